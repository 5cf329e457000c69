/*
 * Keeps clock digits in tempFragment's layout current and sends a time message when the clock
 * reaches 03:00. timer_TempTime runs update_TempTime on a Handler every MyGlobal.delayTempTime
 * milliseconds. Each run returns early if the time matches the old_ fields, and otherwise sets
 * digit drawables on tagged child views and stores the new time. stop_TempTime cancels everything
 * the Handler has queued.
 */
package com.example.yao.androidhome;

import android.content.Context;
import android.os.Handler;
import android.text.format.Time;
import android.view.View;

import java.util.List;

public class TempTime {
    private Context context = null;
    private Time currentTime = null;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs TempTime, so every
     * run and every view change happens on that thread.
     */
    private final Handler handler = new Handler();
    /**
     * 100 lies outside the ranges Time gives these fields (month 0 to 11, minute 0 to 59, year as
     * a full year), so the first run never matches.
     */
    private int old_year = 100;
    private int old_month = 100;
    private int old_day = 100;
    private int old_hour = 100;
    private int old_min = 100;
    private int old_week = 100;

    public TempTime( Context mContext ){
        context = mContext;
        currentTime = new Time();
    }

    public void update_TempTime(){
        try{
            currentTime.setToNow();

            int year = currentTime.year;
            int month = currentTime.month;
            int day = currentTime.monthDay;
            int hour = currentTime.hour;
            int min = currentTime.minute;
            int week = currentTime.weekDay;

            // Seconds are not compared, so the views are redrawn at most once per minute, however
            // often ticks arrive.
            if( old_year == year && old_month == month && old_day == day && old_hour == hour && old_min == min && old_week == week ){
                return;
            }

            // Throws if the context is not MainActivity or the fragment has no view yet; the catch
            // below swallows that before the old values change, so the next tick tries again.
            WarpLinearLayout warpLinearLayout_Other = (WarpLinearLayout)((MainActivity)context).tempFragment.getView().findViewById(R.id.warpLinearLayout_temp);
            List<View> listView = ViewBuilder.getAllChildViews( warpLinearLayout_Other );

            old_year = year;
            old_month = month;
            old_day = day;
            old_hour = hour;
            old_min = min;
            old_week = week;

            for( int i = 0; i < listView.size(); i++ ){
                View view = listView.get( i );
                TempKeyHolder keyHolder = null;
                if( view.getTag() instanceof TempKeyHolder){
                    keyHolder = (TempKeyHolder) view.getTag();
                }

                // Only holders with type 0x01 and status 0x02 are touched, and among them only
                // keys 104, 105, 107 and 108.
                if( keyHolder != null && keyHolder.getType() == 0x01 ){

                    if( keyHolder.getStatus() == 0x02 ) {

                        // At 14:07, keys 104, 105, 107 and 108 get temp_num_1, temp_num_4,
                        // temp_num_0 and temp_num_7. getIdentifier returns 0 for an unknown name,
                        // and setBackgroundResource(0) clears the background.
                        if ( keyHolder.getKey() == 104) {//hour, tens digit
                            int n = hour / 10;
                            view.setBackgroundResource(context.getResources().getIdentifier("temp_num_" + String.valueOf(n), "drawable", context.getPackageName()));
                        }
                        else if( keyHolder.getKey() == 105) {//hour, units digit
                            int n = hour % 10;
                            view.setBackgroundResource(context.getResources().getIdentifier("temp_num_" + String.valueOf(n), "drawable", context.getPackageName()));
                        }
                        else if( keyHolder.getKey() == 107) {    //minute, tens digit
                            int n = min / 10;
                            view.setBackgroundResource(context.getResources().getIdentifier("temp_num_" + String.valueOf(n), "drawable", context.getPackageName()));
                        }
                        else if( keyHolder.getKey() == 108) {    //minute, units digit
                            int n = min % 10;
                            view.setBackgroundResource(context.getResources().getIdentifier("temp_num_" + String.valueOf(n), "drawable", context.getPackageName()));
                        }

                    }
                }
            }

            // This uses the values just stored, so it fires on the first run at 03:00. Later runs
            // in that minute return early, which gives one send per 03:00 minute.
            if( old_hour == 3 && old_min == 0 ) {

                // A year of 2024 becomes 24. The call below adds 1 to the month because Time.month
                // counts from 0.
                int high_year = old_year % 100;

                ((MainActivity) context).sendData_time_temp( 0, 0xA4, high_year, old_month + 1, old_day, old_hour, old_min, 0x00 );
            }

        }catch( Exception e )
        {
            // No exception leaves update_TempTime, so the timer's Runnable still reposts itself
            // after a failed run.
            e.printStackTrace();
        }
    }

    /**
     * Each call starts its own self-repeating one-second loop, so calling it twice doubles the
     * updates; stop_TempTime ends every loop.
     */
    public void timer_TempTime(){
        handler.postDelayed(new Runnable(){
            public void run(){
                update_TempTime();
                handler.postDelayed(this, MyGlobal.delayTempTime);
            }
        }, MyGlobal.delayTempTime);
    }

    public void stop_TempTime(){
        // A null token removes every pending callback and message on this handler, which ends all
        // loops. If called from inside update_TempTime, it would not stop that loop, because run
        // posts again afterwards.
        handler.removeCallbacksAndMessages(null);
    }

}
