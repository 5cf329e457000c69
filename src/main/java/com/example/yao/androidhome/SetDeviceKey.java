/*
 * Shows an editing dialog for one key row of table_device_key, prefilled with its type, id, key
 * and name, and saves the edited values back by deviceidkey. A learn button clears the three
 * number fields and registers a receiver for the savekey.broadcast.intelligentLearn action. When
 * that broadcast arrives, the receiver copies MyGlobal.TYPE, ID and KEY into the fields and
 * unregisters itself. The receiver is kept in a field so that the learn button, the dialog buttons
 * and the dismiss listener all work on the same object. On a valid OK the row is updated and
 * MainActivity reloads its device data.
 */
package com.example.yao.androidhome;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class SetDeviceKey {

    /**
     * Assigned inside set_device_key_show before the dialog is shown, so it is set by the time the
     * learn button can be pressed. A later call replaces it.
     */
    public BroadcastReceiver broadcastReceiver = null;

    /**
     * deviceidkey selects the row to update, while type, id, key and keyname only prefill the
     * fields.
     */
    public void set_device_key_show(final Context context, final String TITLE, final SQLiteDatabase db, final String deviceidkey, int type, int id, int key, String keyname){
        final View set_device_key_view = ((Activity) context).getLayoutInflater().inflate(R.layout.set_device_key, (ViewGroup) ((Activity) context).findViewById(R.id.set_device_key));
        final EditText type_set_device_key = (EditText) set_device_key_view.findViewById(R.id.type_set_device_key);
        final EditText id_set_device_key = (EditText) set_device_key_view.findViewById(R.id.id_set_device_key);
        final EditText key_set_device_key = (EditText) set_device_key_view.findViewById(R.id.key_set_device_key);
        final EditText keyname_set_device_key = (EditText) set_device_key_view.findViewById(R.id.keyname_set_device_key);
        final Button intelligentLearn_set_device_key = (Button) set_device_key_view.findViewById(R.id.intelligentLearn_set_device_key);
        type_set_device_key.setText(String.valueOf(type));
        id_set_device_key.setText(String.valueOf(id));
        key_set_device_key.setText(String.valueOf(key));
        keyname_set_device_key.setText(String.valueOf(keyname));
        intelligentLearn_set_device_key.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type_set_device_key.setText("");
                id_set_device_key.setText("");
                key_set_device_key.setText("");

                IntentFilter intentFilter = new IntentFilter("savekey.broadcast.intelligentLearn");
                // The receiver is registered before the flag is raised, so it is already listening
                // once intelligentFlag is true.
                context.registerReceiver(broadcastReceiver, intentFilter);
                MyGlobal.intelligentFlag = true;                            //回调标志
            }
        });
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int type_num, id_num, key_num;
                // A negative stored value has 256 added and any other value is kept, so -16
                // becomes 240 and 5 stays 5.
                type_num = MyGlobal.TYPE >= 0? MyGlobal.TYPE: MyGlobal.TYPE +256;
                id_num = MyGlobal.ID >= 0? MyGlobal.ID: MyGlobal.ID +256;
                key_num = MyGlobal.KEY >= 0? MyGlobal.KEY: MyGlobal.KEY +256;

                type_set_device_key.setText(Integer.toString(type_num));
                id_set_device_key.setText(Integer.toString(id_num));
                key_set_device_key.setText(Integer.toString(key_num));

                try {
                    // Unregistering here means each learn press takes only one broadcast; a later
                    // press registers the receiver again.
                    context.unregisterReceiver(this);
                }catch(Exception e){}
            }
        };
        new AlertDialog.Builder(context)
                .setTitle(TITLE)
                .setView(set_device_key_view)
                .setPositiveButton("OK",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Fields are checked in a fixed order and only the first failure is shown.
                        // The number fields take at most three digits, so parseInt gets a number.
                        if(type_set_device_key.getText().toString().equals("")){
                            Toast.makeText(context, "ERROR: TYPE empty", Toast.LENGTH_SHORT).show();
                            return;
                        }else if(id_set_device_key.getText().toString().equals("")){
                            Toast.makeText(context, "ERROR: ID empty", Toast.LENGTH_SHORT).show();
                            return;
                        }else if(key_set_device_key.getText().toString().equals("")){
                            Toast.makeText(context, "ERROR: KEY empty", Toast.LENGTH_SHORT).show();
                            return;
                        }else if(Integer.parseInt(type_set_device_key.getText().toString())<=0 || Integer.parseInt(type_set_device_key.getText().toString())>=255){
                            // Reached for TYPE outside 1 to 254, so 0 or 255 fails and 254 passes.
                            // The ID and KEY branches below use the same exclusive style of
                            // bounds, with 251 and 255 as the upper limits.
                            Toast.makeText(context, "ERROR: TYPE range 1~254", Toast.LENGTH_SHORT).show();
                            return;
                        }else if(Integer.parseInt(id_set_device_key.getText().toString())<=0 || Integer.parseInt(id_set_device_key.getText().toString())>=251){
                            Toast.makeText(context, "ERROR: ID range 1~250", Toast.LENGTH_SHORT).show();
                            return;
                        }else if(Integer.parseInt(key_set_device_key.getText().toString())<=0 || Integer.parseInt(key_set_device_key.getText().toString())>=255){
                            Toast.makeText(context, "ERROR: KEY range 1~254", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        ContentValues cv = new ContentValues();
                        cv.put("type",Integer.parseInt(type_set_device_key.getText().toString()));
                        cv.put("id",Integer.parseInt(id_set_device_key.getText().toString()));
                        cv.put("key",Integer.parseInt(key_set_device_key.getText().toString()));
                        // keyname is not validated, so an empty name is saved as an empty string.
                        cv.put("keyname",keyname_set_device_key.getText().toString());
                        // The row is found by its deviceidkey alone, and the three number fields
                        // are written as parsed integers, not as text.
                        db.update("table_device_key",cv,"deviceidkey=?",new String[]{deviceidkey});

                        ((MainActivity) context).getSql_device();

                        try {
                            // Clicking OK also dismisses the dialog, so the dismiss listener
                            // unregisters a second time. The empty catch absorbs the
                            // IllegalArgumentException Android throws for a receiver that is not
                            // registered.
                            context.unregisterReceiver(broadcastReceiver);
                        }catch(Exception e){}
                    }
                })
                .setNegativeButton("CANCEL",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            context.unregisterReceiver(broadcastReceiver);
                        }catch(Exception e){}
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Back, an outside tap or a refused entry closes the dialog too; the
                        // receiver must not stay registered after it.
                        try {
                            context.unregisterReceiver(broadcastReceiver);
                        }catch(Exception e){}
                    }
                })
                .show();
    }
}
