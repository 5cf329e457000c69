package com.example.yao.androidhome;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

public class MainActivity extends AppCompatActivity {

    /**
     * This field stays null until assigned elsewhere. Every listener dereferences sqlHelper.db, so
     * a click before that assignment throws NullPointerException.
     */
    public SqlHelper sqlHelper = null;

    class MySetClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            SetSet setSet_new = new SetSet();
            // The title comes from resources and the communication object from MyGlobal. Both are
            // read at click time, not when the listener is created.
            setSet_new.set_set_show(MainActivity.this,getResources().getString(R.string.title_set_set),sqlHelper.db,MyGlobal.communicate);
        }
    }



    class MyDeviceKeyLongClickListener implements View.OnLongClickListener {
        @Override
        public boolean onLongClick(View v) {
            DeviceKeyHolder deviceKeyHolder = null;
            // A view without a DeviceKeyHolder tag opens no dialog, but the long click is still
            // consumed.
            if (v.getTag() instanceof DeviceKeyHolder) {
                deviceKeyHolder = (DeviceKeyHolder) v.getTag();
            }
            if (deviceKeyHolder != null) {
                SetDeviceKey setDeviceKey_new = new SetDeviceKey();
                // Every field of the holder is passed by value, so the dialog works on a snapshot
                // taken at the time of the long press.
                setDeviceKey_new.set_device_key_show(MainActivity.this, getResources().getString(R.string.title_set_device_key),
                        sqlHelper.db, deviceKeyHolder.getDeviceidkey(), deviceKeyHolder.getType(), deviceKeyHolder.getId(), deviceKeyHolder.getKey(),
                        deviceKeyHolder.getKeyname());
            }
            // Returning true consumes the long click, so the short-click listener on the same key
            // does not also fire.
            return true;
        }
    }

    // Status 1 = key off, 2 = key on, 3 = read status; 130 is sent for "on", 129 for "off".
    class MyDeviceKeyClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            DeviceKeyHolder deviceKeyHolder = null;
            // instanceof is false for a null tag, so an untagged view ends up with a null holder
            // and is ignored.
            if (v.getTag() instanceof DeviceKeyHolder) {
                deviceKeyHolder = (DeviceKeyHolder) v.getTag();
            }
            if (deviceKeyHolder != null) {
                if (deviceKeyHolder.getStatus() == 1) {
                    if (deviceKeyHolder.getType() == 24 && deviceKeyHolder.getKey() == 1) {
                        // The cast requires the clicked view to be a TextView. Any other view type
                        // throws ClassCastException here.
                        TextView key_TV = (TextView)v;
                        key_TV.setBackgroundResource(R.drawable.back_key_on);
                        key_TV.setTextColor(getResources().getColor(R.color.myColorOn));
                        deviceKeyHolder.setStatus(2);
                        key_TV.setTag(deviceKeyHolder);
                        // Type 24 with key 1 goes through sendData_keyNum_response with fixed
                        // arguments 0 and 128 instead of sendData_standard with the key number.
                        sendData_keyNum_response(deviceKeyHolder.getType(), 130, deviceKeyHolder.getId(), 0, 128,
                                0, 0);
                    }
                    else if (deviceKeyHolder.getType() == 24 && deviceKeyHolder.getKey() == 18) {
                        TextView key_TV = (TextView)v;
                        key_TV.setBackgroundResource(R.drawable.back_key_on);
                        key_TV.setTextColor(getResources().getColor(R.color.myColorOn));
                        deviceKeyHolder.setStatus(2);
                        key_TV.setTag(deviceKeyHolder);
                        // Type 24 with key 18 passes 18 and 1 as the key arguments. All other keys
                        // of type 24 fall through to the generic branches below.
                        sendData_keyNum_response(deviceKeyHolder.getType(), 130, deviceKeyHolder.getId(), 18, 1,
                                0, 0);
                    }
                    else if (deviceKeyHolder.getKey() == 33 || deviceKeyHolder.getKey() == 36) {
                        TextView key_TV = (TextView) v;
                        key_TV.setBackgroundResource(R.drawable.back_key_on);
                        key_TV.setTextColor(getResources().getColor(R.color.myColorOn));
                        deviceKeyHolder.setStatus(2);
                        key_TV.setTag(deviceKeyHolder);
                        sendData_standard(deviceKeyHolder.getType(), 130, deviceKeyHolder.getId(), deviceKeyHolder.getKey());

                        // release the key again after 200 ms
                        final DeviceKeyHolder d = deviceKeyHolder;
                        // new Handler() binds to the Looper of the calling thread. onClick runs on
                        // the main thread, so the delayed release also runs there, 200 ms after
                        // the press.
                        Handler mHandler = new Handler();
                        // The runnable sends the release (129) for a copy of the holder, since the
                        // anonymous class can only capture a final local. The holder stays at
                        // status 2 and the view stays drawn as on after the release is sent.
                        mHandler.postDelayed(new Runnable() {
                                                 @Override
                                                 public void run() {
                                                     sendData_standard(d.getType(), 129, d.getId(), d.getKey());
                                                 }
                                             },200L);
                    }
                    else if (deviceKeyHolder.getKey() == 34 || deviceKeyHolder.getKey() == 37) {
                        TextView key_TV = (TextView) v;
                        key_TV.setBackgroundResource(R.drawable.back_key_on);
                        key_TV.setTextColor(getResources().getColor(R.color.myColorOn));
                        deviceKeyHolder.setStatus(2);
                        key_TV.setTag(deviceKeyHolder);
                        sendData_standard(deviceKeyHolder.getType(), 130, deviceKeyHolder.getId(), deviceKeyHolder.getKey());
                    }
                    else if (deviceKeyHolder.getKey() == 35 || deviceKeyHolder.getKey() == 38) {
                        TextView key_TV = (TextView) v;
                        key_TV.setBackgroundResource(R.drawable.back_key_on);
                        key_TV.setTextColor(getResources().getColor(R.color.myColorOn));
                        deviceKeyHolder.setStatus(2);
                        key_TV.setTag(deviceKeyHolder);
                        sendData_standard(deviceKeyHolder.getType(), 130, deviceKeyHolder.getId(), deviceKeyHolder.getKey());

                        final DeviceKeyHolder d = deviceKeyHolder;
                        Handler mHandler = new Handler();
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                sendData_standard(d.getType(), 129, d.getId(), d.getKey());
                            }
                        },200L);
                    }
                    else if (deviceKeyHolder.getKey() == 49 || deviceKeyHolder.getKey() == 52) {
                        TextView key_TV = (TextView) v;
                        key_TV.setBackgroundResource(R.drawable.back_key_on);
                        key_TV.setTextColor(getResources().getColor(R.color.myColorOn));
                        deviceKeyHolder.setStatus(2);
                        key_TV.setTag(deviceKeyHolder);
                        sendData_standard(deviceKeyHolder.getType(), 130, deviceKeyHolder.getId(), deviceKeyHolder.getKey());
                    }
                    else if (deviceKeyHolder.getKey() == 50 || deviceKeyHolder.getKey() == 53) {
                        TextView key_TV = (TextView) v;
                        key_TV.setBackgroundResource(R.drawable.back_key_off);
                        key_TV.setTextColor(getResources().getColor(R.color.myColorOff));
                        deviceKeyHolder.setStatus(1);
                        key_TV.setTag(deviceKeyHolder);
                        sendData_standard(deviceKeyHolder.getType(), 129, deviceKeyHolder.getId(), deviceKeyHolder.getKey());
                    }
                    else if (deviceKeyHolder.getKey() == 51 || deviceKeyHolder.getKey() == 54) {
                        TextView key_TV = (TextView) v;
                        key_TV.setBackgroundResource(R.drawable.back_key_on);
                        key_TV.setTextColor(getResources().getColor(R.color.myColorOn));
                        deviceKeyHolder.setStatus(2);
                        key_TV.setTag(deviceKeyHolder);
                        sendData_standard(deviceKeyHolder.getType(), 130, deviceKeyHolder.getId(), deviceKeyHolder.getKey());
                    }
                    else {
                        TextView key_TV = (TextView) v;
                        key_TV.setBackgroundResource(R.drawable.back_key_on);
                        key_TV.setTextColor(getResources().getColor(R.color.myColorOn));
                        deviceKeyHolder.setStatus(2);
                        key_TV.setTag(deviceKeyHolder);
                        sendData_standard(deviceKeyHolder.getType(), 130, deviceKeyHolder.getId(), deviceKeyHolder.getKey());
                    }
                }
                else if (deviceKeyHolder.getStatus() == 2) {
                    if (deviceKeyHolder.getType() == 24 && deviceKeyHolder.getKey() == 1) {
                        TextView key_TV = (TextView)v;
                        key_TV.setBackgroundResource(R.drawable.back_key_off);
                        key_TV.setTextColor(getResources().getColor(R.color.myColorOff));
                        deviceKeyHolder.setStatus(1);
                        key_TV.setTag(deviceKeyHolder);
                        // This is the off counterpart of the key 1 press. It uses the same fixed 0
                        // and 128, with 129 in place of 130.
                        sendData_keyNum_response(deviceKeyHolder.getType(), 129, deviceKeyHolder.getId(), 0, 128,
                                0, 0);
                    }
                    else if (deviceKeyHolder.getType() == 24 && deviceKeyHolder.getKey() == 18) {
                        TextView key_TV = (TextView)v;
                        key_TV.setBackgroundResource(R.drawable.back_key_off);
                        key_TV.setTextColor(getResources().getColor(R.color.myColorOff));
                        deviceKeyHolder.setStatus(1);
                        key_TV.setTag(deviceKeyHolder);
                        sendData_keyNum_response(deviceKeyHolder.getType(), 129, deviceKeyHolder.getId(), 18, 1,
                                0, 0);
                    }
                    else if (deviceKeyHolder.getKey() == 33 || deviceKeyHolder.getKey() == 36) {
                        // For keys 33/36 a click in state 2 still sends 130 and then 129 after 200
                        // ms. Every click is a momentary pulse, whatever the stored status.
                        TextView key_TV = (TextView) v;
                        key_TV.setBackgroundResource(R.drawable.back_key_on);
                        key_TV.setTextColor(getResources().getColor(R.color.myColorOn));
                        deviceKeyHolder.setStatus(2);
                        key_TV.setTag(deviceKeyHolder);
                        sendData_standard(deviceKeyHolder.getType(), 130, deviceKeyHolder.getId(), deviceKeyHolder.getKey());

                        final DeviceKeyHolder d = deviceKeyHolder;
                        Handler mHandler = new Handler();
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                sendData_standard(d.getType(), 129, d.getId(), d.getKey());
                            }
                        },200L);
                    }
                    else if (deviceKeyHolder.getKey() == 34 || deviceKeyHolder.getKey() == 37) {
                        // Keys 34/37 toggle. State 1 sends 130, state 2 sends 129, with no delayed
                        // release.
                        TextView key_TV = (TextView) v;
                        key_TV.setBackgroundResource(R.drawable.back_key_off);
                        key_TV.setTextColor(getResources().getColor(R.color.myColorOff));
                        deviceKeyHolder.setStatus(1);
                        key_TV.setTag(deviceKeyHolder);
                        sendData_standard(deviceKeyHolder.getType(), 129, deviceKeyHolder.getId(), deviceKeyHolder.getKey());
                    }
                    else if (deviceKeyHolder.getKey() == 35 || deviceKeyHolder.getKey() == 38) {
                        // Keys 35/38 behave like 33/36: they pulse on every click and remain
                        // marked as on.
                        TextView key_TV = (TextView) v;
                        key_TV.setBackgroundResource(R.drawable.back_key_on);
                        key_TV.setTextColor(getResources().getColor(R.color.myColorOn));
                        deviceKeyHolder.setStatus(2);
                        key_TV.setTag(deviceKeyHolder);
                        sendData_standard(deviceKeyHolder.getType(), 130, deviceKeyHolder.getId(), deviceKeyHolder.getKey());

                        final DeviceKeyHolder d = deviceKeyHolder;
                        Handler mHandler = new Handler();
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                sendData_standard(d.getType(), 129, d.getId(), d.getKey());
                            }
                        },200L);
                    }
                    else if (deviceKeyHolder.getKey() == 49 || deviceKeyHolder.getKey() == 52) {
                        TextView key_TV = (TextView) v;
                        key_TV.setBackgroundResource(R.drawable.back_key_off);
                        key_TV.setTextColor(getResources().getColor(R.color.myColorOff));
                        deviceKeyHolder.setStatus(1);
                        key_TV.setTag(deviceKeyHolder);
                        sendData_standard(deviceKeyHolder.getType(), 129, deviceKeyHolder.getId(), deviceKeyHolder.getKey());
                    }
                    else if (deviceKeyHolder.getKey() == 50 || deviceKeyHolder.getKey() == 53) {
                        // Keys 50/53 end in status 1 and send 129 from either state, so they never
                        // show as on.
                        TextView key_TV = (TextView) v;
                        key_TV.setBackgroundResource(R.drawable.back_key_off);
                        key_TV.setTextColor(getResources().getColor(R.color.myColorOff));
                        deviceKeyHolder.setStatus(1);
                        key_TV.setTag(deviceKeyHolder);
                        sendData_standard(deviceKeyHolder.getType(), 129, deviceKeyHolder.getId(), deviceKeyHolder.getKey());
                    }
                    else if (deviceKeyHolder.getKey() == 51 || deviceKeyHolder.getKey() == 54) {
                        // Keys 51/54 and the default branch toggle between on (130) and off (129).
                        TextView key_TV = (TextView) v;
                        key_TV.setBackgroundResource(R.drawable.back_key_off);
                        key_TV.setTextColor(getResources().getColor(R.color.myColorOff));
                        deviceKeyHolder.setStatus(1);
                        key_TV.setTag(deviceKeyHolder);
                        sendData_standard(deviceKeyHolder.getType(), 129, deviceKeyHolder.getId(), deviceKeyHolder.getKey());
                    }
                    else {
                        TextView key_TV = (TextView) v;
                        key_TV.setBackgroundResource(R.drawable.back_key_off);
                        key_TV.setTextColor(getResources().getColor(R.color.myColorOff));
                        deviceKeyHolder.setStatus(1);
                        key_TV.setTag(deviceKeyHolder);
                        sendData_standard(deviceKeyHolder.getType(), 129, deviceKeyHolder.getId(), deviceKeyHolder.getKey());
                    }
                }
                else if (deviceKeyHolder.getStatus() == 3) {
                    // Status 3 only sends request 69. It changes neither the view nor the stored
                    // status.
                    sendData_select(deviceKeyHolder.getType(), 69, deviceKeyHolder.getId());
                }
            }
        }
    }

    class MyDeviceDeleteClickListener implements View.OnLongClickListener {
        @Override
        public boolean onLongClick(View v) {
            DeviceHolder deviceHolder = null;
            boolean isTrue = true;
            if (v.getTag() instanceof DeviceHolder) {
                deviceHolder = (DeviceHolder) v.getTag();
            }
            if (deviceHolder != null) {
                SetDeviceDelete setDeviceDelete_new = new SetDeviceDelete();
                setDeviceDelete_new.set_device_delete_show(MainActivity.this, getResources().getString(R.string.title_set_device_delete),
                        sqlHelper.db, deviceHolder.getDeviceid());
            }
            // isTrue is never changed, so every long click is consumed even when the tag is not a
            // DeviceHolder.
            return isTrue;
        }
    }

    class MyDeviceAddClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            SetDeviceAdd setDeviceAdd_new = new SetDeviceAdd();
            // MyGlobal.areaid_now is read when the button is clicked, so the device is added to
            // whatever area is current at that moment.
            setDeviceAdd_new.set_device_add_show(MainActivity.this,getResources().getString(R.string.title_set_device_add),sqlHelper.db, MyGlobal.areaid_now);
        }
    }

}
