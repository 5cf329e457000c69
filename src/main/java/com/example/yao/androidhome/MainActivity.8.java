package com.example.yao.androidhome;

import android.content.Intent;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    //温控面板所在fragment
    public Fragment tempFragment=null;

    //关闭空调,按键显示为关闭状态并保存空调参数
    public void Close_Univer_Air(byte type,byte ID,byte KEY,byte Work_mode,byte Lock_mode,byte Wind_mode,byte Set_temp,byte Current_temp,byte Valve)
    {
        //字节转为无符号整数
        int  TYPE, ID1, KEY1, Work_mode1, Lock_mode1, Wind_mode1, Set_temp1, Current_temp1, Valve1;
        // Bytes arrive signed, so adding 256 to a negative value gives its unsigned 0..255 form.
        // For example, (byte)0xE5 is -27 and becomes 229. The holder compares against these ints,
        // so skipping this step would make keys above 127 never match.
        TYPE = type;   if(type < 0)  		TYPE = type + 256;
        ID1 = ID;  if(ID < 0)  			    ID1 = ID + 256;
        KEY1 = KEY;  if(KEY < 0)  				KEY1 = KEY + 256;
        Work_mode1 = Work_mode;  if(Work_mode < 0)   	Work_mode1 = Work_mode + 256;
        Lock_mode1 = Lock_mode;  if(Lock_mode < 0)   	Lock_mode1 = Lock_mode + 256;
        Wind_mode1 = Wind_mode;  if(Wind_mode < 0)   	Wind_mode1 = Wind_mode + 256;
        Set_temp1 = Set_temp;   if(Set_temp < 0)   		Set_temp1 = Set_temp + 256;
        Current_temp1 = Current_temp;  if(Current_temp < 0)   Current_temp1 = Current_temp + 256;
        Valve1 = Valve; if(Valve < 0)   Valve1 = Valve + 256;

        View v;
        // This needs tempFragment to be set and its view to be created before the call. Otherwise
        // getView() or findViewById cannot supply the layout.
        WarpLinearLayout view = (WarpLinearLayout)tempFragment.getView().findViewById(R.id.warpLinearLayout_temp);
        // The loop walks every child returned by ViewBuilder.getAllChildViews, so keys nested
        // inside the layout are reached too.
        List<View> viewList = ViewBuilder.getAllChildViews(view);
        for(int i=0;i<viewList.size();i++)
        {
            v = viewList.get(i);
            TempKeyHolder holder = null;
            if(v.getTag() instanceof TempKeyHolder)
                holder = (TempKeyHolder)v.getTag();

            // A view is updated only when type, ID and key all match the unsigned values. Views
            // whose tag is not a TempKeyHolder are passed over, and if nothing matches, nothing
            // changes.
            if(holder != null && holder.getType()==TYPE && holder.getId() == ID1  && holder.getKey()==KEY1)
            {
                //类型2为空调
                if(holder.getType() == 2)
                {
                    if(holder.getKey() == 101)
                    {
                        v.setBackgroundResource(R.drawable.air_num_off);
                        holder.setWorkMode(Work_mode1);
                        holder.setLockMode(Lock_mode1);
                        holder.setWindMode(Wind_mode1);
                        holder.setSetTemp(Set_temp1);
                        holder.setCurrentTemp(Current_temp1);
                        holder.setValve(Valve1);
                        // Every matched key saves the same climate fields and status 1. Only the
                        // drawable, the enabled state and the padding differ between keys.
                        holder.setStatus(1);
                        // The holder is set back as the tag so later lookups on this view read the
                        // saved parameters.
                        v.setTag(holder);
                    }
                    else if(holder.getKey() == 102)
                    {
                        v.setBackgroundResource(R.drawable.air_num_off);
                        holder.setWorkMode(Work_mode1);
                        holder.setLockMode(Lock_mode1);
                        holder.setWindMode(Wind_mode1);
                        holder.setSetTemp(Set_temp1);
                        holder.setCurrentTemp(Current_temp1);
                        holder.setValve(Valve1);
                        holder.setStatus(1);
                        v.setTag(holder);
                    }
                    else if(holder.getKey() == 103)
                    {
                        v.setBackgroundResource(R.drawable.air_icon_off);
                        holder.setWorkMode(Work_mode1);
                        holder.setLockMode(Lock_mode1);
                        holder.setWindMode(Wind_mode1);
                        holder.setSetTemp(Set_temp1);
                        holder.setCurrentTemp(Current_temp1);
                        holder.setValve(Valve1);
                        holder.setStatus(1);
                        v.setTag(holder);
                    }
                    else if(holder.getKey() == 104)
                    {
                        v.setBackgroundResource(R.drawable.air_mode_off);
                        holder.setWorkMode(Work_mode1);
                        holder.setLockMode(Lock_mode1);
                        holder.setWindMode(Wind_mode1);
                        holder.setSetTemp(Set_temp1);
                        holder.setCurrentTemp(Current_temp1);
                        holder.setValve(Valve1);
                        holder.setStatus(1);
                        v.setTag(holder);
                    }
                    else if(holder.getKey() == 105)
                    {
                        v.setBackgroundResource(R.drawable.air_wind_off);
                        holder.setWorkMode(Work_mode1);
                        holder.setLockMode(Lock_mode1);
                        holder.setWindMode(Wind_mode1);
                        holder.setSetTemp(Set_temp1);
                        holder.setCurrentTemp(Current_temp1);
                        holder.setValve(Valve1);
                        holder.setStatus(1);
                        v.setTag(holder);
                    }
                    else if(holder.getKey() == 1)
                    {
                        // Keys 1 to 3 are disabled and shown in their off image, while key 4 stays
                        // enabled with its on image. This keeps the key that turns the unit back
                        // on usable after a close.
                        v.setEnabled(false);
                        v.setBackgroundResource(R.drawable.air_case_key_off);
                        // The padding is set again after setBackgroundResource, because a new
                        // background drawable can replace the view's padding.
                        final int padding = getResources().getDimensionPixelSize(R.dimen.padding_key_air);
                        v.setPadding(padding, padding, padding, padding);
                        ((ImageView)v).setImageResource(R.drawable.air_mode_key_off);
                        ((ImageView)v).setScaleType(ImageView.ScaleType.FIT_XY);
                        holder.setWorkMode(Work_mode1);
                        holder.setLockMode(Lock_mode1);
                        holder.setWindMode(Wind_mode1);
                        holder.setSetTemp(Set_temp1);
                        holder.setCurrentTemp(Current_temp1);
                        holder.setValve(Valve1);
                        holder.setStatus(1);
                        v.setTag(holder);
                    }
                    else if(holder.getKey() == 2)
                    {
                        v.setEnabled(false);
                        v.setBackgroundResource(R.drawable.air_case_key_off);
                        final int padding = getResources().getDimensionPixelSize(R.dimen.padding_key_air);
                        v.setPadding(padding, padding, padding, padding);
                        ((ImageView)v).setImageResource(R.drawable.air_up_key_off);
                        ((ImageView)v).setScaleType(ImageView.ScaleType.FIT_XY);
                        holder.setWorkMode(Work_mode1);
                        holder.setLockMode(Lock_mode1);
                        holder.setWindMode(Wind_mode1);
                        holder.setSetTemp(Set_temp1);
                        holder.setCurrentTemp(Current_temp1);
                        holder.setValve(Valve1);
                        holder.setStatus(1);
                        v.setTag(holder);
                    }
                    else if(holder.getKey() == 3)
                    {
                        v.setEnabled(false);
                        v.setBackgroundResource(R.drawable.air_case_key_off);
                        final int padding = getResources().getDimensionPixelSize(R.dimen.padding_key_air);
                        v.setPadding(padding, padding, padding, padding);
                        ((ImageView)v).setImageResource(R.drawable.air_down_key_off);
                        ((ImageView)v).setScaleType(ImageView.ScaleType.FIT_XY);
                        holder.setWorkMode(Work_mode1);
                        holder.setLockMode(Lock_mode1);
                        holder.setWindMode(Wind_mode1);
                        holder.setSetTemp(Set_temp1);
                        holder.setCurrentTemp(Current_temp1);
                        holder.setValve(Valve1);
                        holder.setStatus(1);
                        v.setTag(holder);
                    }
                    else if(holder.getKey() == 4)
                    {
                        v.setEnabled(true);
                        v.setBackgroundResource(R.drawable.air_case_key_on);
                        final int padding = getResources().getDimensionPixelSize(R.dimen.padding_key_air);
                        v.setPadding(padding, padding, padding, padding);
                        ((ImageView)v).setImageResource(R.drawable.air_power_key_on);
                        ((ImageView)v).setScaleType(ImageView.ScaleType.FIT_XY);
                        holder.setWorkMode(Work_mode1);
                        holder.setLockMode(Lock_mode1);
                        holder.setWindMode(Wind_mode1);
                        holder.setSetTemp(Set_temp1);
                        holder.setCurrentTemp(Current_temp1);
                        holder.setValve(Valve1);
                        holder.setStatus(1);
                        v.setTag(holder);
                    }
                }
            }
        }
    }

    //智能学习功能
    public void intelligentLearn(byte type, byte id, byte key)
    {
        if(MyGlobal.intelligentFlag)
        {
            // The flag is cleared before the broadcast, so only the first key event after the flag
            // is set gets recorded. Later events pass through until the flag is set again.
            MyGlobal.intelligentFlag = false;
            // The receiver reads the captured key from MyGlobal, not from the intent, so these
            // fields must be assigned before sendBroadcast.
            MyGlobal.TYPE = type;
            MyGlobal.ID = id;
            MyGlobal.KEY = key;
            Intent intent = new Intent("savekey.broadcast.intelligentLearn");
            sendBroadcast(intent);
        }
    }

    //智能学习功能 温控器
    public void intelligentLearn_temp(byte type, byte id)
    {
        if(MyGlobal.intelligentFlag_temp)
        {
            // This works like intelligentLearn but captures only type and ID. It uses its own
            // flag, so the two learning modes do not consume each other.
            MyGlobal.intelligentFlag_temp = false;
            MyGlobal.TYPE_temp = type;
            MyGlobal.ID_temp = id;
            Intent intent_temp = new Intent("savekey.broadcast.intelligentLearn_temp");
            sendBroadcast(intent_temp);
        }
    }

    /**
     * The rcu_id1 and state arguments are not used. Only type, id and key decide what is closed.
     */
    public void Update_Close_Light(byte type,byte rcu_id1,byte id,byte key, byte state)
    {
        int key1;

        // Learning runs before the key is filtered, so keys 33 and 35 can still be learned even
        // though they are not closed here.
        intelligentLearn(type,id,key);

        // The key is widened to unsigned so the comparisons with 33, 34 and 35 use the value
        // 0..255.
        key1 = key;     if(key1 < 0)     key1 = key + 256;

        //按键33和35不单独关闭,按键34关闭时三者一起关闭
        if(key1!=33 && key1!=35)
        {
            if(key1 == 34)
            {
                // All three keys close together only when key 34 closes. A close event for 33 or
                // 35 alone is ignored, so the group stays as it is.
                Close_Univer(type,id,(byte)33);
                Close_Univer(type,id,(byte)34);
                Close_Univer(type,id,(byte)35);
            }
            else
                Close_Univer(type,id,key);
        }
    }

    /**
     * This overload handles climate-style arguments with the same rules for closing the group. The
     * climate values are accepted but not used here.
     */
    public void Update_Close_Light(byte type,byte rcu_id1,byte id,byte key, byte Work_mode,byte Lock_mode,byte Wind_mode,byte Set_temp)
    {
        int key1;

        intelligentLearn(type,id,key);

        key1 = key;     if(key1 < 0)     key1 = key + 256;

        if(key1!=33 && key1!=35)
        {
            if(key1 == 34)
            {
                Close_Univer(type,id,(byte)33);
                Close_Univer(type,id,(byte)34);
                Close_Univer(type,id,(byte)35);
            }
            else
                Close_Univer(type,id,key);
        }
    }

    public void Update_Open_Light(byte type,byte rcu_id1,byte id,byte key,byte state)
    {
        int key1;

        intelligentLearn(type,id,key);

        key1 = key;     if(key1 < 0)     key1 = key + 256;

        //按键33、34、35一起打开
        if(key1 == 33 || key1 == 34 || key1 == 35)
        {
            Open_Univer(type, id, (byte)33);
            Open_Univer(type, id, (byte)34);
            Open_Univer(type, id, (byte)35);
        }
        else
            Open_Univer(type, id, key);
    }

    /**
     * This overload accepts climate parameters and ignores them, behaving like the state-byte
     * version.
     */
    public void Update_Open_Light(byte type,byte rcu_id1,byte id,byte key, byte Work_mode,byte Lock_mode,byte Wind_mode,byte Set_temp)
    {
        int key1;

        intelligentLearn(type,id,key);

        key1 = key;     if(key1 < 0)     key1 = key + 256;

        if(key1 == 33 || key1 == 34 || key1 == 35)
        {
            Open_Univer(type, id, (byte)33);
            Open_Univer(type, id, (byte)34);
            Open_Univer(type, id, (byte)35);
        }
        else
            Open_Univer(type, id, key);
    }

    //根据状态字节逐位更新灯光
    public void Update_State_Light(byte type,byte rcu_id,byte id,byte state1,byte state2,byte state3)
    {
        // state1 bits 0x01 to 0x20 map to keys 17 to 22, and bit 0x80 maps to key 34. A clear bit
        // closes that key, so every call sets all of these keys one way or the other.
        if((state1 & (byte)0x01) == (byte)0x01)
        {
            // The last argument is (type - 126 + id + key), cut to a byte. For example, type 2, id
            // 5 and key 17 give 2 - 126 + 5 + 17 = -102, which is passed as (byte)-102. The close
            // branch uses -127 in place of -126.
            Update_Open_Light(type,(byte)-126,id, (byte)17,(byte)(type - 126 + id + 0x11));
        }
        else
        {
            Update_Close_Light(type,(byte)-127,id,(byte)17,(byte)(type - 127 + id + 0x11));
        }

        if((state1 & (byte)0x02) == (byte)0x02)
        {
            Update_Open_Light(type,(byte)-126,id, (byte)18,(byte)(type - 126 + id + 0x12));
        }
        else
        {
            Update_Close_Light(type,(byte)-127,id,(byte)18,(byte)(type - 127 + id + 0x12));
        }

        if((state1 & (byte)0x04) == (byte)0x04)
        {
            Update_Open_Light(type,(byte)-126,id, (byte)19,(byte)(type - 126 + id + 0x13));
        }
        else
        {
            Update_Close_Light(type,(byte)-127,id,(byte)19,(byte)(type - 127 + id + 0x13));
        }

        if((state1 & (byte)0x08) == (byte)0x08)
        {
            Update_Open_Light(type,(byte)-126,id, (byte)20,(byte)(type - 126 + id + 0x14));
        }
        else
        {
            Update_Close_Light(type,(byte)-127,id,(byte)20,(byte)(type - 127 + id + 0x14));
        }

        if((state1 & (byte)0x10) == (byte)0x10)
        {
            Update_Open_Light(type,(byte)-126,id, (byte)21,(byte)(type - 126 + id + 0x15));
        }
        else
        {
            Update_Close_Light(type,(byte)-127,id,(byte)21,(byte)(type - 127 + id + 0x15));
        }

        if((state1 & (byte)0x20) == (byte)0x20)
        {
            Update_Open_Light(type,(byte)-126,id, (byte)22,(byte)(type - 126 + id + 0x16));
        }
        else
        {
            Update_Close_Light(type,(byte)-127,id,(byte)22,(byte)(type - 127 + id + 0x16));
        }

        if(((state1 & (byte)0x80) == (byte)0x80))
        {
            // Key 34 here goes through the group rules, so this bit drives keys 33 to 35 together.
            Update_Open_Light(type, (byte) -126, id,(byte) 34, (byte)(type - 126 + id + 0x22));
        }
        else
        {
            Update_Close_Light(type, (byte) -127, id,(byte) 34, (byte)(type - 127 + id + 0x22));
        }


        // state2 bits 0x01 to 0x40 map to keys 1 to 7, and bit 0x80 maps to key 16.
        if((state2 & (byte)0x01) == (byte)0x01)
        {
            Update_Open_Light(type,(byte)-126,id, (byte)1,(byte)(type - 126 + id + 0x01));
        }
        else
        {
            Update_Close_Light(type,(byte)-127,id,(byte)1,(byte)(type - 127 + id + 0x01));
        }

        if((state2 & (byte)0x02) == (byte)0x02)
        {
            Update_Open_Light(type,(byte)-126,id, (byte)2,(byte)(type - 126 + id + 0x02));
        }
        else
        {
            Update_Close_Light(type,(byte)-127,id,(byte)2,(byte)(type - 127 + id + 0x02));
        }

        if((state2 & (byte)0x04) == (byte)0x04)
        {
            Update_Open_Light(type,(byte)-126,id, (byte)3,(byte)(type - 126 + id + 0x03));
        }
        else
        {
            Update_Close_Light(type,(byte)-127,id,(byte)3,(byte)(type - 127 + id + 0x03));
        }

        if((state2 & (byte)0x08) == (byte)0x08)
        {
            Update_Open_Light(type,(byte)-126,id, (byte)4,(byte)(type - 126 + id + 0x04));
        }
        else
        {
            Update_Close_Light(type,(byte)-127,id,(byte)4,(byte)(type - 127 + id + 0x04));
        }

        if((state2 & (byte)0x10) == (byte)0x10)
        {
            Update_Open_Light(type,(byte)-126,id, (byte)5,(byte)(type - 126 + id + 0x05));
        }
        else
        {
            Update_Close_Light(type,(byte)-127,id,(byte)5,(byte)(type - 127 + id + 0x05));
        }

        if((state2 & (byte)0x20) == (byte)0x20)
        {
            Update_Open_Light(type,(byte)-126,id, (byte)6,(byte)(type - 126 + id + 0x06));
        }
        else
        {
            Update_Close_Light(type,(byte)-127,id,(byte)6,(byte)(type - 127 + id + 0x06));
        }

        if((state2 & (byte)0x40) == (byte)0x40)
        {
            Update_Open_Light(type,(byte)-126,id, (byte)7,(byte)(type - 126 + id + 0x07));
        }
        else
        {
            Update_Close_Light(type,(byte)-127,id,(byte)7,(byte)(type - 127 + id + 0x07));
        }

        if(((state2 & (byte)0x80) == (byte)0x80))
        {
            Update_Open_Light(type, (byte) -126, id,(byte) 16, (byte)(type - 126 + id + 0x10));
        }
        else
        {
            Update_Close_Light(type, (byte) -127, id,(byte) 16, (byte)(type - 127 + id + 0x10));
        }
        // ID and type are converted to unsigned before they go into SelectData, matching how the
        // views store them.
        int ID2;
        int TYPE2;
        ID2 = id;
        if(id < 0) ID2 = id + 256;
        TYPE2 = type;
        if(type < 0) TYPE2 = type + 256;
        // The third SelectData argument is 0 for this request.
        SelectData selectData = new SelectData(ID2,TYPE2,0);
        Message message = new Message();
        // What 4 is sent to mHandler after all the per-key updates, so the handler runs once the
        // views reflect the new state. The state3 argument is not read in this method.
        message.what = 4;
        message.obj = selectData;
        mHandler.sendMessage(message);
    }

}
