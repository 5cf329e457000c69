/*
 * Shows a dialog for adding a row to table_temp in the given area, with type and id fields and a
 * learn button. The learn button clears both fields and registers the receiver for the
 * savekey.broadcast.intelligentLearn_temp action. The broadcast fills the fields from
 * MyGlobal.TYPE_temp and ID_temp, and the receiver then unregisters itself. On OK the fields are
 * validated and the id is checked against every id already in table_temp. Only then is the row
 * inserted and MainActivity's getSql_temp called, and each exit path tries to unregister the
 * receiver.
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

public class SetTempAdd {

    /**
     * Created inside set_temp_add_show before show(), so the learn listener finds it assigned when
     * pressed. A later call replaces it.
     */
    public BroadcastReceiver broadcastReceiver = null;

    public void set_temp_add_show(final Context context, final String TITLE, final SQLiteDatabase db, final int areaid){
        final View set_temp_add_view = ((Activity) context).getLayoutInflater().inflate(R.layout.set_temp_add, (ViewGroup) ((Activity) context).findViewById(R.id.set_temp_add));       //获取布局

        final EditText type_set_temp_add = (EditText) set_temp_add_view.findViewById(R.id.type_set_temp_add);   //获取editText
        final EditText id_set_temp_add = (EditText) set_temp_add_view.findViewById(R.id.id_set_temp_add);
        final Button intelligentLearn_set_temp_add = (Button) set_temp_add_view.findViewById(R.id.intelligentLearn_set_temp_add);
        intelligentLearn_set_temp_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type_set_temp_add.setText("");
                id_set_temp_add.setText("");

                IntentFilter intentFilter = new IntentFilter("savekey.broadcast.intelligentLearn_temp");
                // Registration comes before the flag is raised, so the receiver is listening once
                // intelligentFlag_temp is true.
                context.registerReceiver(broadcastReceiver, intentFilter);
                MyGlobal.intelligentFlag_temp = true;                            //回调标志
            }
        });
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int type_num, id_num;
                // A negative value has 256 added and other values are used as they are, so -2
                // becomes 254.
                type_num = MyGlobal.TYPE_temp >= 0? MyGlobal.TYPE_temp: MyGlobal.TYPE_temp +256;
                id_num = MyGlobal.ID_temp >= 0? MyGlobal.ID_temp: MyGlobal.ID_temp +256;

                type_set_temp_add.setText(Integer.toString(type_num));
                id_set_temp_add.setText(Integer.toString(id_num));

                try {
                    // Self-unregistering limits each learn press to one broadcast.
                    context.unregisterReceiver(this);
                }catch(Exception e){}
            }
        };
        new AlertDialog.Builder(context)
                .setTitle(TITLE)
                .setView(set_temp_add_view)
                .setPositiveButton("OK",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Checks run in order and stop at the first failure, with the empty checks
                        // first so that parseInt below gets non-empty text. Bounds are exclusive:
                        // TYPE must be 1 or 2, and ID 1 to 250.
                        if(type_set_temp_add.getText().toString().equals("")){
                            Toast.makeText(context, "ERROR: TYPE empty", Toast.LENGTH_SHORT).show();
                            return;
                        }else if(id_set_temp_add.getText().toString().equals("")){
                            Toast.makeText(context, "ERROR: ID empty", Toast.LENGTH_SHORT).show();
                            return;
                        }else if(Integer.parseInt(type_set_temp_add.getText().toString())<=0 || Integer.parseInt(type_set_temp_add.getText().toString())>=3){
                            Toast.makeText(context, "ERROR: TYPE range 1~2", Toast.LENGTH_SHORT).show();
                            return;
                        }else if(Integer.parseInt(id_set_temp_add.getText().toString())<=0 || Integer.parseInt(id_set_temp_add.getText().toString())>=251){
                            Toast.makeText(context, "ERROR: ID range 1~250", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        //判断id是否已存在
                        boolean isHave = false;
                        List<Integer> idList = new ArrayList<Integer>();
                        // The query reads ids from all areas, so an id must be unique across the
                        // whole table, not just per area. For example, with ids 3 and 7 stored
                        // anywhere, entering 7 is refused.
                        Cursor cursor_temp = db.query("table_temp",new String[]{"id"},null,null,null,null,null);
                        while(cursor_temp.moveToNext()){
                            idList.add(cursor_temp.getInt(cursor_temp.getColumnIndex("id")));
                        }
                        cursor_temp.close();
                        for(int i=0; i<idList.size(); i++){
                            // Comparing an Integer with an int unboxes it, so values are compared,
                            // not references.
                            if(idList.get(i)==Integer.parseInt(id_set_temp_add.getText().toString())){
                                isHave = true;
                                break;
                            }
                        }
                        // A refused duplicate returns before the insert and the refresh, so the
                        // table is unchanged.
                        if(isHave){
                            Toast.makeText(context, "ERROR: ID repeat", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        ContentValues cv = new ContentValues();
                        // areaid comes from the caller and is not shown or edited in the dialog.
                        cv.put("areaid", areaid);
                        cv.put("type",Integer.parseInt(type_set_temp_add.getText().toString()));
                        cv.put("id",Integer.parseInt(id_set_temp_add.getText().toString()));
                        db.insert("table_temp",null,cv);

                        ((MainActivity) context).getSql_temp();

                        try {
                            // OK also dismisses the dialog, so the dismiss listener tries again.
                            // The empty catch absorbs the IllegalArgumentException thrown for an
                            // unregistered receiver, including when learn was never pressed.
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
