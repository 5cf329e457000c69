/*
 * Shows a dialog prefilled with one area's name that edits or removes that area by its id. EDIT
 * rewrites areaname, DELETE removes every row with that areaid from four tables, and CANCEL only
 * closes the dialog. EDIT and DELETE then call MainActivity's getSql_area, so the context must be
 * a MainActivity.
 */
package com.example.yao.androidhome;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

public class SetAreaEdit {
	public SetAreaEdit(){
		
	}
	
	public void set_area_edit_show (final Context context, String mUpper, final SQLiteDatabase db, final int mAreaid, String mAreaname) {
		
		LayoutInflater inflater = ((Activity) context).getLayoutInflater();
		final View v = inflater.inflate(R.layout.set_area_edit, (ViewGroup) ((Activity) context).findViewById(R.id.set_area_edit));
		final EditText area_name_set_area_edit = (EditText) v.findViewById(R.id.area_name_set_area_edit);
		// The field is prefilled, so pressing EDIT without changes writes the same name back.
		area_name_set_area_edit.setText(mAreaname);
		
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(mUpper)
			.setView(v)
			.setPositiveButton("EDIT"
				,new DialogInterface.OnClickListener(){
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						ContentValues cv = new ContentValues();  
                        cv.put("areaname", area_name_set_area_edit.getText().toString()); 
                        // The id is passed as a bound argument string, so the update touches only
                        // rows whose areaid equals mAreaid.
                        db.update("table_area", cv, "areaid=?", new String[]{String.valueOf(mAreaid)});
						((MainActivity) context).getSql_area();
					}
				}
			)
			.setNeutralButton("DELETE"
					,new DialogInterface.OnClickListener(){
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// These deletes are separate statements with no transaction around
							// them. If a later one throws, the rows already deleted stay deleted.
							db.delete("table_area", "areaid=?", new String[]{String.valueOf(mAreaid)});
							// The area's device, device key and table_temp rows are removed as
							// well, so these tables keep no rows that point at the removed area.
							db.delete("table_device", "areaid=?", new String[]{String.valueOf(mAreaid)});
							db.delete("table_device_key", "areaid=?", new String[]{String.valueOf(mAreaid)});
							db.delete("table_temp", "areaid=?", new String[]{String.valueOf(mAreaid)});
							((MainActivity) context).getSql_area();
						}
					}
				)
			.setNegativeButton("CANCEL"
				,new DialogInterface.OnClickListener(){
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						
					}
				})
			.show();
	}
}
