package com.example.yao.androidhome;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.text.format.Time;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.List;

public class MainActivity extends AppCompatActivity
{
    public Class_485 class_485 = null;
    public Class_socket_tcp class_socket_tcp = null;
    public Class_socket_udp class_socket_udp = null;

    public Fragment deviceFragment = null;
    public Fragment tempFragment = null;

    /**
     * The handler is created on the thread that builds the activity, normally the main thread, so
     * the delayed reconnect also runs there and may update the views directly.
     */
    public final Handler handler_Delay_WifiReConn_UDP = new Handler();
    public Runnable runnable_Delay_WifiReConn_UDP = new Runnable()
    {
        @Override
        public void run()
        {
            Delay_WifiReConn_UDP();
        }
    };


    /**
     * Shows the Wi-Fi error icon and schedules a full reconnect in 3 s. Removing any pending run
     * first means a burst of errors leads to a single reconnect, 3 s after the last error, instead
     * of one reconnect per error.
     */
    private void receiveUDPabnormity(Message msg)  //UDP网络故障
    {
        ImageView imageView_wifi_error_main = (ImageView) findViewById(R.id.imageView_wifi_error_main);
        imageView_wifi_error_main.setBackgroundResource(R.drawable.wifi_error_on_main);

        handler_Delay_WifiReConn_UDP.removeCallbacks(runnable_Delay_WifiReConn_UDP);
        handler_Delay_WifiReConn_UDP.postDelayed(runnable_Delay_WifiReConn_UDP, 3000);
    }

    /**
     * Same handling as a receive failure: show the error icon, then restart the single 3 s
     * reconnect timer.
     */
    private void sendUDPabnormity(Message msg)   //UDP网络故障
    {
        ImageView imageView_wifi_error_main = (ImageView) findViewById(R.id.imageView_wifi_error_main);
        imageView_wifi_error_main.setBackgroundResource(R.drawable.wifi_error_on_main);

        handler_Delay_WifiReConn_UDP.removeCallbacks(runnable_Delay_WifiReConn_UDP);
        handler_Delay_WifiReConn_UDP.postDelayed(runnable_Delay_WifiReConn_UDP, 3000);
    }

