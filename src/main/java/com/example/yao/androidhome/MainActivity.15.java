package com.example.yao.androidhome;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    public SqlHelper sqlHelper = null;
    public Fragment tempFragment = null;

    /**
     * Handles taps on thermostat (type 1) key tiles. The tapped tile's TempKeyHolder holds status
     * (1 off, 2 on, 3 select) and key (1 mode, 2 up, 3 down, 4 power); display state lives in the
     * tags of the sibling tiles and is updated in place before the matching frame is sent.
     */
    class MyTempKeyClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            TempKeyHolder addItemHolder = null;
            if(v.getTag() instanceof TempKeyHolder)
                addItemHolder = (TempKeyHolder) v.getTag();
            // Tiles without a TempKeyHolder tag are ignored, so this listener can be attached to
            // any view.
            if(addItemHolder == null) return;

            if (addItemHolder.getType() == 1) {
                // With the unit off (status 1) only key 4 does anything; every other key on this
                // unit is ignored until it is powered on.
                if (addItemHolder.getStatus() == 1) {//断电
                    if (addItemHolder.getKey() == 4){//开关
                        sendData_power_temp(addItemHolder.getType(),0x81,0x00,addItemHolder.getId());
                        //按键下次为开
                        addItemHolder.setStatus(2);
                        // The holder is already the view's tag, so re-setting it keeps the same
                        // object; status 2 makes the next press go through the powered-on branch.
                        v.setTag(addItemHolder);

                        //开机后风速重置为1档，延时下发
                        List<View> allItemViews = ViewBuilder.getAllChildViews((WarpLinearLayout) tempFragment.getView().findViewById(R.id.warpLinearLayout_temp));
                        for(int i = 0;i < allItemViews.size();i ++){
                            View itemView_temp = allItemViews.get(i);
                            TempKeyHolder itemViewHolder = null ;
                            if(itemView_temp.getTag() instanceof TempKeyHolder)
                                itemViewHolder = (TempKeyHolder) itemView_temp.getTag();
                            if(itemViewHolder != null){
                                // Each unit's tiles are matched by type and id together, so
                                // several units can share one layout; key 110 is the fan-speed
                                // tile.
                                if(itemViewHolder.getKey() == 110 && itemViewHolder.getType() == addItemHolder.getType()  &&
                                        itemViewHolder.getId() == addItemHolder.getId()){
                                    itemView_temp.setBackgroundResource(R.drawable.temp_wind_1);
                                    itemViewHolder.setWindMode(1);
                                    itemView_temp.setTag(itemViewHolder);

                                    // The holder is copied into a final local because the
                                    // anonymous Runnable can only capture effectively final
                                    // variables.
                                    final TempKeyHolder keyHolder = addItemHolder;
                                    // The fan-speed reset is sent 100 ms after the power-on frame
                                    // rather than immediately, so the two frames do not go out
                                    // back to back; the Handler is bound to the calling thread's
                                    // looper, which is the UI thread in a click callback.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // 255 in a field of the standard frame leaves that
                                            // setting unchanged; only the third value, fan speed,
                                            // is set here, to 1 to match the tile just reset.
                                            sendData_standard_temp(keyHolder.getType(),0x85,0x00,keyHolder.getId(),255,255,1,255);
                                        }
                                    }, 100L);
                                }
                            }
                        }
                    }
                }else if (addItemHolder.getStatus() == 2) {//通电
                    if (addItemHolder.getKey() == 1){//模式
                        List<View> allItemViews = ViewBuilder.getAllChildViews((WarpLinearLayout) tempFragment.getView().findViewById(R.id.warpLinearLayout_temp));
                        for(int i = 0;i < allItemViews.size();i ++){
                            View itemView_temp = allItemViews.get(i);
                            TempKeyHolder itemViewHolder = null ;
                            if(itemView_temp.getTag() instanceof TempKeyHolder)
                                itemViewHolder = (TempKeyHolder) itemView_temp.getTag();
                            if(itemViewHolder != null){
                                // Key 109 is the work-mode tile; pressing the mode key flips it
                                // between 1 and 2 and sends the new mode in the first value of the
                                // frame, all others 255.
                                if(itemViewHolder.getKey() == 109 && itemViewHolder.getType() == addItemHolder.getType()  &&
                                        itemViewHolder.getId() == addItemHolder.getId()){
                                    if(itemViewHolder.getWorkMode() == 1){
                                        //热
                                        itemView_temp.setBackgroundResource(R.drawable.temp_mode_cold);
                                        itemViewHolder.setWorkMode(2);
                                        itemView_temp.setTag(itemViewHolder);

                                        sendData_standard_temp(addItemHolder.getType(),0x85,0x00,addItemHolder.getId(),2,255,255,255);
                                    }else if (itemViewHolder.getWorkMode() == 2){
                                        //冷
                                        itemView_temp.setBackgroundResource(R.drawable.temp_mode_hot);
                                        itemViewHolder.setWorkMode(1);
                                        itemView_temp.setTag(itemViewHolder);

                                        sendData_standard_temp(addItemHolder.getType(),0x85,0x00,addItemHolder.getId(),1,255,255,255);
                                    }else{
                                        //mode=0 就默认热
                                        itemView_temp.setBackgroundResource(R.drawable.temp_mode_cold);
                                        itemViewHolder.setWorkMode(2);
                                        itemView_temp.setTag(itemViewHolder);

                                        sendData_standard_temp(addItemHolder.getType(),0x85,0x00,addItemHolder.getId(),2,255,255,255);
                                    }
                                }
                            }
                        }

                    }else if (addItemHolder.getKey() == 2){//上调
                        //得到当前温度
                        int set_temp_now = 0;
                        // First pass only reads the current set-point from the key 103 tile; the
                        // layout is walked again below to redraw, because the new digits are not
                        // known until the clamp.
                        List<View> allItemViews0 = ViewBuilder.getAllChildViews((WarpLinearLayout) tempFragment.getView().findViewById(R.id.warpLinearLayout_temp));
                        for(int i = 0;i < allItemViews0.size();i ++){
                            View itemView_temp = allItemViews0.get(i);
                            TempKeyHolder itemViewHolder = null ;
                            if(itemView_temp.getTag() instanceof TempKeyHolder)
                                itemViewHolder = (TempKeyHolder) itemView_temp.getTag();
                            if(itemViewHolder != null){
                                if(itemViewHolder.getKey() == 103 && itemViewHolder.getType() == addItemHolder.getType()  &&
                                        itemViewHolder.getId() == addItemHolder.getId()){
                                    // If several tiles match, the last one in child order wins.
                                    set_temp_now = itemViewHolder.getSetTemp();
                                }
                            }
                        }
                        //判断温度范围
                        set_temp_now = set_temp_now + 1;
                        // The thermostat range is clamped to 16..35 after the step, so an unfound
                        // set-point tile (set_temp_now left at 0) still yields 16 rather than 1,
                        // and repeated presses at either end resend the same bound.
                        if (set_temp_now < 16) set_temp_now = 16;
                        if (set_temp_now > 35) set_temp_now = 35;

                        //控制字节1的十位
                        int set_temp_now_high = set_temp_now/10;
                        // getIdentifier returns 0 when no drawable has that name, and
                        // setBackgroundResource(0) then clears the tile's background instead of
                        // failing.
                        int resIdr_high = getResources().getIdentifier("temp_num_" + String.valueOf(set_temp_now_high), "drawable", getPackageName());

                        //控制字节2的个位
                        int set_temp_now_low = set_temp_now % 10;
                        int resIdr_low = getResources().getIdentifier("temp_num_" + String.valueOf(set_temp_now_low), "drawable", getPackageName());

                        List<View> allItemViews1 = ViewBuilder.getAllChildViews((WarpLinearLayout) tempFragment.getView().findViewById(R.id.warpLinearLayout_temp));
                        for(int i = 0;i < allItemViews1.size();i ++){
                            View itemView_temp = allItemViews1.get(i);
                            TempKeyHolder itemViewHolder = null ;
                            if(itemView_temp.getTag() instanceof TempKeyHolder)
                                itemViewHolder = (TempKeyHolder) itemView_temp.getTag();
                            if(itemViewHolder != null){
                                //十位温度
                                if(itemViewHolder.getKey() == 101 && itemViewHolder.getType() == addItemHolder.getType()  &&
                                        itemViewHolder.getId() == addItemHolder.getId()){
                                    itemView_temp.setBackgroundResource(resIdr_high);
                                }
                                //个位温度
                                if(itemViewHolder.getKey() == 102 && itemViewHolder.getType() == addItemHolder.getType()  &&
                                        itemViewHolder.getId() == addItemHolder.getId()){
                                    itemView_temp.setBackgroundResource(resIdr_low);
                                }
                                //更新TAG
                                if(itemViewHolder.getKey() == 103 && itemViewHolder.getType() == addItemHolder.getType()  &&
                                        itemViewHolder.getId() == addItemHolder.getId()){
                                    itemViewHolder.setSetTemp(set_temp_now);
                                    itemView_temp.setTag(itemViewHolder);
                                }
                            }

                        }

                        // Only the fourth value, the set-point, is changed; the other fields are
                        // 255 so the unit keeps its mode and fan speed.
                        sendData_standard_temp(addItemHolder.getType(),0x85,0x00,addItemHolder.getId(),255,255,255,set_temp_now);
                    }else if (addItemHolder.getKey() == 3){//下调
                        //得到当前温度
                        int set_temp_now = 0;
                        List<View> allItemViews0 = ViewBuilder.getAllChildViews((WarpLinearLayout) tempFragment.getView().findViewById(R.id.warpLinearLayout_temp));
                        for(int i = 0;i < allItemViews0.size();i ++){
                            View itemView_temp = allItemViews0.get(i);
                            TempKeyHolder itemViewHolder = null ;
                            if(itemView_temp.getTag() instanceof TempKeyHolder)
                                itemViewHolder = (TempKeyHolder) itemView_temp.getTag();
                            if(itemViewHolder != null){
                                if(itemViewHolder.getKey() == 103 && itemViewHolder.getType() == addItemHolder.getType()  &&
                                        itemViewHolder.getId() == addItemHolder.getId()){
                                    set_temp_now = itemViewHolder.getSetTemp();
                                }
                            }
                        }

                        //判断温度范围
                        set_temp_now = set_temp_now - 1;
                        if (set_temp_now < 16) set_temp_now = 16;
                        if (set_temp_now > 35) set_temp_now = 35;

                        //控制字节1的十位
                        int set_temp_now_high = set_temp_now/10;
                        int resIdr_high = getResources().getIdentifier("temp_num_" + String.valueOf(set_temp_now_high), "drawable", getPackageName());

                        //控制字节2的个位
                        int set_temp_now_low = set_temp_now % 10;
                        int resIdr_low = getResources().getIdentifier("temp_num_" + String.valueOf(set_temp_now_low), "drawable", getPackageName());

                        //遍历显示所有条目
                        List<View> allItemViews1 = ViewBuilder.getAllChildViews((WarpLinearLayout) tempFragment.getView().findViewById(R.id.warpLinearLayout_temp));
                        for(int i = 0;i < allItemViews1.size();i ++){
                            View itemView_temp = allItemViews1.get(i);
                            TempKeyHolder itemViewHolder = null ;
                            if(itemView_temp.getTag() instanceof TempKeyHolder)
                                itemViewHolder = (TempKeyHolder) itemView_temp.getTag();
                            if(itemViewHolder != null){
                                //十位温度
                                if(itemViewHolder.getKey() == 101 && itemViewHolder.getType() == addItemHolder.getType()  &&
                                        itemViewHolder.getId() == addItemHolder.getId()){
                                    itemView_temp.setBackgroundResource(resIdr_high);
                                }
                                //个位温度
                                if(itemViewHolder.getKey() == 102 && itemViewHolder.getType() == addItemHolder.getType()  &&
                                        itemViewHolder.getId() == addItemHolder.getId()){
                                    itemView_temp.setBackgroundResource(resIdr_low);
                                }
                                //更新TAG
                                if(itemViewHolder.getKey() == 103 && itemViewHolder.getType() == addItemHolder.getType()  &&
                                        itemViewHolder.getId() == addItemHolder.getId()){
                                    itemViewHolder.setSetTemp(set_temp_now);
                                    itemView_temp.setTag(itemViewHolder);
                                }
                            }

                        }

                        sendData_standard_temp(addItemHolder.getType(),0x85,0x00,addItemHolder.getId(),255,255,255,set_temp_now);
                    }else if (addItemHolder.getKey() == 4){//开关：依次切换风速，自动风速后再按则关机
                        List<View> allItemViews = ViewBuilder.getAllChildViews((WarpLinearLayout) tempFragment.getView().findViewById(R.id.warpLinearLayout_temp));
                        for(int i = 0;i < allItemViews.size();i ++){
                            View itemView_temp = allItemViews.get(i);
                            TempKeyHolder itemViewHolder = null ;
                            if(itemView_temp.getTag() instanceof TempKeyHolder)
                                itemViewHolder = (TempKeyHolder) itemView_temp.getTag();
                            if(itemViewHolder != null){
                                if(itemViewHolder.getKey() == 110 && itemViewHolder.getType() == addItemHolder.getType()  &&
                                        itemViewHolder.getId() == addItemHolder.getId()){
                                    // A fan mode outside 1..4 matches no branch, so the press
                                    // sends nothing and changes nothing.
                                    if(itemViewHolder.getWindMode() == 1){
                                        itemView_temp.setBackgroundResource(R.drawable.temp_wind_2);
                                        itemViewHolder.setWindMode(2);
                                        itemView_temp.setTag(itemViewHolder);

                                        sendData_standard_temp(addItemHolder.getType(),0x85,0x00,addItemHolder.getId(),255,255,2,255);
                                    }else if (itemViewHolder.getWindMode() == 2){
                                        itemView_temp.setBackgroundResource(R.drawable.temp_wind_3);
                                        itemViewHolder.setWindMode(3);
                                        itemView_temp.setTag(itemViewHolder);

                                        sendData_standard_temp(addItemHolder.getType(),0x85,0x00,addItemHolder.getId(),255,255,3,255);
                                    }else if (itemViewHolder.getWindMode() == 3){
                                        itemView_temp.setBackgroundResource(R.drawable.temp_wind_auto);
                                        itemViewHolder.setWindMode(4);
                                        itemView_temp.setTag(itemViewHolder);

                                        sendData_standard_temp(addItemHolder.getType(),0x85,0x00,addItemHolder.getId(),255,255,4,255);
                                    }else if (itemViewHolder.getWindMode() == 4){
                                        // 0x80 is sent for power-off here and 0x81 for power-on
                                        // above; the tapped tile's status becomes 1 so its next
                                        // press powers on again.
                                        sendData_power_temp(addItemHolder.getType(),0x80,0x00,addItemHolder.getId());

                                        //按键下次为关
                                        addItemHolder.setStatus(1);
                                        v.setTag(addItemHolder);
                                    }
                                }
                            }
                        }
                    }

                }else if (addItemHolder.getStatus() == 3){
                    // Status 3 sends only the select frame with command 0x45, whatever key was
                    // pressed.
                    sendData_select_temp(addItemHolder.getType(),0x45,0x00,addItemHolder.getId());
                }
            }


        }
    }

    /**
     * Long-press on a unit tile opens the edit dialog for that unit's type and id; true is
     * returned even when the tag is not a TempHolder, so the long press is always consumed and no
     * click follows.
     */
    class MyTempEditClickListener implements View.OnLongClickListener {
        @Override
        public boolean onLongClick(View v) {

            TempHolder addItemHolder = null;
            if(v.getTag() instanceof TempHolder)
                addItemHolder = (TempHolder) v.getTag();
            if(addItemHolder == null) return true;
            SetTempEdit set_temp_edit_show = new SetTempEdit();
            // Uses sqlHelper.db directly, so sqlHelper must be set before any tile can be
            // long-pressed.
            set_temp_edit_show.set_temp_edit_show(MainActivity.this, getResources().getString(R.string.title_set_temp_edit),sqlHelper.db,addItemHolder.getType(),addItemHolder.getId());
            return true;
        }
    }

    /**
     * Opens the add dialog for the area held in MyGlobal.areaid_now at the moment of the tap.
     */
    class MyTempAddClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            SetTempAdd set_temp_add_show = new SetTempAdd();
            set_temp_add_show.set_temp_add_show(MainActivity.this, getResources().getString(R.string.title_set_temp_add),sqlHelper.db,MyGlobal.areaid_now);
        }
    }

    /**
     * Handles taps on air unit (type 2) key tiles; same status and key scheme as the thermostat,
     * except the mode key does nothing and power toggles directly without stepping fan speed.
     */
    class MyAirKeyClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            TempKeyHolder addItemHolder = null;
            if(v.getTag() instanceof TempKeyHolder)
                addItemHolder = (TempKeyHolder) v.getTag();
            if(addItemHolder == null) return;

            if (addItemHolder.getType() == 2) {
                if (addItemHolder.getStatus() == 1) {//断电
                    if (addItemHolder.getKey() == 4){//开关
                        sendData_power_temp(addItemHolder.getType(),0x81,0x00,addItemHolder.getId());
                        //按键下次为开
                        addItemHolder.setStatus(2);
                        v.setTag(addItemHolder);
                    }
                }else if (addItemHolder.getStatus() == 2) {//通电
                    // Mode key is accepted but deliberately ignored for this unit type.
                    if (addItemHolder.getKey() == 1){//模式：不处理

                    }else if (addItemHolder.getKey() == 2){//上调
                        //得到当前温度
                        int set_temp_now = 0;
                        List<View> allItemViews0 = ViewBuilder.getAllChildViews((WarpLinearLayout) tempFragment.getView().findViewById(R.id.warpLinearLayout_temp));
                        for(int i = 0;i < allItemViews0.size();i ++){
                            View itemView_temp = allItemViews0.get(i);
                            TempKeyHolder itemViewHolder = null ;
                            if(itemView_temp.getTag() instanceof TempKeyHolder)
                                itemViewHolder = (TempKeyHolder) itemView_temp.getTag();
                            if(itemViewHolder != null){
                                if(itemViewHolder.getKey() == 103 && itemViewHolder.getType() == addItemHolder.getType()  &&
                                        itemViewHolder.getId() == addItemHolder.getId()){
                                    set_temp_now = itemViewHolder.getSetTemp();
                                }
                            }
                        }
                        //判断温度范围
                        set_temp_now = set_temp_now + 1;
                        // The air unit uses a wider range than the thermostat, 5..50, clamped
                        // after the step; a set-point of 50 gives tens digit 5, so an air_num_5
                        // drawable is needed.
                        if (set_temp_now < 5) set_temp_now = 5;
                        if (set_temp_now > 50) set_temp_now = 50;

                        //控制字节1的十位
                        int set_temp_now_high = set_temp_now/10;
                        int resIdr_high = getResources().getIdentifier("air_num_" + String.valueOf(set_temp_now_high), "drawable", getPackageName());

                        //控制字节2的个位
                        int set_temp_now_low = set_temp_now % 10;
                        int resIdr_low = getResources().getIdentifier("air_num_" + String.valueOf(set_temp_now_low), "drawable", getPackageName());

                        List<View> allItemViews1 = ViewBuilder.getAllChildViews((WarpLinearLayout) tempFragment.getView().findViewById(R.id.warpLinearLayout_temp));
                        for(int i = 0;i < allItemViews1.size();i ++){
                            View itemView_temp = allItemViews1.get(i);
                            TempKeyHolder itemViewHolder = null ;
                            if(itemView_temp.getTag() instanceof TempKeyHolder)
                                itemViewHolder = (TempKeyHolder) itemView_temp.getTag();
                            if(itemViewHolder != null){
                                //十位温度
                                if(itemViewHolder.getKey() == 101 && itemViewHolder.getType() == addItemHolder.getType()  &&
                                        itemViewHolder.getId() == addItemHolder.getId()){
                                    itemView_temp.setBackgroundResource(resIdr_high);
                                }
                                //个位温度
                                if(itemViewHolder.getKey() == 102 && itemViewHolder.getType() == addItemHolder.getType()  &&
                                        itemViewHolder.getId() == addItemHolder.getId()){
                                    itemView_temp.setBackgroundResource(resIdr_low);
                                }
                                //更新TAG
                                if(itemViewHolder.getKey() == 103 && itemViewHolder.getType() == addItemHolder.getType()  &&
                                        itemViewHolder.getId() == addItemHolder.getId()){
                                    itemViewHolder.setSetTemp(set_temp_now);
                                    itemView_temp.setTag(itemViewHolder);
                                }
                            }

                        }

                        sendData_standard_temp(addItemHolder.getType(),0x85,0x00,addItemHolder.getId(),255,255,255,set_temp_now);
                    }else if (addItemHolder.getKey() == 3){//下调
                        //得到当前温度
                        int set_temp_now = 0;
                        List<View> allItemViews0 = ViewBuilder.getAllChildViews((WarpLinearLayout) tempFragment.getView().findViewById(R.id.warpLinearLayout_temp));
                        for(int i = 0;i < allItemViews0.size();i ++){
                            View itemView_temp = allItemViews0.get(i);
                            TempKeyHolder itemViewHolder = null ;
                            if(itemView_temp.getTag() instanceof TempKeyHolder)
                                itemViewHolder = (TempKeyHolder) itemView_temp.getTag();
                            if(itemViewHolder != null){
                                if(itemViewHolder.getKey() == 103 && itemViewHolder.getType() == addItemHolder.getType()  &&
                                        itemViewHolder.getId() == addItemHolder.getId()){
                                    set_temp_now = itemViewHolder.getSetTemp();
                                }
                            }
                        }

                        //判断温度范围
                        set_temp_now = set_temp_now - 1;
                        if (set_temp_now < 5) set_temp_now = 5;
                        if (set_temp_now > 50) set_temp_now = 50;

                        //控制字节1的十位
                        int set_temp_now_high = set_temp_now/10;
                        int resIdr_high = getResources().getIdentifier("air_num_" + String.valueOf(set_temp_now_high), "drawable", getPackageName());

                        //控制字节2的个位
                        int set_temp_now_low = set_temp_now % 10;
                        int resIdr_low = getResources().getIdentifier("air_num_" + String.valueOf(set_temp_now_low), "drawable", getPackageName());

                        //遍历显示所有条目
                        List<View> allItemViews1 = ViewBuilder.getAllChildViews((WarpLinearLayout) tempFragment.getView().findViewById(R.id.warpLinearLayout_temp));
                        for(int i = 0;i < allItemViews1.size();i ++){
                            View itemView_temp = allItemViews1.get(i);
                            TempKeyHolder itemViewHolder = null ;
                            if(itemView_temp.getTag() instanceof TempKeyHolder)
                                itemViewHolder = (TempKeyHolder) itemView_temp.getTag();
                            if(itemViewHolder != null){
                                //十位温度
                                if(itemViewHolder.getKey() == 101 && itemViewHolder.getType() == addItemHolder.getType()  &&
                                        itemViewHolder.getId() == addItemHolder.getId()){
                                    itemView_temp.setBackgroundResource(resIdr_high);
                                }
                                //个位温度
                                if(itemViewHolder.getKey() == 102 && itemViewHolder.getType() == addItemHolder.getType()  &&
                                        itemViewHolder.getId() == addItemHolder.getId()){
                                    itemView_temp.setBackgroundResource(resIdr_low);
                                }
                                //更新TAG
                                if(itemViewHolder.getKey() == 103 && itemViewHolder.getType() == addItemHolder.getType()  &&
                                        itemViewHolder.getId() == addItemHolder.getId()){
                                    itemViewHolder.setSetTemp(set_temp_now);
                                    itemView_temp.setTag(itemViewHolder);
                                }
                            }

                        }

                        sendData_standard_temp(addItemHolder.getType(),0x85,0x00,addItemHolder.getId(),255,255,255,set_temp_now);
                    }else if (addItemHolder.getKey() == 4){//开关
                        // Power-off is sent on the first press, unlike the thermostat's fan-speed
                        // cycle.
                        sendData_power_temp(addItemHolder.getType(),0x80,0x00,addItemHolder.getId());

                        //按键下次为关
                        addItemHolder.setStatus(1);
                        v.setTag(addItemHolder);
                    }

                }else if (addItemHolder.getStatus() == 3){
                    // As with the thermostat, status 3 only sends the select frame with command
                    // 0x45.
                    sendData_select_temp(addItemHolder.getType(),0x45,0x00,addItemHolder.getId());
                }
            }


        }
    }

}
