/*
 * Shows a dialog for changing or deleting the table_temp row whose id was passed in, prefilled
 * with its type and id. A learn button clears both fields and registers a receiver for
 * savekey.broadcast.intelligentLearn_temp, which fills them from MyGlobal.TYPE_temp and ID_temp
 * and then unregisters itself. EDIT validates the fields, checks the new id against the other
 * rows' ids and updates the row matched by the original id. DELETE removes that row without any
 * checks. Both then call MainActivity's getSql_temp, and every button and the dismiss listener try
 * to unregister the receiver.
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
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class SetTempEdit {

    /**
     * Set inside set_temp_edit_show before show(), so the learn button finds it assigned when
     * pressed. A new call replaces it.
     */
    public BroadcastReceiver broadcastReceiver = null;

    /**
     * type and id are the row's current values. id also identifies the row for EDIT and DELETE,
     * while type only prefills its field.
     */
    public void set_temp_edit_show(final Context context, final String TITLE, final SQLiteDatabase db, final int type, final int id){
        final View set_temp_edit_view = ((Activity) context).getLayoutInflater().inflate(R.layout.set_temp_edit, (ViewGroup) ((Activity) context).findViewById(R.id.set_temp_edit));
        final EditText type_set_temp_edit = (EditText) set_temp_edit_view.findViewById(R.id.type_set_temp_edit);
        final EditText id_set_temp_edit = (EditText) set_temp_edit_view.findViewById(R.id.id_set_temp_edit);
        final Button intelligentLearn_set_temp_edit = (Button) set_temp_edit_view.findViewById(R.id.intelligentLearn_set_temp_edit);
        type_set_temp_edit.setText(String.valueOf(type));
        id_set_temp_edit.setText(String.valueOf(id));
        intelligentLearn_set_temp_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type_set_temp_edit.setText("");
                id_set_temp_edit.setText("");

                IntentFilter intentFilter = new IntentFilter("savekey.broadcast.intelligentLearn_temp");
                // Registered before the flag is raised, so the receiver is listening once
                // intelligentFlag_temp is true.
                context.registerReceiver(broadcastReceiver, intentFilter);
                MyGlobal.intelligentFlag_temp = true;                            //回调标志
            }
        });
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int type_num, id_num;
                // A negative value has 256 added, so -56 becomes 200; zero and positive values
                // pass unchanged.
                type_num = MyGlobal.TYPE_temp >= 0? MyGlobal.TYPE_temp: MyGlobal.TYPE_temp +256;
                id_num = MyGlobal.ID_temp >= 0? MyGlobal.ID_temp: MyGlobal.ID_temp +256;

                type_set_temp_edit.setText(Integer.toString(type_num));
                id_set_temp_edit.setText(Integer.toString(id_num));

                try {
                    // Unregistering itself limits each learn press to one broadcast.
                    context.unregisterReceiver(this);
                }catch(Exception e){}
            }
        };
        new AlertDialog.Builder(context)
                .setTitle(TITLE)
                .setView(set_temp_edit_view)
                .setPositiveButton("EDIT",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Checks stop at the first failure, and empty fields are caught before
                        // parseInt. Bounds are exclusive: TYPE is 1 or 2, and ID is 1 to 250.
                        if(type_set_temp_edit.getText().toString().equals("")){
                            Toast.makeText(context, "ERROR: TYPE empty", Toast.LENGTH_SHORT).show();
                            return;
                        }else if(id_set_temp_edit.getText().toString().equals("")){
                            Toast.makeText(context, "ERROR: ID empty", Toast.LENGTH_SHORT).show();
                            return;
                        }else if(Integer.parseInt(type_set_temp_edit.getText().toString())<=0 || Integer.parseInt(type_set_temp_edit.getText().toString())>=3){
                            Toast.makeText(context, "ERROR: TYPE range 1~2", Toast.LENGTH_SHORT).show();
                            return;
                        }else if(Integer.parseInt(id_set_temp_edit.getText().toString())<=0 || Integer.parseInt(id_set_temp_edit.getText().toString())>=251){
                            Toast.makeText(context, "ERROR: ID range 1~250", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        //判断id是否已存在
                        boolean isHave = false;
                        List<Integer> idList = new ArrayList<Integer>();
                        Cursor cursor_temp = db.query("table_temp",new String[]{"id"},null,null,null,null,null);
                        while(cursor_temp.moveToNext()){
                            idList.add(cursor_temp.getInt(cursor_temp.getColumnIndex("id")));
                        }
                        cursor_temp.close();
                        for(int i=0; i<idList.size(); i++){
                            // The row's own original id is skipped, so keeping it passes. For
                            // example, when editing id 5 with ids 5 and 7 stored, 5 is accepted
                            // and 7 is refused. The Integer is unboxed, so values are compared.
                            if(idList.get(i)==Integer.parseInt(id_set_temp_edit.getText().toString()) && idList.get(i)!=id){
                                isHave = true;
                                break;
                            }
                        }
                        if(isHave){
                            Toast.makeText(context, "ERROR: ID repeat", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        ContentValues cv = new ContentValues();
                        cv.put("type",Integer.parseInt(type_set_temp_edit.getText().toString()));
                        cv.put("id",Integer.parseInt(id_set_temp_edit.getText().toString()));
                        // Matching on the original id finds the row even when the id field was
                        // changed.
                        db.update("table_temp",cv,"id=?",new String[]{String.valueOf(id)});

                        ((MainActivity) context).getSql_temp();

                        try {
                            // EDIT also dismisses the dialog, so the dismiss listener runs a
                            // second unregister. The empty catch absorbs the
                            // IllegalArgumentException Android throws for a receiver that is not
                            // registered.
                            context.unregisterReceiver(broadcastReceiver);
                        }catch(Exception e){}
                    }
                })
                .setNeutralButton("DELETE",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // DELETE ignores the fields and any learned values and removes rows by the
                        // original id only.
                        db.delete("table_temp","id=?",new String[]{String.valueOf(id)});

                        ((MainActivity) context).getSql_temp();

                        try {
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
