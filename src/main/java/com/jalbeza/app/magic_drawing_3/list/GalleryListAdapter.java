/*
 * Fills gallery rows for saved paintings and for native-ad placeholders, using a view-holder cache
 * on recycled rows. Ad entries, marked by the data key "NativeAd", show only the ad container.
 * Painting entries show name, date, a thumbnail read from external storage, and a delete button.
 * Delete asks for confirmation, then removes the saved files through Tools, drops the item from
 * the backing list and refreshes the list.
 */
package com.jalbeza.app.magic_drawing_3.list;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalbeza.app.magic_drawing_3.R;
import com.jalbeza.app.magic_drawing_3.data.SavedPaintingsData;
import com.jalbeza.app.magic_drawing_3.helpers.Tools;

import java.util.ArrayList;

public class GalleryListAdapter extends ArrayAdapter {

    private static final int Item_Resource = R.layout.gallery_list_item;
    /**
     * This is the same list handed to super, so removing an item here also removes it from what
     * the adapter shows.
     */
    private ArrayList<SavedPaintingsData> objects;

    private LayoutInflater inflater;
    private Context context;

    public GalleryListAdapter( Context context, ArrayList<SavedPaintingsData> data) {
        super(context, Item_Resource, data);
        inflater = LayoutInflater.from(context);
        this.context = context;
        objects = data;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        ViewHolder holder;

        // Holder fields are looked up once per inflated row and reused; every later bind works
        // only through the holder.
        if ( view == null ) {
            view = inflater.inflate(Item_Resource, null);
            holder = new ViewHolder();
            holder.projectName = (TextView) view.findViewById(R.id.galleryItemName);
            holder.fileName = (TextView) view.findViewById(R.id.galleryDate);
            holder.thumbNail = (ImageView) view.findViewById(R.id.thumbnail);
            holder.delete = (ImageView) view.findViewById(R.id.delete);
            holder.nativeAdContainer = (LinearLayout) view.findViewById(R.id.nativeAdsContainer);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        final SavedPaintingsData item = (SavedPaintingsData) getItem(position);

        if (item != null) {
            // The key is checked for null before equals, so entries without a key fall through to
            // the painting branch.
            if ((item.getDataKey() != null) && (item.getDataKey().equals("NativeAd"))) {
                holder.nativeAdContainer.setVisibility(View.VISIBLE);
                holder.thumbNail.setVisibility(View.GONE);
                holder.delete.setVisibility(View.GONE);
                holder.fileName.setVisibility(View.GONE);
                holder.projectName.setVisibility(View.GONE);
            } else {
                // Every visibility is set in both branches because a recycled row may last have
                // shown the other kind of entry.
                holder.nativeAdContainer.setVisibility(View.GONE);
                holder.thumbNail.setVisibility(View.VISIBLE);
                holder.delete.setVisibility(View.VISIBLE);
                holder.fileName.setVisibility(View.VISIBLE);
                holder.projectName.setVisibility(View.VISIBLE);
                // Name and date are set only when present; a null value leaves the text the row
                // already had.
                if (item.getProjectName() != null) {
                    holder.projectName.setText(item.getProjectName());
                }

                if (item.getDate() != null) {
                    holder.fileName.setText(item.getDate());
                }

                if (item.getPathToThumbnail() != null) {
                    BitmapDrawable icon = null;

                    try {

                        // The stored thumbnail path is relative and is joined to the external
                        // storage root with a slash, e.g. "thumbs/a.png" becomes
                        // "<root>/thumbs/a.png".
                        icon = new BitmapDrawable(context.getResources(), Environment.getExternalStorageDirectory() + "/" + item.getPathToThumbnail());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (icon != null)
                        holder.thumbNail.setImageDrawable(icon);
                }


                // A new listener is attached on every bind so it captures this row's current item
                // rather than one from an earlier bind of the recycled view.
                holder.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog asks "Delete?" with yes and no buttons; only the yes button
                        // changes anything.
                        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
                        builder.setTitle("删除 ?");
                        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {

                                // remove the saved painting
                                Tools.removeSavedPainting(item.getFileName());

                                // The files are removed first, then the entry, and only after the
                                // list has shrunk do the notify calls make the list redraw without
                                // the row.
                                objects.remove(item);
                                notifyDataSetChanged();
                                notifyDataSetInvalidated();
                            }
                        });
                        // The negative button has an empty handler, so choosing it just closes the
                        // dialog.
                        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {

                            }
                        });
                        builder.show();
                    }
                });
            }
        }
        return view;
    }

    static class ViewHolder {
        TextView     projectName;
        TextView    fileName;
        ImageView    thumbNail;
        ImageView   delete;
        LinearLayout nativeAdContainer;
    }
}
