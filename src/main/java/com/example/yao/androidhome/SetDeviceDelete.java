/*
 * Shows a confirmation dialog that, on OK, removes the given device from table_device and every
 * key row with the same deviceid from table_device_key. It then has MainActivity reload the device
 * data. Cancel leaves both tables untouched.
 */
package com.example.yao.androidhome;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;

public class SetDeviceDelete {
    public void set_device_delete_show(final Context context, final String TITLE, final SQLiteDatabase db, final int deviceid){
        final View set_device_delete_view = ((Activity) context).getLayoutInflater().inflate(R.layout.set_device_delete, (ViewGroup) ((Activity) context).findViewById(R.id.set_device_delete));
        new AlertDialog.Builder(context)
                .setTitle(TITLE)
                .setView(set_device_delete_view)
                .setPositiveButton("OK",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Both deletes match on deviceid only, with no areaid filter, so every row
                        // carrying that id is removed. The device row goes first, then its key
                        // rows, and the reload comes last.
                        db.delete("table_device","deviceid=?",new String[]{String.valueOf(deviceid)});
                        db.delete("table_device_key","deviceid=?",new String[]{String.valueOf(deviceid)});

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
