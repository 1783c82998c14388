/*
 * Lists saved paintings read from the paintings index on external storage and, on a tap, opens the
 * painter on that painting's file and closes itself. onCreate sets the layout before init, since
 * init fills the ListView found there. The parsed list is shared by the adapter and the click
 * listener, so a row position is also the index of its entry.
 */
package com.jalbeza.app.magic_drawing_3.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.apptutti.ad.ADManager;
import com.badlogic.gdx.utils.Json;
import com.jalbeza.app.magic_drawing_3.AndroidLauncher;
import com.jalbeza.app.magic_drawing_3.R;
import com.jalbeza.app.magic_drawing_3.data.SavedPaintingsData;
import com.jalbeza.app.magic_drawing_3.helpers.Tools;
import com.jalbeza.app.magic_drawing_3.list.GalleryListAdapter;

import java.util.ArrayList;

public class GalleryActivity extends BaseActivity {

    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        listView = (ListView)findViewById(R.id.listGallery);

        init();

        ADManager.getInstance().instl(GalleryActivity.this);
    }

    /**
     * Reads the saved-paintings index from external storage. Any read failure leaves jsonStr null
     * and shows only the toast, as an index that does not parse does. A null or empty parsed list
     * leaves the list without an adapter.
     */
    private void init(){
        String jsonStr = null;
        try{
            jsonStr = Tools.getStringFromFile(Environment.getExternalStorageDirectory() + "/MagicDrawing3/projects/paintings.dat");
        }
        catch (Exception ex){
        }
        if (jsonStr != null){
            // libGDX JSON parser
            Json json = new Json();
            final ArrayList<SavedPaintingsData> list;
            try {
                // The element class tells the libGDX parser which type to build for each array
                // entry.
                list = json.fromJson(ArrayList.class, SavedPaintingsData.class, jsonStr);
            } catch (Exception ex) {
                Toast.makeText(this, "没有已保存的照片", Toast.LENGTH_SHORT).show();
                return;
            }
            if (list != null && !list.isEmpty()){
                final GalleryListAdapter adapter = new GalleryListAdapter(this, list);
                listView.setDivider(null);
                listView.setDividerHeight(0);
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Position indexes the same list the adapter shows, so the tapped row's
                        // own file name is passed on.
                        startPainterWithOpenProject(list.get(position).getFileName());
                    }
                });
            }
        }
        else{
            Toast.makeText(this, "没有已保存的照片", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Inserts a marker entry keyed NativeAd after each full block of ten entries; lists of ten or
     * fewer are left as they are. For 25 entries adsCount is (25 - 5) / 10 = 2, and markers go to
     * index 10 and then 21. The i-1 offset counts markers already inserted, so the second lands
     * after the 20th original entry.
     */
    private void addNativesToGalleryList(ArrayList<SavedPaintingsData> list){
        if (list != null && list.size() > 10){
            int listSize = list.size();
            Log.d("native", "list size: " + listSize);
            int adsCount = (listSize - listSize%10)/10;
            Log.d("native", "ads count: " + adsCount);
            for (int i = 1; i <= adsCount;  i++){
                SavedPaintingsData data = new SavedPaintingsData();
                data.setDataKey("NativeAd");
                list.add(((i*10)+i-1), data);
            }
            Log.d("native", "list with natives size: " + list.size());
        }
    }

    private void startPainterWithOpenProject(String filePath){
        Intent intent = new Intent(this, AndroidLauncher.class);
        // The painter receives the file under the FileToLoad key; finishing the gallery keeps it
        // out of the back stack, so Back from the painter does not return here.
        intent.putExtra("FileToLoad", filePath);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
