/*
 * Shows a confirmation dialog that, on OK, adds a device row to table_device for the given area
 * and then six key rows in table_device_key tied to that device. The insert's result is not used
 * to find the new device's id. Instead, the area's deviceid values are queried in ascending order
 * and the last one is kept. After the inserts, the hosting MainActivity reloads its device data
 * through getSql_device. Cancel writes nothing.
 */
package com.example.yao.androidhome;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;

public class SetDeviceAdd {
    /**
     * context is cast to Activity and later to MainActivity without checks, so it must be a
     * MainActivity. areaid is stored as given and is not looked up in any area table.
     */
    public void set_device_add_show(final Context context, final String TITLE, final SQLiteDatabase db, final int areaid){
        final View set_device_add_view = ((Activity) context).getLayoutInflater().inflate(R.layout.set_device_add, (ViewGroup) ((Activity) context).findViewById(R.id.set_device_add));
        new AlertDialog.Builder(context)
                .setTitle(TITLE)
                .setView(set_device_add_view)
                .setPositiveButton("OK",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Only areaid is put, so deviceid and every other column of the new row
                        // take whatever the table schema supplies.
                        ContentValues contentValues_device = new ContentValues();
                        contentValues_device.put("areaid",areaid);
                        // The insert's return value is not read; the new device id is recovered by
                        // the query below.
                        db.insert("table_device",null,contentValues_device);

                        //取该区域最大的 deviceid
                        int max = 0;
                        // Rows come back sorted by deviceid ascending, so the loop leaves max at
                        // the largest id in the area. For example, ids 2, 5 and 9 give max 9. With
                        // no rows, max stays 0.
                        Cursor cursor2 = db.query("table_device",new String[]{"deviceid"},"areaid=?",new String[]{String.valueOf(areaid)},null,null,"deviceid");
                        while(cursor2.moveToNext()){
                            int deviceid2 = cursor2.getInt(cursor2.getColumnIndex("deviceid"));
                            max = deviceid2;
                        }
                        cursor2.close();

                        // One ContentValues is reused for all six key rows, and clear() between
                        // inserts keeps a row from carrying values over from the previous one.
                        // Every row gets type 17 and id 1, keys 17 to 22 with names "11" to "16",
                        // and a deviceidkey of the device id joined to the name. For example, max
                        // 9 gives "9_11" up to "9_16".
                        ContentValues cv = new ContentValues();
                        //device 11
                        cv.put("areaid",areaid);
                        cv.put("deviceid",max);
                        cv.put("deviceidkey",max+"_11");
                        cv.put("type",17);
                        cv.put("id",1);
                        cv.put("key",17);
                        cv.put("keyname","11");
                        db.insert("table_device_key",null,cv);
                        cv.clear();
                        //device 12
                        cv.put("areaid",areaid);
                        cv.put("deviceid",max);
                        cv.put("deviceidkey",max+"_12");
                        cv.put("type",17);
                        cv.put("id",1);
                        cv.put("key",18);
                        cv.put("keyname","12");
                        db.insert("table_device_key",null,cv);
                        cv.clear();
                        //device 13
                        cv.put("areaid",areaid);
                        cv.put("deviceid",max);
                        cv.put("deviceidkey",max+"_13");
                        cv.put("type",17);
                        cv.put("id",1);
                        cv.put("key",19);
                        cv.put("keyname","13");
                        db.insert("table_device_key",null,cv);
                        cv.clear();
                        //device 14
                        cv.put("areaid",areaid);
                        cv.put("deviceid",max);
                        cv.put("deviceidkey",max+"_14");
                        cv.put("type",17);
                        cv.put("id",1);
                        cv.put("key",20);
                        cv.put("keyname","14");
                        db.insert("table_device_key",null,cv);
                        cv.clear();
                        //device 15
                        cv.put("areaid",areaid);
                        cv.put("deviceid",max);
                        cv.put("deviceidkey",max+"_15");
                        cv.put("type",17);
                        cv.put("id",1);
                        cv.put("key",21);
                        cv.put("keyname","15");
                        db.insert("table_device_key",null,cv);
                        cv.clear();
                        //device 16
                        cv.put("areaid",areaid);
                        cv.put("deviceid",max);
                        cv.put("deviceidkey",max+"_16");
                        cv.put("type",17);
                        cv.put("id",1);
                        cv.put("key",22);
                        cv.put("keyname","16");
                        db.insert("table_device_key",null,cv);

                        ((MainActivity) context).getSql_device();
                    }
                })
                .setNegativeButton("CANCEL",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
    }
}