    /**
     * Tears down all three links and builds them again through getSql_communicate, then clears the
     * error icon. Nothing is done once AppExitFlag is set, so a reconnect that fires after exit
     * starts nothing new. Any exception is printed and otherwise ignored, which leaves the error
     * icon as it was.
     */
    public void Delay_WifiReConn_TCP()
    {
        try
        {
            if(MyGlobal.AppExitFlag == false)
            {
                // Each link is checked for null separately because any of them may never have been
                // created. All existing links are closed before getSql_communicate runs, so the
                // new connections do not compete with the old ones.
                if (class_485 != null)
                {
                    class_485.onDestroy();
                }
                if (class_socket_tcp != null)
                {
                    class_socket_tcp.onDestroy();
                }
                if (class_socket_udp != null)
                {
                    class_socket_udp.onDestroy();
                }

                getSql_communicate();

                ImageView imageView_wifi_error_main=(ImageView)findViewById(R.id.imageView_wifi_error_main);
                imageView_wifi_error_main.setBackgroundResource(R.drawable.wifi_error_off_main);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Runs from runnable_Delay_WifiReConn_UDP 3 s after the last UDP error, and does the same
     * reset as the TCP path.
     */
    public void Delay_WifiReConn_UDP()
    {
        try
        {
            if(MyGlobal.AppExitFlag == false)
            {
                if (class_485 != null)
                {
                    class_485.onDestroy();
                }
                if (class_socket_tcp != null)
                {
                    class_socket_tcp.onDestroy();
                }
                if (class_socket_udp != null)
                {
                    class_socket_udp.onDestroy();
                }

                getSql_communicate();

                ImageView imageView_wifi_error_main=(ImageView)findViewById(R.id.imageView_wifi_error_main);
                imageView_wifi_error_main.setBackgroundResource(R.drawable.wifi_error_off_main);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Gives every device key that matches type, id and key the "on" look and sets its status to 2.
     */
    public  void Open_Univer(byte type,byte id,byte key)
    {
        int type_int=type;
        int id_int=id;
        int key_int=key;
        if(type < 0)
        {
            type_int = type + 256;
        }
        if(id < 0)
        {
            id_int = id + 256;
        }
        if(key < 0)
        {
            key_int = key + 256;
        }


        // deviceFragment and its view must exist before this is called; a null fragment or a
        // fragment whose view has not been created yet throws here.
        View dev = deviceFragment.getView();
        WarpLinearLayout warpLinearLayout_device = (WarpLinearLayout) dev.findViewById(R.id.warpLinearLayout_device);
        // Every child view is checked, so several views that share the same type, id and key all
        // change together; views without a DeviceKeyHolder tag are skipped.
        List<View> views = ViewBuilder.getAllChildViews(warpLinearLayout_device);

        for (int i = 0; i < views.size(); i++)
        {
            View view = views.get(i);
            DeviceKeyHolder deviceKeyHolder = null;
            if (view.getTag() instanceof DeviceKeyHolder)
            {
                deviceKeyHolder = (DeviceKeyHolder) view.getTag();
            }
            if ((deviceKeyHolder != null) && (deviceKeyHolder.getType()==type_int) && (deviceKeyHolder.getId()==id_int) && (deviceKeyHolder.getKey()==key_int))
            {
                // A view that carries a DeviceKeyHolder tag is assumed to be a TextView; any other
                // view type with such a tag would fail this cast.
                TextView textView = (TextView) view;
                textView.setBackgroundResource(R.drawable.back_key_on);
                textView.setTextColor(getResources().getColor(R.color.myColorOn));

                deviceKeyHolder.setStatus(2);
                textView.setTag(deviceKeyHolder);
            }
        }
    }
    /**
     * Opposite of Open_Univer: every device key that matches the unsigned type, id and key gets
     * the "off" look, and its status is set to 1.
     */
    public  void Close_Univer(byte type,byte id,byte key)
    {
        int type_int=type;
        int id_int=id;
        int key_int=key;
        if(type < 0)
        {
            type_int = type + 256;
        }
        if(id < 0)
        {
            id_int = id + 256;
        }
        if(key < 0)
        {
            key_int = key + 256;
        }

        View dev = deviceFragment.getView();
        WarpLinearLayout warpLinearLayout_device = (WarpLinearLayout) dev.findViewById(R.id.warpLinearLayout_device);
        List<View> views = ViewBuilder.getAllChildViews(warpLinearLayout_device);

        for (int i = 0; i < views.size(); i++)
        {
            View view = views.get(i);
            DeviceKeyHolder deviceKeyHolder = null;
            if (view.getTag() instanceof DeviceKeyHolder)
            {
                deviceKeyHolder = (DeviceKeyHolder) view.getTag();
            }

            if ((deviceKeyHolder != null) && (deviceKeyHolder.getType()==type_int) && (deviceKeyHolder.getId()==id_int) && (deviceKeyHolder.getKey()==key_int))
            {
                TextView textView = (TextView) view;
                textView.setBackgroundResource(R.drawable.back_key_off);
                textView.setTextColor(getResources().getColor(R.color.myColorOff));

                deviceKeyHolder.setStatus(1);
                textView.setTag(deviceKeyHolder);
            }
        }
    }

    /**
     * Applies a state message to the temperature panel. The nine fields arrive as signed bytes and
     * are converted to 0 to 255 first. Each matching view is then redrawn according to its key
     * number, and the received fields are stored in its holder.
     */
    public  void Open_Univer_Temp(byte type,byte id,byte key,byte workMode,byte lockMode,byte windMode,byte setTemp,byte currentTemp,byte valve)
    {
        int type_int=type;
        int id_int=id;
        int key_int=key;
        int workMode_int=workMode;
        int lockMode_int=lockMode;
        int windMode_int=windMode;
        int setTemp_int=setTemp;
        int currentTemp_int=currentTemp;
        int valve_int=valve;
        if(type < 0)
        {
            type_int = type + 256;
        }
        if(id < 0)
        {
            id_int = id + 256;
        }
        if(key < 0)
        {
            key_int = key + 256;
        }
        if(workMode < 0)
        {
            workMode_int = workMode + 256;
        }
        if(lockMode < 0)
        {
            lockMode_int = lockMode + 256;
        }
        if(windMode < 0)
        {
            windMode_int = windMode + 256;
        }
        if(setTemp < 0)
        {
            setTemp_int = setTemp + 256;
        }
        if(currentTemp < 0)
        {
            currentTemp_int = currentTemp + 256;
        }
        if(valve < 0)
        {
            valve_int = valve + 256;
        }

        // tempFragment's view must already exist; otherwise this throws.
        View temp = tempFragment.getView();
        WarpLinearLayout warpLinearLayout_temp = (WarpLinearLayout) temp.findViewById(R.id.warpLinearLayout_temp);
        List<View> views = ViewBuilder.getAllChildViews(warpLinearLayout_temp);
        for (int i = 0; i < views.size(); i++)
        {
            View view = views.get(i);

            TempKeyHolder tempKeyHolder = null;
            if (view.getTag() instanceof TempKeyHolder)
            {
                tempKeyHolder = (TempKeyHolder) view.getTag();
            }


            if ((tempKeyHolder != null) && (tempKeyHolder.getType()==type_int) && (tempKeyHolder.getId()==id_int) && (tempKeyHolder.getKey()==key_int))
            {
                // Only holders whose type is 1 are redrawn here; a holder that matches type, id
                // and key with any other type is left unchanged.
                if (tempKeyHolder.getType() == 1)
                {

                    if (tempKeyHolder.getKey() == 101)
                    {
                        // The set temperature is shown as two digit images: key 101 shows the tens
                        // digit and key 102 the units digit. For setTemp 26 this gives 2 here and
                        // 6 below; values of 100 or more give a tens value of 10 or higher, which
                        // builds a drawable name such as temp_num_10.
                        int temp_num = setTemp_int / 10;
                        // getIdentifier looks the drawable up by name at run time and returns 0
                        // when no such name exists, so every digit this branch can produce needs a
                        // matching temp_num_N drawable.
                        view.setBackgroundResource(getResources().getIdentifier("temp_num_" + String.valueOf(temp_num), "drawable", getPackageName()));

                        // Every matching branch stores the full set of received fields in the
                        // holder, so each view of the same device keeps the latest state whichever
                        // view is read later.
                        tempKeyHolder.setWorkMode(workMode_int);
                        tempKeyHolder.setLockMode(lockMode_int);
                        tempKeyHolder.setWindMode(windMode_int);
                        tempKeyHolder.setSetTemp(setTemp_int);
                        tempKeyHolder.setCurrentTemp(currentTemp_int);
                        tempKeyHolder.setValve(valve_int);

                        // Status 2 marks a key as on; Close_Univer writes 1 for off.
                        tempKeyHolder.setStatus(2);
                        view.setTag(tempKeyHolder);
                    } else if (tempKeyHolder.getKey() == 102)
                    {
                        int temp_num = setTemp_int % 10;
                        view.setBackgroundResource(getResources().getIdentifier("temp_num_" + String.valueOf(temp_num), "drawable", getPackageName()));

                        tempKeyHolder.setWorkMode(workMode_int);
                        tempKeyHolder.setLockMode(lockMode_int);
                        tempKeyHolder.setWindMode(windMode_int);
                        tempKeyHolder.setSetTemp(setTemp_int);
                        tempKeyHolder.setCurrentTemp(currentTemp_int);
                        tempKeyHolder.setValve(valve_int);

                        tempKeyHolder.setStatus(2);
                        view.setTag(tempKeyHolder);
                    } else if (tempKeyHolder.getKey() == 103)
                    {
                        view.setBackgroundResource(R.drawable.temp_icon_on);

                        tempKeyHolder.setWorkMode(workMode_int);
                        tempKeyHolder.setLockMode(lockMode_int);
                        tempKeyHolder.setWindMode(windMode_int);
                        tempKeyHolder.setSetTemp(setTemp_int);
                        tempKeyHolder.setCurrentTemp(currentTemp_int);
                        tempKeyHolder.setValve(valve_int);

                        tempKeyHolder.setStatus(2);
                        view.setTag(tempKeyHolder);
                    } else if (tempKeyHolder.getKey() == 104)
                    {
                        Time t = new Time();
                        t.setToNow();
                        // Keys 104 and 105 show the device's current hour as two digits, and 107
                        // and 108 the current minute, from the clock at the moment the message is
                        // handled rather than from any value in the message. For 09:45 the four
                        // keys show 0, 9, 4 and 5.
                        int temp_num = t.hour / 10;
                        view.setBackgroundResource(getResources().getIdentifier("temp_num_" + String.valueOf(temp_num), "drawable", getPackageName()));

                        tempKeyHolder.setWorkMode(workMode_int);
                        tempKeyHolder.setLockMode(lockMode_int);
                        tempKeyHolder.setWindMode(windMode_int);
                        tempKeyHolder.setSetTemp(setTemp_int);
                        tempKeyHolder.setCurrentTemp(currentTemp_int);
                        tempKeyHolder.setValve(valve_int);

                        tempKeyHolder.setStatus(2);
                        view.setTag(tempKeyHolder);
                    } else if (tempKeyHolder.getKey() == 105)
                    {
                        Time t = new Time();
                        t.setToNow();
                        int temp_num = t.hour % 10;
                        view.setBackgroundResource(getResources().getIdentifier("temp_num_" + String.valueOf(temp_num), "drawable", getPackageName()));

                        tempKeyHolder.setWorkMode(workMode_int);
                        tempKeyHolder.setLockMode(lockMode_int);
                        tempKeyHolder.setWindMode(windMode_int);
                        tempKeyHolder.setSetTemp(setTemp_int);
                        tempKeyHolder.setCurrentTemp(currentTemp_int);
                        tempKeyHolder.setValve(valve_int);

                        tempKeyHolder.setStatus(2);
                        view.setTag(tempKeyHolder);
                    } else if (tempKeyHolder.getKey() == 106)
                    {
                        view.setBackgroundResource(R.drawable.temp_colon_on);

                        tempKeyHolder.setWorkMode(workMode_int);
                        tempKeyHolder.setLockMode(lockMode_int);
                        tempKeyHolder.setWindMode(windMode_int);
                        tempKeyHolder.setSetTemp(setTemp_int);
                        tempKeyHolder.setCurrentTemp(currentTemp_int);
                        tempKeyHolder.setValve(valve_int);

                        tempKeyHolder.setStatus(2);
                        view.setTag(tempKeyHolder);
                    } else if (tempKeyHolder.getKey() == 107)
                    {
                        Time t = new Time();
                        t.setToNow();
                        int temp_num = t.minute / 10;
                        view.setBackgroundResource(getResources().getIdentifier("temp_num_" + String.valueOf(temp_num), "drawable", getPackageName()));

                        tempKeyHolder.setWorkMode(workMode_int);
                        tempKeyHolder.setLockMode(lockMode_int);
                        tempKeyHolder.setWindMode(windMode_int);
                        tempKeyHolder.setSetTemp(setTemp_int);
                        tempKeyHolder.setCurrentTemp(currentTemp_int);
                        tempKeyHolder.setValve(valve_int);

                        tempKeyHolder.setStatus(2);
                        view.setTag(tempKeyHolder);
                    } else if (tempKeyHolder.getKey() == 108)
                    {
                        Time t = new Time();
                        t.setToNow();
                        int temp_num = t.minute % 10;
                        view.setBackgroundResource(getResources().getIdentifier("temp_num_" + String.valueOf(temp_num), "drawable", getPackageName()));

                        tempKeyHolder.setWorkMode(workMode_int);
                        tempKeyHolder.setLockMode(lockMode_int);
                        tempKeyHolder.setWindMode(windMode_int);
                        tempKeyHolder.setSetTemp(setTemp_int);
                        tempKeyHolder.setCurrentTemp(currentTemp_int);
                        tempKeyHolder.setValve(valve_int);

                        tempKeyHolder.setStatus(2);
                        view.setTag(tempKeyHolder);
                    } else if (tempKeyHolder.getKey() == 109)
                    {
                        // A workMode of 1 shows the hot icon; 2 and every other value show the
                        // cold icon.
                        if (workMode_int == 1)
                        {
                            view.setBackgroundResource(R.drawable.temp_mode_hot);
                        } else if (workMode_int == 2)
                        {
                            view.setBackgroundResource(R.drawable.temp_mode_cold);
                        } else
                        {
                            view.setBackgroundResource(R.drawable.temp_mode_cold);
                        }

                        tempKeyHolder.setWorkMode(workMode_int);
                        tempKeyHolder.setLockMode(lockMode_int);
                        tempKeyHolder.setWindMode(windMode_int);
                        tempKeyHolder.setSetTemp(setTemp_int);
                        tempKeyHolder.setCurrentTemp(currentTemp_int);
                        tempKeyHolder.setValve(valve_int);

                        tempKeyHolder.setStatus(2);
                        view.setTag(tempKeyHolder);
                    } else if (tempKeyHolder.getKey() == 110)
                    {
                        // Wind modes 1 to 3 show their own speed icons; 4 and any other value show
                        // the auto icon.
                        switch (windMode_int)
                        {
                            case 1:
                                view.setBackgroundResource(R.drawable.temp_wind_1);
                                break;
                            case 2:
                                view.setBackgroundResource(R.drawable.temp_wind_2);
                                break;
                            case 3:
                                view.setBackgroundResource(R.drawable.temp_wind_3);
                                break;
                            case 4:
                                view.setBackgroundResource(R.drawable.temp_wind_auto);
                                break;
                            default:
                                view.setBackgroundResource(R.drawable.temp_wind_auto);
                                break;
                        }

                        tempKeyHolder.setWorkMode(workMode_int);
                        tempKeyHolder.setLockMode(lockMode_int);
                        tempKeyHolder.setWindMode(windMode_int);
                        tempKeyHolder.setSetTemp(setTemp_int);
                        tempKeyHolder.setCurrentTemp(currentTemp_int);
                        tempKeyHolder.setValve(valve_int);

                        tempKeyHolder.setStatus(2);
                        view.setTag(tempKeyHolder);
                    } else if (tempKeyHolder.getKey() == 111)
                    {
                        // The holder's id is shown as three digits over keys 111, 112 and 113; for
                        // id 237 these give 2, 3 and 7. id_int is at most 255, so the hundreds
                        // digit is only ever 0, 1 or 2.
                        int temp_num = id_int / 100;
                        view.setBackgroundResource(getResources().getIdentifier("temp_num_" + String.valueOf(temp_num), "drawable", getPackageName()));

                        tempKeyHolder.setWorkMode(workMode_int);
                        tempKeyHolder.setLockMode(lockMode_int);
                        tempKeyHolder.setWindMode(windMode_int);
                        tempKeyHolder.setSetTemp(setTemp_int);
                        tempKeyHolder.setCurrentTemp(currentTemp_int);
                        tempKeyHolder.setValve(valve_int);

                        tempKeyHolder.setStatus(2);
                        view.setTag(tempKeyHolder);
                    } else if (tempKeyHolder.getKey() == 112)
                    {
                        int temp_num = id_int / 10 % 10;
                        view.setBackgroundResource(getResources().getIdentifier("temp_num_" + String.valueOf(temp_num), "drawable", getPackageName()));

                        tempKeyHolder.setWorkMode(workMode_int);
                        tempKeyHolder.setLockMode(lockMode_int);
                        tempKeyHolder.setWindMode(windMode_int);
                        tempKeyHolder.setSetTemp(setTemp_int);
                        tempKeyHolder.setCurrentTemp(currentTemp_int);
                        tempKeyHolder.setValve(valve_int);

                        tempKeyHolder.setStatus(2);
                        view.setTag(tempKeyHolder);
                    } else if (tempKeyHolder.getKey() == 113)
                    {
                        int temp_num = id_int % 10;
                        view.setBackgroundResource(getResources().getIdentifier("temp_num_" + String.valueOf(temp_num), "drawable", getPackageName()));

                        tempKeyHolder.setWorkMode(workMode_int);
                        tempKeyHolder.setLockMode(lockMode_int);
                        tempKeyHolder.setWindMode(windMode_int);
                        tempKeyHolder.setSetTemp(setTemp_int);
                        tempKeyHolder.setCurrentTemp(currentTemp_int);
                        tempKeyHolder.setValve(valve_int);

                        tempKeyHolder.setStatus(2);
                        view.setTag(tempKeyHolder);
                    } else if (tempKeyHolder.getKey() == 114)
                    {
                        view.setBackgroundResource(R.drawable.temp_id_icon_on);

                        tempKeyHolder.setWorkMode(workMode_int);
                        tempKeyHolder.setLockMode(lockMode_int);
                        tempKeyHolder.setWindMode(windMode_int);
                        tempKeyHolder.setSetTemp(setTemp_int);
                        tempKeyHolder.setCurrentTemp(currentTemp_int);
                        tempKeyHolder.setValve(valve_int);

                        tempKeyHolder.setStatus(2);
                        view.setTag(tempKeyHolder);
                    } else if (tempKeyHolder.getKey() == 1)
                    {
                        view.setEnabled(true);
                        view.setBackgroundResource(R.drawable.temp_mode_key_on);

                        tempKeyHolder.setWorkMode(workMode_int);
                        tempKeyHolder.setLockMode(lockMode_int);
                        tempKeyHolder.setWindMode(windMode_int);
                        tempKeyHolder.setSetTemp(setTemp_int);
                        tempKeyHolder.setCurrentTemp(currentTemp_int);
                        tempKeyHolder.setValve(valve_int);

                        tempKeyHolder.setStatus(2);
                        view.setTag(tempKeyHolder);
                    } else if (tempKeyHolder.getKey() == 2)
                    {
                        view.setEnabled(true);
                        view.setBackgroundResource(R.drawable.temp_up_key_on);

                        tempKeyHolder.setWorkMode(workMode_int);
                        tempKeyHolder.setLockMode(lockMode_int);
                        tempKeyHolder.setWindMode(windMode_int);
                        tempKeyHolder.setSetTemp(setTemp_int);
                        tempKeyHolder.setCurrentTemp(currentTemp_int);
                        tempKeyHolder.setValve(valve_int);

                        tempKeyHolder.setStatus(2);
                        view.setTag(tempKeyHolder);
                    } else if (tempKeyHolder.getKey() == 3)
                    {
                        view.setEnabled(true);
                        view.setBackgroundResource(R.drawable.temp_down_key_on);

                        tempKeyHolder.setWorkMode(workMode_int);
                        tempKeyHolder.setLockMode(lockMode_int);
                        tempKeyHolder.setWindMode(windMode_int);
                        tempKeyHolder.setSetTemp(setTemp_int);
                        tempKeyHolder.setCurrentTemp(currentTemp_int);
                        tempKeyHolder.setValve(valve_int);

                        tempKeyHolder.setStatus(2);
                        view.setTag(tempKeyHolder);
                    } else if (tempKeyHolder.getKey() == 4)
                    {
                        view.setEnabled(true);
                        view.setBackgroundResource(R.drawable.temp_power_key_on);

                        tempKeyHolder.setWorkMode(workMode_int);
                        tempKeyHolder.setLockMode(lockMode_int);
                        tempKeyHolder.setWindMode(windMode_int);
                        tempKeyHolder.setSetTemp(setTemp_int);
                        tempKeyHolder.setCurrentTemp(currentTemp_int);
                        tempKeyHolder.setValve(valve_int);

                        tempKeyHolder.setStatus(2);
                        view.setTag(tempKeyHolder);
                    }
                }

            }
        }
    }

}
