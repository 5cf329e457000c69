/*
 * Shows a dialog titled with the given text that asks for an area name. OK inserts a row with that
 * name into table_area and then calls MainActivity's getSql_area; CANCEL only closes the dialog.
 * The context must be an Activity for the inflating and a MainActivity for that call.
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

public class SetAreaAdd {

	public SetAreaAdd(){
		
	}
	
	public void set_area_add_show (final Context context, String mUpper, final SQLiteDatabase db){
		
		LayoutInflater inflater = ((Activity) context).getLayoutInflater();
		// When root is non-null, inflate(resource, root) attaches the layout to root. If the
		// activity holds no view with that id, findViewById returns null and the layout is
		// inflated detached for the dialog.
		final View v = inflater.inflate(R.layout.set_area_add, (ViewGroup) ((Activity) context).findViewById(R.id.set_area_add));
		final EditText area_name_set_area_add = (EditText) v.findViewById(R.id.area_name_set_area_add);
		
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(mUpper)
			.setView(v)
			.setPositiveButton("OK"
				,new DialogInterface.OnClickListener(){
					
					@Override
					public void onClick (DialogInterface dialog, int which){
						
						ContentValues cv = new ContentValues();
						// The text is taken as typed, so an empty field inserts an empty name.
						cv.put("areaname", area_name_set_area_add.getText().toString());
						
						// Only areaname is supplied, so any other column gets whatever the table
						// itself provides.
						db.insert("table_area", null, cv);
						((MainActivity) context).getSql_area();

					}
				}
			)
			.setNegativeButton("CANCEL"
				,new DialogInterface.OnClickListener(){
					
					@Override
					public void onClick (DialogInterface dialog, int which){
						
					}
				}
			).show();
	}
}
