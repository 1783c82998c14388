/*
 * Binds each brush-size entry into a recycled row layout, setting the row's label and an icon
 * loaded from the app's asset folder. Rows are built once, cache their child views in a holder
 * stored as the view's tag, and are refilled on each later getView call.
 */
package com.jalbeza.app.magic_drawing_3.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalbeza.app.magic_drawing_3.R;

import java.io.InputStream;
import java.util.ArrayList;

public class BrushSizeListAdapter extends ArrayAdapter {

    private static final int Item_Resource = R.layout.list_item;

    private LayoutInflater inflater;
    private Context context;

    public BrushSizeListAdapter(Context context, ArrayList<BrushSizeMenuData> data) {
        super(context, Item_Resource, data);
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        ViewHolder holder;

        // The list passes null only when it has no row to reuse, so inflating and looking up child
        // views happens once per row; recycled rows get their holder back from the tag.
        if ( view == null ) {
            view = inflater.inflate(Item_Resource, null);
            holder = new ViewHolder();

            holder.textViewItem = (TextView) view.findViewById(R.id.textViewItem);
            holder.imageViewItem = (ImageView) view.findViewById(R.id.imageViewItem);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        BrushSizeMenuData data = (BrushSizeMenuData) getItem(position);

        holder.textViewItem.setText(data.getName());

        Drawable icon = null;

        // The icon string is an asset path, opened through the AssetManager; try-with-resources
        // closes the stream even when decoding fails.
        try (InputStream stream = context.getAssets().open(data.getIcon())) {
            icon = Drawable.createFromStream(stream, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // If the asset is missing or can't be decoded, icon stays null and the ImageView keeps
        // whatever drawable a recycled row last showed.
        if ( icon != null )
            holder.imageViewItem.setImageDrawable(icon);

        return view;
    }



    static class ViewHolder {
        TextView    textViewItem;
        ImageView    imageViewItem;
    }
}
