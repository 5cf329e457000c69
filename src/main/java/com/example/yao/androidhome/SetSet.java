/*
 * Shows a dialog with three radio buttons for the link type, prechecking the one that matches the
 * current communicate value. On OK, if the chosen value differs, it is written to
 * table_communicate. Every 485, TCP and UDP object MainActivity holds is then shut down with
 * onDestroy, and getSql_communicate reloads the setting. Cancel, or OK with an unchanged choice,
 * does nothing.
 */
package com.example.yao.androidhome;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

public class SetSet {
    /**
     * communicate must not be null, since equals is called on it. A value matching no flag leaves
     * all three buttons unchecked.
     */
    public void set_set_show(final Context context, final String TITLE, final SQLiteDatabase db, final String communicate) {
        final View set_set_view = ((Activity) context).getLayoutInflater().inflate(R.layout.set_set, (ViewGroup) ((Activity) context).findViewById(R.id.set_set));             //获取布局

        final RadioButton radioButton_485 = (RadioButton) set_set_view.findViewById(R.id.radioButton_485);
        final RadioButton radioButton_TCP = (RadioButton) set_set_view.findViewById(R.id.radioButton_TCP);
        final RadioButton radioButton_UDP = (RadioButton) set_set_view.findViewById(R.id.radioButton_UDP);
        if(communicate.equals(MyGlobal.FLAG_485)){
            radioButton_485.setChecked(true);
        }else if(communicate.equals(MyGlobal.FLAG_TCP)){
            radioButton_TCP.setChecked(true);
        }else if(communicate.equals(MyGlobal.FLAG_UDP)){
            radioButton_UDP.setChecked(true);
        }

        new AlertDialog.Builder(context)
                .setTitle(TITLE)
                .setView(set_set_view)
                .setPositiveButton("OK",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // If no button is checked, com stays empty, and that counts as a
                            // change against any non-empty current value.
                            String com = "";
                            if (radioButton_485.isChecked()) {
                                com = MyGlobal.FLAG_485;
                            } else if (radioButton_TCP.isChecked()) {
                                com = MyGlobal.FLAG_TCP;
                            } else if (radioButton_UDP.isChecked()) {
                                com = MyGlobal.FLAG_UDP;
                            }

                            if (!communicate.equals(com)) {
                                ContentValues cv = new ContentValues();
                                cv.put("communicate", com);
                                // A null where clause updates every row of table_communicate, so
                                // every row gets the new value.
                                db.update("table_communicate", cv, null, null);

                                // All three handles are shut down, not only the one for the old
                                // setting, before getSql_communicate runs; null handles are
                                // skipped.
                                if (((MainActivity) context).class_485!= null) {
                                    ((MainActivity) context).class_485.onDestroy();
                                }
                                if (((MainActivity) context).class_socket_tcp != null) {
                                    ((MainActivity) context).class_socket_tcp.onDestroy();
                                }
                                if (((MainActivity) context).class_socket_udp != null) {
                                    ((MainActivity) context).class_socket_udp.onDestroy();
                                }
                                ((MainActivity) context).getSql_communicate();
                            }
                        }catch(Exception e) {
                            // A failure in the write or in any shutdown is only printed, and the
                            // steps after the failing one are skipped.
                            e.printStackTrace();
                        }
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
