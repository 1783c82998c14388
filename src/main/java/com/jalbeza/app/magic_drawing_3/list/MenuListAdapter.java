/*
 * Fills menu rows with a name and an icon, greying out and prefixing "Unlock" for entries that are
 * locked and not yet unlocked according to Tools. The icon is an endlessly looping animation built
 * from asset frame files when the entry lists frames. Otherwise it is a drawable resource id, or
 * transparent when that id is 0.
 */
package com.jalbeza.app.magic_drawing_3.list;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalbeza.app.magic_drawing_3.Const;
import com.jalbeza.app.magic_drawing_3.R;
import com.jalbeza.app.magic_drawing_3.helpers.Tools;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class MenuListAdapter extends ArrayAdapter implements Const {

    private static final int Item_Resource = R.layout.list_item;
    private LayoutInflater inflater;
    private Context context;

    public MenuListAdapter(Context context, ArrayList<MenuListData> data) {
        super(context, Item_Resource, data);
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        ViewHolder holder;

        // The row and its holder are created only when no recycled view is supplied; later binds
        // read the holder from the tag.
        if ( view == null ) {
            view = inflater.inflate(Item_Resource, null);
            holder = new ViewHolder();

            holder.textViewItem = (TextView) view.findViewById(R.id.textViewItem);
            holder.imageViewItem = (ImageView) view.findViewById(R.id.imageViewItem);


            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        MenuListData data = (MenuListData) getItem(position);

        // An entry counts as locked only when its flag is set and Tools reports it has not been
        // unlocked, so unlocked entries keep their plain name.
        if (data.isLocked() && !Tools.wasItemUnlocked(context, data)) {
            // is locked and it was not unlocked previous --> draw locked menu item
            holder.textViewItem.setTextColor(getContext().getResources().getColor(R.color.gray_locked));
            holder.textViewItem.setText("Unlock " + data.getName());
        } else {
            holder.textViewItem.setTextColor(getContext().getResources().getColor(R.color.white_unlocked));
            holder.textViewItem.setText(data.getName());
        }

		Drawable icon = null;

		// Each frame is a separate asset file added for 200 ms, e.g. three frames make a 600 ms
		// loop.
		try {
            if (data.getFrames() != null) {
				icon = new AnimationDrawable();
                for (String frame: data.getFrames()) {
                    try (InputStream stream = getContext().getAssets().open(frame)) {
                        ((AnimationDrawable)icon).addFrame(Drawable.createFromStream(stream, null), 200);
                    }
                    catch (IOException e) {
                        e.printStackTrace();
                        // A frame that fails to open clears icon; a later frame then throws on the
                        // cast-and-add, which the outer catch logs, and the code below falls back
                        // to the resource icon.
                        icon = null;
                    }
                }
			} //end if

		} catch (Exception e) {
			Log.d("draw5", "couldn't load assets for animated icon");
		}

		// The drawable is set before start() so the animation runs on the view that shows it;
		// setOneShot(false) makes it loop.
		if (icon != null) {
            holder.imageViewItem.setImageDrawable(icon);
			if (icon instanceof AnimationDrawable) {
				((AnimationDrawable)icon).setOneShot(false);
				((AnimationDrawable)icon).start();
			}
		}
		else {
		    // A resource id of 0 means none, so the row gets a transparent image, which also
		    // clears any icon left from a recycled row.
		    if (data.getIconResId() != 0)
		        holder.imageViewItem.setImageResource(data.getIconResId());
		    else
                holder.imageViewItem.setImageResource(android.R.color.transparent);
		}

		
        return view;
    }

	
    static class ViewHolder {
        TextView    textViewItem;
        ImageView    imageViewItem;
    }
}
