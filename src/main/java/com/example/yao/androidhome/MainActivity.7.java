package com.example.yao.androidhome;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import java.util.List;

/**
 * Drives the thermostat and air-conditioner key views held in the fragment's WarpLinearLayout,
 * each tagged with a TempKeyHolder that carries its device type, id, key and last known state.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Must point to the fragment whose view holds warpLinearLayout_temp before either device
     * method is called.
     */
    public Fragment tempFragment = null;

    /**
     * 关闭通用温控器
     */
    public void Close_Univer_Temp(byte type, byte id, byte key, byte workMode, byte lock, byte windSpeed,
                                  byte set_temp, byte temp, byte valve_status) {


        // The parameters arrive as signed Java bytes, but the holder stores them as unsigned 0 to
        // 255; a byte of -1 (0xFF) becomes 255 and a byte of -100 becomes 156. The checks below
        // use these widened values, so the comparison with a holder id above 127 only matches
        // after the conversion.
        int exType = type;
        int exId = id;
        int exKey = key;
        int exworkMode = workMode;
        int exlock = lock;
        int exwindSpeed = windSpeed;
        int exset_temp = set_temp;
        int extemp = temp;
        int exvalve_status = valve_status;
        if (type < 0) {
            exType = type + 256;
        }
        if (id < 0) {
            exId = id + 256;
        }
        if (key < 0) {
            exKey = key + 256;
        }
        if (workMode < 0) {
            exworkMode = workMode + 256;
        }
        if (lock < 0) {
            exlock = lock + 256;
        }
        if (windSpeed < 0) {
            exwindSpeed = windSpeed + 256;
        }
        if (set_temp < 0) {
            exset_temp = set_temp + 256;
        }
        if (temp < 0) {
            extemp = temp + 256;
        }
        if (valve_status < 0) {
            exvalve_status = valve_status + 256;
        }



        // This needs tempFragment to be set and its view already created; if either is null the
        // call throws before any key is updated.
        List<View> viewList01 = ViewBuilder.getAllChildViews((WarpLinearLayout) tempFragment.getView().findViewById(R.id.warpLinearLayout_temp));

        for (int index01 = 0; index01 < viewList01.size(); index01++) {
            View view01 = viewList01.get(index01);
            TempKeyHolder verInfo01 = null;
            // Views without a TempKeyHolder tag, such as plain layout children, are left null here
            // and skipped by the check below.
            if (view01.getTag() instanceof TempKeyHolder) {
                verInfo01 = (TempKeyHolder) view01.getTag();//温控器按键控件的信息
            }
            //判断是否为相同设备类型、设备id、按键，且为温控器
            if (verInfo01 != null && verInfo01.getType() == exType && verInfo01.getId() == exId && verInfo01.getKey() == exKey && verInfo01.getType() == 1) {
                if (verInfo01.getKey() == 101) {
                    //百十个位
                    view01.setBackgroundResource(R.drawable.temp_num_off);
                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    // Status 1 is written by this method and status 2 by Open_Univer_Air; the same
                    // holder field records which of the two last touched this key.
                    verInfo01.setStatus(1);
                    // The tag is set back so the stored state travels with the view; later readers
                    // of the tag see these values.
                    view01.setTag(verInfo01);
                } else if (verInfo01.getKey() == 102) {
                    //百十个位
                    view01.setBackgroundResource(R.drawable.temp_num_off);
                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    verInfo01.setStatus(1);
                    view01.setTag(verInfo01);
                } else if (verInfo01.getKey() == 103) {
                    // The icon key uses its own "off" art instead of the number art used by the
                    // digit keys.
                    view01.setBackgroundResource(R.drawable.temp_icon_off);
                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    verInfo01.setStatus(1);
                    view01.setTag(verInfo01);
                } else if (verInfo01.getKey() == 104) {
                    //百十个位温度
                    view01.setBackgroundResource(R.drawable.temp_num_off);
                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    verInfo01.setStatus(1);
                    view01.setTag(verInfo01);
                } else if (verInfo01.getKey() == 105) {
                    //百十个位温度
                    view01.setBackgroundResource(R.drawable.temp_num_off);
                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    verInfo01.setStatus(1);
                    view01.setTag(verInfo01);
                } else if (verInfo01.getKey() == 106) {
                    //冒号
                    view01.setBackgroundResource(R.drawable.temp_colon_off);
                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    verInfo01.setStatus(1);
                    view01.setTag(verInfo01);
                } else if (verInfo01.getKey() == 107) {
                    // This key shares the number "off" art with the digit keys.
                    view01.setBackgroundResource(R.drawable.temp_num_off);
                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    verInfo01.setStatus(1);
                    view01.setTag(verInfo01);
                } else if (verInfo01.getKey() == 108) {
                    //百十个位温度
                    view01.setBackgroundResource(R.drawable.temp_num_off);
                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    verInfo01.setStatus(1);
                    view01.setTag(verInfo01);
                } else if (verInfo01.getKey() == 109) {
                    //模式
                    view01.setBackgroundResource(R.drawable.temp_mode_off);
                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    verInfo01.setStatus(1);
                    view01.setTag(verInfo01);
                } else if (verInfo01.getKey() == 110) {
                    //风速
                    view01.setBackgroundResource(R.drawable.temp_wind_off);
                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    verInfo01.setStatus(1);
                    view01.setTag(verInfo01);
                } else if (verInfo01.getKey() == 111) {
                    //百十个位
                    view01.setBackgroundResource(R.drawable.temp_num_off);
                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    verInfo01.setStatus(1);
                    view01.setTag(verInfo01);
                } else if (verInfo01.getKey() == 112) {
                    //百十个位
                    view01.setBackgroundResource(R.drawable.temp_num_off);
                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    verInfo01.setStatus(1);
                    view01.setTag(verInfo01);
                } else if (verInfo01.getKey() == 113) {
                    //百十个位
                    view01.setBackgroundResource(R.drawable.temp_num_off);
                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    verInfo01.setStatus(1);
                    view01.setTag(verInfo01);
                } else if (verInfo01.getKey() == 114) {
                    //温控器id
                    view01.setBackgroundResource(R.drawable.temp_id_icon_off);
                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    verInfo01.setStatus(1);
                    view01.setTag(verInfo01);
                } else if (verInfo01.getKey() == 1) {
                    //模式
                    view01.setEnabled(false);
                    view01.setBackgroundResource(R.drawable.temp_mode_key_off);
                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    verInfo01.setStatus(1);
                    view01.setTag(verInfo01);
                } else if (verInfo01.getKey() == 2) {
                    //上升
                    view01.setEnabled(false);
                    view01.setBackgroundResource(R.drawable.temp_up_key_off);
                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    verInfo01.setStatus(1);
                    view01.setTag(verInfo01);
                } else if (verInfo01.getKey() == 3) {
                    //下降
                    view01.setEnabled(false);
                    view01.setBackgroundResource(R.drawable.temp_down_key_off);
                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    verInfo01.setStatus(1);
                    view01.setTag(verInfo01);
                } else if (verInfo01.getKey() == 4) {
                    //电源
                    view01.setEnabled(true);
                    view01.setBackgroundResource(R.drawable.temp_power_key_on);
                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    verInfo01.setStatus(1);
                    view01.setTag(verInfo01);
                }


            }
        }

    }
    /**
     * 开启通用空调
     */
    public void Open_Univer_Air(byte type, byte id, byte key, byte workMode, byte lock, byte windSpeed,
                                byte set_temp, byte temp, byte valve_status) {


        // Same unsigned widening as in Close_Univer_Temp: a byte of -56 becomes 200, so holder ids
        // and keys above 127 still compare equal.
        int exType = type;
        int exId = id;
        int exKey = key;
        int exworkMode = workMode;
        int exlock = lock;
        int exwindSpeed = windSpeed;
        int exset_temp = set_temp;
        int extemp = temp;
        int exvalve_status = valve_status;
        if (type < 0) {
            exType = type + 256;
        }
        if (id < 0) {
            exId = id + 256;
        }
        if (key < 0) {
            exKey = key + 256;
        }
        if (workMode < 0) {
            exworkMode = workMode + 256;
        }
        if (lock < 0) {
            exlock = lock + 256;
        }
        if (windSpeed < 0) {
            exwindSpeed = windSpeed + 256;
        }
        if (set_temp < 0) {
            exset_temp = set_temp + 256;
        }
        if (temp < 0) {
            extemp = temp + 256;
        }
        if (valve_status < 0) {
            exvalve_status = valve_status + 256;
        }



        // As in Close_Univer_Temp, tempFragment and its view must exist before this runs, or the
        // lookup throws.
        List<View> viewList01 = ViewBuilder.getAllChildViews((WarpLinearLayout) tempFragment.getView().findViewById(R.id.warpLinearLayout_temp));

        for (int index01 = 0; index01 < viewList01.size(); index01++) {
            View view01 = viewList01.get(index01);
            TempKeyHolder verInfo01 = null;
            // Untagged or differently tagged children stay null and are passed over.
            if (view01.getTag() instanceof TempKeyHolder) {
                verInfo01 = (TempKeyHolder) view01.getTag();//空调按键控件的信息
            }
            //判断是否为相同设备类型、设备id、按键，且为空调
            if (verInfo01 != null && verInfo01.getType() == exType && verInfo01.getId() == exId && verInfo01.getKey() == exKey && verInfo01.getType() == 2) {
                if (verInfo01.getKey() == 101) {
                    //设定十位
                    int num_01=exset_temp/10;
                    // The tens digit picks the drawable by name at run time, so a setpoint of 26
                    // loads "air_num_2"; a drawable named air_num_0 to air_num_9 has to exist for
                    // every digit the setpoint can produce.
                    view01.setBackgroundResource(getResources().getIdentifier("air_num_"+String.valueOf(num_01),"drawable",getPackageName()));

                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    // Status 2 marks this key as last written by the air-conditioner open path.
                    verInfo01.setStatus(2);
                    view01.setTag(verInfo01);
                } else if (verInfo01.getKey() == 102) {
                    //设定个位
                    int num_02=exset_temp%10;
                    // The units digit is looked up the same way, so a setpoint of 26 loads
                    // "air_num_6"; this key and key 101 together show the two digits of one
                    // setpoint.
                    view01.setBackgroundResource(getResources().getIdentifier("air_num_"+String.valueOf(num_02),"drawable",getPackageName()));
                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    verInfo01.setStatus(2);
                    view01.setTag(verInfo01);
                } else if (verInfo01.getKey() == 103) {
                    // The air-conditioner icon key only swaps its art; the stored fields are
                    // refreshed like every other key.
                    view01.setBackgroundResource(R.drawable.air_icon_on);
                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    verInfo01.setStatus(2);
                    view01.setTag(verInfo01);
                } else if (verInfo01.getKey() == 104) {
                    //模式切换
                    if(exworkMode==1){
                        view01.setBackgroundResource(R.drawable.air_mode_hot);
                    }else if(exworkMode==2){
                        view01.setBackgroundResource(R.drawable.air_mode_cold);

                    }else {
                        view01.setBackgroundResource(R.drawable.air_mode_cold);


                    }
                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    verInfo01.setStatus(2);
                    view01.setTag(verInfo01);

                }else if (verInfo01.getKey() == 105) {
                    //风速切换
                    switch(exwindSpeed){

                        case 1:{
                            view01.setBackgroundResource(R.drawable.air_wind_1);

                        };break;
                        case 2:{
                            view01.setBackgroundResource(R.drawable.air_wind_2);

                        };break;
                        case 3:{
                            view01.setBackgroundResource(R.drawable.air_wind_3);

                        };break;
                        case 4:{
                            view01.setBackgroundResource(R.drawable.air_wind_auto);

                        };break;
                        default:
                            view01.setBackgroundResource(R.drawable.air_wind_auto);
                            break;


                    }

                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    verInfo01.setStatus(2);
                    view01.setTag(verInfo01);

                }else if (verInfo01.getKey() == 1) {
                    //模式
                    view01.setEnabled(true);
                    view01.setBackgroundResource(R.drawable.air_case_key_on);
                    // The same padding on all four sides insets the key image inside the case
                    // background; the value comes from padding_key_air.
                    view01.setPadding(getResources().getDimensionPixelSize(R.dimen.padding_key_air),getResources().getDimensionPixelSize(R.dimen.padding_key_air)
                            ,getResources().getDimensionPixelSize(R.dimen.padding_key_air),getResources().getDimensionPixelSize(R.dimen.padding_key_air));
                    // The cast assumes every air key 1 to 4 is an ImageView; a key view of any
                    // other class throws ClassCastException here.
                    ImageView imageView=(ImageView)view01;
                    imageView.setImageResource(R.drawable.air_mode_key_on);
                    // FIT_XY stretches the key image to fill the padded area, ignoring its aspect
                    // ratio.
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);

                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    verInfo01.setStatus(2);
                    view01.setTag(verInfo01);
                } else if (verInfo01.getKey() == 2) {
                    //上升
                    view01.setEnabled(true);
                    view01.setBackgroundResource(R.drawable.air_case_key_on);
                    view01.setPadding(getResources().getDimensionPixelSize(R.dimen.padding_key_air),getResources().getDimensionPixelSize(R.dimen.padding_key_air)
                            ,getResources().getDimensionPixelSize(R.dimen.padding_key_air),getResources().getDimensionPixelSize(R.dimen.padding_key_air));
                    // This cast also requires the up key to be an ImageView.
                    ImageView imageView=(ImageView)view01;
                    imageView.setImageResource(R.drawable.air_up_key_on);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);

                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    verInfo01.setStatus(2);
                    view01.setTag(verInfo01);
                } else if (verInfo01.getKey() == 3) {
                    //下降
                    view01.setEnabled(true);
                    view01.setBackgroundResource(R.drawable.air_case_key_on);
                    view01.setPadding(getResources().getDimensionPixelSize(R.dimen.padding_key_air),getResources().getDimensionPixelSize(R.dimen.padding_key_air)
                            ,getResources().getDimensionPixelSize(R.dimen.padding_key_air),getResources().getDimensionPixelSize(R.dimen.padding_key_air));
                    // This cast also requires the down key to be an ImageView.
                    ImageView imageView=(ImageView)view01;
                    imageView.setImageResource(R.drawable.air_down_key_on);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);

                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    verInfo01.setStatus(2);
                    view01.setTag(verInfo01);
                } else if (verInfo01.getKey() == 4) {
                    //电源
                    view01.setEnabled(true);
                    view01.setBackgroundResource(R.drawable.air_case_key_on);
                    view01.setPadding(getResources().getDimensionPixelSize(R.dimen.padding_key_air),getResources().getDimensionPixelSize(R.dimen.padding_key_air)
                            ,getResources().getDimensionPixelSize(R.dimen.padding_key_air),getResources().getDimensionPixelSize(R.dimen.padding_key_air));
                    // This cast also requires the power key to be an ImageView.
                    ImageView imageView=(ImageView)view01;
                    imageView.setImageResource(R.drawable.air_power_key_on);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);

                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    verInfo01.setStatus(2);
                    view01.setTag(verInfo01);
                }


            }
        }

    }
    
}
