package com.example.yao.androidhome;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;

/**
 * Each state byte carries one on/off bit per channel, and the checksums below are byte sums that
 * wrap at 256.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Every mapped bit causes exactly one open or close call, so each pass reports all channels,
     * not only the ones that changed.
     */
    public void Update_State7_Light(byte device_id,byte Boot,byte sequence,byte state_1,byte state_2,byte state_3,byte state_4,byte data_7,byte data_8,byte data_9,byte data_10) {
        // Bit 0x01 of state_1 maps to channel 0x11, and the following bits map to 0x12 through
        // 0x16. Bit 0x40 of state_1 is not tested.
        if ((byte) (state_1 & 0x01) == (byte) 0x01) {
            // The last argument is the low byte of the sum. For example, device_id 0x05 and
            // sequence 0x10 give 0x05 + 0x82 + 0x10 + 0x11 = 0xA8. Because (byte) 0x82 is -126,
            // the int sum is -88, which casts back to 0xA8.
            Update_Open_Light(device_id, (byte) 0x82, sequence, (byte) 0x11, (byte) (device_id + (byte) 0x82 + sequence + 0x11));
        } else {
            Update_Close_Light(device_id, (byte) 0x81, sequence, (byte) 0x11, (byte) (device_id + (byte) 0x81 + sequence + 0x11));
        }
        if ((byte) (state_1 & 0x02) == (byte) 0x02) {
            Update_Open_Light(device_id, (byte) 0x82, sequence, (byte) 0x12, (byte) (device_id + (byte) 0x82 + sequence + 0x12));
        } else {
            Update_Close_Light(device_id, (byte) 0x81, sequence, (byte) 0x12, (byte) (device_id + (byte) 0x81 + sequence + 0x12));
        }
        if ((byte) (state_1 & 0x04) == (byte) 0x04) {
            Update_Open_Light(device_id, (byte) 0x82, sequence, (byte) 0x13, (byte) (device_id + (byte) 0x82 + sequence + 0x13));
        } else {
            Update_Close_Light(device_id, (byte) 0x81, sequence, (byte) 0x13, (byte) (device_id + (byte) 0x81 + sequence + 0x13));
        }
        if ((byte) (state_1 & 0x08) == (byte) 0x08) {
            Update_Open_Light(device_id, (byte) 0x82, sequence, (byte) 0x14, (byte) (device_id + (byte) 0x82 + sequence + 0x14));
        } else {
            Update_Close_Light(device_id, (byte) 0x81, sequence, (byte) 0x14, (byte) (device_id + (byte) 0x81 + sequence + 0x14));
        }
        if ((byte) (state_1 & 0x10) == (byte) 0x10) {
            Update_Open_Light(device_id, (byte) 0x82, sequence, (byte) 0x15, (byte) (device_id + (byte) 0x82 + sequence + 0x15));
        } else {
            Update_Close_Light(device_id, (byte) 0x81, sequence, (byte) 0x15, (byte) (device_id + (byte) 0x81 + sequence + 0x15));
        }
        if ((byte) (state_1 & 0x20) == (byte) 0x20) {
            Update_Open_Light(device_id, (byte) 0x82, sequence, (byte) 0x16, (byte) (device_id + (byte) 0x82 + sequence + 0x16));
        } else {
            Update_Close_Light(device_id, (byte) 0x81, sequence, (byte) 0x16, (byte) (device_id + (byte) 0x81 + sequence + 0x16));
        }
        // The top bit of state_1 maps to channel 0x22 rather than continuing the 0x1x series.
        if ((byte) (state_1 & 0x80) == (byte) 0x80) {
            Update_Open_Light(device_id, (byte) 0x82, sequence, (byte) 0x22, (byte) (device_id + (byte) 0x82 + sequence + 0x22));
        } else {
            Update_Close_Light(device_id, (byte) 0x81, sequence, (byte) 0x22, (byte) (device_id + (byte) 0x81 + sequence + 0x22));
        }

        // For state_2, bits 0x01 through 0x40 map to channels 0x01 through 0x07, and bit 0x80 maps
        // to 0x10.
        if ((byte) (state_2 & 0x01) == (byte) 0x01) {
            Update_Open_Light(device_id, (byte) 0x82, sequence, (byte) 0x01, (byte) (device_id + (byte) 0x82 + sequence + 0x01));
        } else {
            Update_Close_Light(device_id, (byte) 0x81, sequence, (byte) 0x01, (byte) (device_id + (byte) 0x81 + sequence + 0x01));
        }
        if ((byte) (state_2 & 0x02) == (byte) 0x02) {
            Update_Open_Light(device_id, (byte) 0x82, sequence, (byte) 0x02, (byte) (device_id + (byte) 0x82 + sequence + 0x02));
        } else {
            Update_Close_Light(device_id, (byte) 0x81, sequence, (byte) 0x02, (byte) (device_id + (byte) 0x81 + sequence + 0x02));
        }
        if ((byte) (state_2 & 0x04) == (byte) 0x04) {
            Update_Open_Light(device_id, (byte) 0x82, sequence, (byte) 0x03, (byte) (device_id + (byte) 0x82 + sequence + 0x03));
        } else {
            Update_Close_Light(device_id, (byte) 0x81, sequence, (byte) 0x03, (byte) (device_id + (byte) 0x81 + sequence + 0x03));
        }
        if ((byte) (state_2 & 0x08) == (byte) 0x08) {
            Update_Open_Light(device_id, (byte) 0x82, sequence, (byte) 0x04, (byte) (device_id + (byte) 0x82 + sequence + 0x04));
        } else {
            Update_Close_Light(device_id, (byte) 0x81, sequence, (byte) 0x04, (byte) (device_id + (byte) 0x81 + sequence + 0x04));
        }
        if ((byte) (state_2 & 0x10) == (byte) 0x10) {
            Update_Open_Light(device_id, (byte) 0x82, sequence, (byte) 0x05, (byte) (device_id + (byte) 0x82 + sequence + 0x05));
        } else {
            Update_Close_Light(device_id, (byte) 0x81, sequence, (byte) 0x05, (byte) (device_id + (byte) 0x81 + sequence + 0x05));
        }
        if ((byte) (state_2 & 0x20) == (byte) 0x20) {
            Update_Open_Light(device_id, (byte) 0x82, sequence, (byte) 0x06, (byte) (device_id + (byte) 0x82 + sequence + 0x06));
        } else {
            Update_Close_Light(device_id, (byte) 0x81, sequence, (byte) 0x06, (byte) (device_id + (byte) 0x81 + sequence + 0x06));
        }
        if ((byte) (state_2 & 0x40) == (byte) 0x40) {
            Update_Open_Light(device_id, (byte) 0x82, sequence, (byte) 0x07, (byte) (device_id + (byte) 0x82 + sequence + 0x07));
        } else {
            Update_Close_Light(device_id, (byte) 0x81, sequence, (byte) 0x07, (byte) (device_id + (byte) 0x81 + sequence + 0x07));
        }
        if ((byte) (state_2 & 0x80) == (byte) 0x80) {
            Update_Open_Light(device_id, (byte) 0x82, sequence, (byte) 0x10, (byte) (device_id + (byte) 0x82 + sequence + 0x10));
        } else {
            Update_Close_Light(device_id, (byte) 0x81, sequence, (byte) 0x10, (byte) (device_id + (byte) 0x81 + sequence + 0x10));
        }

        // For state_3, only the low six bits are read, and they map to channels 0x61 through 0x66.
        if ((byte) (state_3 & 0x01) == (byte) 0x01) {
            Update_Open_Light(device_id, (byte) 0x82, sequence, (byte) 0x61, (byte) (device_id + (byte) 0x82 + sequence + 0x61));
        } else {
            Update_Close_Light(device_id, (byte) 0x81, sequence, (byte) 0x61, (byte) (device_id + (byte) 0x81 + sequence + 0x61));
        }
        if ((byte) (state_3 & 0x02) == (byte) 0x02) {
            Update_Open_Light(device_id, (byte) 0x82, sequence, (byte) 0x62, (byte) (device_id + (byte) 0x82 + sequence + 0x62));
        } else {
            Update_Close_Light(device_id, (byte) 0x81, sequence, (byte) 0x62, (byte) (device_id + (byte) 0x81 + sequence + 0x62));
        }
        if ((byte) (state_3 & 0x04) == (byte) 0x04) {
            Update_Open_Light(device_id, (byte) 0x82, sequence, (byte) 0x63, (byte) (device_id + (byte) 0x82 + sequence + 0x63));
        } else {
            Update_Close_Light(device_id, (byte) 0x81, sequence, (byte) 0x63, (byte) (device_id + (byte) 0x81 + sequence + 0x63));
        }
        if ((byte) (state_3 & 0x08) == (byte) 0x08) {
            Update_Open_Light(device_id, (byte) 0x82, sequence, (byte) 0x64, (byte) (device_id + (byte) 0x82 + sequence + 0x64));
        } else {
            Update_Close_Light(device_id, (byte) 0x81, sequence, (byte) 0x64, (byte) (device_id + (byte) 0x81 + sequence + 0x64));
        }
        if ((byte) (state_3 & 0x10) == (byte) 0x10) {
            Update_Open_Light(device_id, (byte) 0x82, sequence, (byte) 0x65, (byte) (device_id + (byte) 0x82 + sequence + 0x65));
        } else {
            Update_Close_Light(device_id, (byte) 0x81, sequence, (byte) 0x65, (byte) (device_id + (byte) 0x81 + sequence + 0x65));
        }
        if ((byte) (state_3 & 0x20) == (byte) 0x20) {
            Update_Open_Light(device_id, (byte) 0x82, sequence, (byte) 0x66, (byte) (device_id + (byte) 0x82 + sequence + 0x66));
        } else {
            Update_Close_Light(device_id, (byte) 0x81, sequence, (byte) 0x66, (byte) (device_id + (byte) 0x81 + sequence + 0x66));
        }

        // For state_4, only the low six bits are read, and they map to channels 0x08 through 0x0D.
        if ((byte) (state_4 & 0x01) == (byte) 0x01) {
            Update_Open_Light(device_id, (byte) 0x82, sequence, (byte) 0x08, (byte) (device_id + (byte) 0x82 + sequence + 0x08));
        } else {
            Update_Close_Light(device_id, (byte) 0x81, sequence, (byte) 0x08, (byte) (device_id + (byte) 0x81 + sequence + 0x08));
        }
        if ((byte) (state_4 & 0x02) == (byte) 0x02) {
            Update_Open_Light(device_id, (byte) 0x82, sequence, (byte) 0x09, (byte) (device_id + (byte) 0x82 + sequence + 0x09));
        } else {
            Update_Close_Light(device_id, (byte) 0x81, sequence, (byte) 0x09, (byte) (device_id + (byte) 0x81 + sequence + 0x09));
        }
        if ((byte) (state_4 & 0x04) == (byte) 0x04) {
            Update_Open_Light(device_id, (byte) 0x82, sequence, (byte) 0x0A, (byte) (device_id + (byte) 0x82 + sequence + 0x0A));
        } else {
            Update_Close_Light(device_id, (byte) 0x81, sequence, (byte) 0x0A, (byte) (device_id + (byte) 0x81 + sequence + 0x0A));
        }
        if ((byte) (state_4 & 0x08) == (byte) 0x08) {
            Update_Open_Light(device_id, (byte) 0x82, sequence, (byte) 0x0B, (byte) (device_id + (byte) 0x82 + sequence + 0x0B));
        } else {
            Update_Close_Light(device_id, (byte) 0x81, sequence, (byte) 0x0B, (byte) (device_id + (byte) 0x81 + sequence + 0x0B));
        }
        if ((byte) (state_4 & 0x10) == (byte) 0x10) {
            Update_Open_Light(device_id, (byte) 0x82, sequence, (byte) 0x0C, (byte) (device_id + (byte) 0x82 + sequence + 0x0C));
        } else {
            Update_Close_Light(device_id, (byte) 0x81, sequence, (byte) 0x0C, (byte) (device_id + (byte) 0x81 + sequence + 0x0C));
        }
        if ((byte) (state_4 & 0x20) == (byte) 0x20) {
            Update_Open_Light(device_id, (byte) 0x82, sequence, (byte) 0x0D, (byte) (device_id + (byte) 0x82 + sequence + 0x0D));
        } else {
            Update_Close_Light(device_id, (byte) 0x81, sequence, (byte) 0x0D, (byte) (device_id + (byte) 0x81 + sequence + 0x0D));
        }

        // The message is posted only after every channel has been updated, so the handler sees the
        // whole frame applied.
        SelectData myevent;
        Message msg = new Message();
        // The handler receives what = 4 with sequence and device_id masked to 0..255, so negative
        // bytes such as 0x82 arrive as 130.
        msg.what = 4;
        myevent = new SelectData(sequence & 0xFF, device_id & 0xFF, (byte) 0x00);
        msg.obj = (SelectData) myevent;
        mHandler.sendMessage(msg);
    }

    /**
     * Only Function 0x02 (open) and 0x03 (close) act, and any other value is ignored. Trip_Time
     * and rssi2 take the device and sequence positions of the open and close calls.
     */
    public void Update_Destroy_Light(byte device_id, byte Boot, byte Begin_Node, byte Function, byte Trip_Time, byte data_5, byte data_6, byte rssi2, byte Node, byte rssi) {
        if (Function == (byte) 0x02) {
            // The remap of Node 0x20 to 0x10 happens only on the open path. A close with Node 0x20
            // uses 0x20 unchanged.
            if (Node == 0x20) {
                Node = 0x10;
            }
            Open_Univer(Trip_Time, rssi2, Node);
        } else if (Function == (byte) 0x03) {
            Close_Univer(Trip_Time, rssi2, Node);
        }
    }

    /************************调光*****************************/
    private void Update_CloseNoDim_Dimmer(byte device_id,byte Boot,byte sequence,byte Channel,byte data_1) {
        intelligentLearn(device_id, sequence, Channel);
        Close_Univer(device_id, sequence, Channel);//关
    }

    /**
     * This overload behaves like the five-argument one, and the extra data bytes do not affect the
     * result.
     */
    private void Update_CloseNoDim_Dimmer(byte device_id,byte Boot,byte sequence,byte Channel,byte data_3,byte data_4,byte data_5, byte data_6) {
        intelligentLearn(device_id, sequence, Channel);
        Close_Univer(device_id, sequence, Channel);//关
    }
    private void Update_OpenNoDim_Dimmer(byte device_id,byte Boot,byte sequence,byte Channel,byte data_1) {
        intelligentLearn(device_id, sequence, Channel);
        Open_Univer(device_id, sequence, Channel);//开
    }
     /**
      * This overload behaves like the five-argument open, and the extra data bytes are ignored.
      */
     private void Update_OpenNoDim_Dimmer(byte device_id,byte Boot,byte sequence,byte Channel,byte data_3,byte data_4,byte data_5, byte data_6) {
         intelligentLearn(device_id, sequence, Channel);
         Open_Univer(device_id,sequence,Channel);//开
    }

    /**
     * A close acts only when Channel is exactly 0x22 or 0x25, each of which closes its
     * three-channel group. Channels 0x21, 0x23, 0x24 and 0x26 are learned but close nothing.
     */
    private void Update_Close_Dimmer(byte device_id,byte Boot,byte sequence,byte Channel,byte data_1, byte data_2) {
        intelligentLearn(device_id, sequence, Channel);
        if (Channel == (byte) 0x22) {
            Close_Univer(device_id, sequence, (byte) 0x21);
            Close_Univer(device_id, sequence, (byte) 0x22);
            Close_Univer(device_id,sequence, (byte) 0x23);
        } else if (Channel == (byte) 0x25) {
            Close_Univer(device_id, sequence, (byte) 0x24);
            Close_Univer(device_id, sequence, (byte) 0x25);
            Close_Univer(device_id, sequence,(byte) 0x26);
        }
    }
    /**
     * The behavior matches the six-argument close, and Dimming_data and the trailing bytes are not
     * used.
     */
    private void Update_Close_Dimmer(byte device_id,byte Boot,byte sequence,byte Channel,byte Dimming_data,byte data_3,  byte data_4,byte data_5,byte data_6) {
        intelligentLearn(device_id, sequence, Channel);
        if (Channel == (byte) 0x22){
            Close_Univer(device_id,sequence, (byte) 0x21);
            Close_Univer(device_id,sequence, (byte) 0x22);
            Close_Univer(device_id,sequence, (byte) 0x23);
        } else if (Channel == (byte) 0x25) {
            Close_Univer(device_id,sequence, (byte) 0x24);
            Close_Univer(device_id, sequence,(byte) 0x25);
            Close_Univer(device_id, sequence,(byte) 0x26);
        }
    }
    /**
     * Unlike close, an open on any member of a group opens the whole group: 0x21 to 0x23, or 0x24
     * to 0x26.
     */
    private void Update_Open_Dimmer(byte device_id,byte Boot,byte sequence,byte Channel,byte data_1, byte data_2) {
        intelligentLearn(device_id, sequence, Channel);
        if (Channel == (byte) 0x21 || Channel == (byte) 0x22 || Channel == (byte) 0x23) {
            Open_Univer(device_id, sequence, (byte) 0x21);
            Open_Univer(device_id, sequence, (byte) 0x22);
            Open_Univer(device_id, sequence, (byte) 0x23);
        } else if (Channel == (byte) 0x24 || Channel == (byte) 0x25 || Channel == (byte) 0x26){
            Open_Univer(device_id, sequence,(byte) 0x24);
            Open_Univer(device_id,sequence, (byte) 0x25);
            Open_Univer(device_id,sequence, (byte) 0x26);
        }
    }
    /**
     * The behavior matches the six-argument open, and Dimming_data and the trailing bytes are not
     * used.
     */
    private void Update_Open_Dimmer(byte device_id,byte Boot,byte sequence,byte Channel,byte Dimming_data,byte data_3, byte data_4, byte data_5, byte data_6) {
        intelligentLearn(device_id, sequence, Channel);
        if (Channel == (byte) 0x21 || Channel == (byte) 0x22 || Channel == (byte) 0x23) {
            Open_Univer(device_id,sequence, (byte) 0x21);
            Open_Univer(device_id,sequence, (byte) 0x22);
            Open_Univer(device_id,sequence, (byte) 0x23);
        } else if (Channel == (byte) 0x24 || Channel == (byte) 0x25 || Channel == (byte) 0x26){
            Open_Univer(device_id,sequence, (byte) 0x24);
            Open_Univer(device_id,sequence, (byte) 0x25);
            Open_Univer(device_id,sequence, (byte) 0x26);
        }   }
    /**
     * A level of zero means close and any nonzero level means open. The A level drives group 0x22,
     * and the D level drives group 0x25.
     */
    private void Update_State_Dimmer(byte device_id,byte Boot,byte sequence,byte A_state,byte D_state,byte end) {
        if (A_state == (byte) 0x00) {
            // The level is passed as data_1 and is added into the checksum. For example, device_id
            // 0x01, sequence 0x00 and A_state 0x00 give 0x01 + 0x81 + 0x00 + 0x22 + 0x00 = 0xA4.
            Update_Close_Dimmer(device_id, (byte) 0x81, sequence, (byte) 0x22, A_state, (byte) (device_id + (byte) 0x81 + sequence + 0x22 + A_state));
        } else {
            // Negative bytes such as 0x80 count as nonzero here, so they take the open path.
            Update_Open_Dimmer(device_id, (byte) 0x82, sequence, (byte) 0x22, A_state, (byte) (device_id + (byte) 0x82 + sequence + 0x22 + A_state));
        }
        if (D_state == (byte) 0x00) {
            Update_Close_Dimmer(device_id, (byte) 0x81, sequence, (byte) 0x25, D_state, (byte) (device_id + (byte) 0x81 + sequence + 0x25 + D_state));
        } else {
            Update_Open_Dimmer(device_id, (byte) 0x82, sequence, (byte) 0x25, D_state, (byte) (device_id + (byte) 0x82 + sequence + 0x25 + D_state));
        }

        // The notification is sent after both groups are updated, in the same form as the light
        // state report.
        SelectData myevent;
        Message msg = new Message();
        msg.what = 4;
        myevent = new SelectData(sequence & 0xFF, device_id & 0xFF, (byte) 0x00);
        msg.obj = (SelectData) myevent;
        mHandler.sendMessage(msg);
    }
    /**
     * This extends the two-group report with the single-channel bits in B_state. C_state and the
     * data bytes do not change any channel.
     */
    private void Update_State7_Dimmer(byte device_id,byte Boot,byte sequence,byte A_state,byte D_state,byte B_state,byte C_state,byte data_7,byte data_8,byte data_9,byte data_10) {
        if (A_state == (byte) 0x00) {
            Update_Close_Dimmer(device_id, (byte) 0x81, sequence, (byte) 0x22, A_state, (byte) (device_id + (byte) 0x81 + sequence + 0x22 + A_state));
        } else {
            Update_Open_Dimmer(device_id, (byte) 0x82, sequence, (byte) 0x22, A_state, (byte) (device_id + (byte) 0x82 + sequence + 0x22 + A_state));
        }

        if (D_state == (byte) 0x00) {
            Update_Close_Dimmer(device_id, (byte) 0x81, sequence, (byte) 0x25, D_state, (byte) (device_id + (byte) 0x81 + sequence + 0x25 + D_state));
        } else {
            Update_Open_Dimmer(device_id, (byte) 0x82, sequence, (byte) 0x25, D_state, (byte) (device_id + (byte) 0x82 + sequence + 0x25 + D_state));
        }


        // Only bits 0x01, 0x02, 0x04, 0x20 and 0x80 of B_state are read. They map to channels
        // 0x01, 0x02, 0x03, 0x11 and 0x10 through the non-dimming calls.
        if ((byte) (B_state & 0x01) == (byte) 0x01) {
            Update_OpenNoDim_Dimmer(device_id, (byte) 0x82, sequence, (byte) 0x01, (byte) (device_id + (byte) 0x82 + sequence + 0x01));
        } else {
            Update_CloseNoDim_Dimmer(device_id, (byte) 0x81, sequence, (byte) 0x01, (byte) (device_id + (byte) 0x81 + sequence + 0x01));
        }

        if ((byte) (B_state & 0x02) == (byte) 0x02) {
            Update_OpenNoDim_Dimmer(device_id, (byte) 0x82, sequence, (byte) 0x02, (byte) (device_id + (byte) 0x82 + sequence + 0x02));
        } else {
            Update_CloseNoDim_Dimmer(device_id, (byte) 0x81, sequence, (byte) 0x02, (byte) (device_id + (byte) 0x81 + sequence + 0x02));
        }

        if ((byte) (B_state & 0x04) == (byte) 0x04) {
            Update_OpenNoDim_Dimmer(device_id, (byte) 0x82, sequence, (byte) 0x03, (byte) (device_id + (byte) 0x82 + sequence + 0x03));
        } else {
            Update_CloseNoDim_Dimmer(device_id, (byte) 0x81, sequence, (byte) 0x03, (byte) (device_id + (byte) 0x81 + sequence + 0x03));
        }

        if ((byte) (B_state & 0x20) == (byte) 0x20) {
            Update_OpenNoDim_Dimmer(device_id, (byte) 0x82, sequence, (byte) 0x11, (byte) (device_id + (byte) 0x82 + sequence + 0x11));
        } else {
            Update_CloseNoDim_Dimmer(device_id, (byte) 0x81, sequence, (byte) 0x11, (byte) (device_id + (byte) 0x81 + sequence + 0x11));
        }


        if ((byte) (B_state & 0x80) == (byte) 0x80) {
            Update_OpenNoDim_Dimmer(device_id, (byte) 0x82, sequence, (byte) 0x10, (byte) (device_id + (byte) 0x82 + sequence + 0x10));
        } else {
            Update_CloseNoDim_Dimmer(device_id, (byte) 0x81, sequence, (byte) 0x10, (byte) (device_id + (byte) 0x81 + sequence + 0x10));
        }
        // The report is posted once, after all groups and single channels have been applied.
        SelectData myevent;
        Message msg = new Message();
        msg.what = 4;
        myevent = new SelectData(sequence & 0xFF, device_id & 0xFF, (byte) 0x00);
        msg.obj = (SelectData) myevent;
        mHandler.sendMessage(msg);


    }
    /**
     * This has the same rules as the light version: only Function 0x02 and 0x03 act, and Node 0x20
     * becomes 0x10 only when opening.
     */
    private void Update_Destroy_Dimmer(byte device_id, byte Boot, byte Begin_Node, byte Function, byte Trip_Time, byte data_5, byte data_6, byte rssi2, byte Node, byte rssi) {
        if (Function == (byte) 0x02) {
            if (Node == 0x20) {
                Node = 0x10;
            }
            Open_Univer(Trip_Time, rssi2, Node);
        } else if (Function == (byte) 0x03) {
            Close_Univer(Trip_Time, rssi2, Node);
        }
    }


    /**
     * A close on a middle channel closes its set of three, and a close on an edge channel closes
     * only that channel. The exception is 0x21 and 0x23, which close nothing.
     */
    private void Update_Close_Curtain(byte device_id,byte Boot,byte sequence,byte Channel,byte data_1) {
        // The learn step runs for every channel, including 0x21 and 0x23, even though they trigger
        // no close.
        intelligentLearn(device_id, sequence, Channel);
        if (Channel == (byte) 0x21 || Channel == (byte) 0x23) {
            // no action for channels 0x21 and 0x23
        } else if (Channel == (byte) 0x22){
            // Channel 0x22 closes 0x21, 0x22 and 0x23 in that order.
            Close_Univer(device_id,sequence, (byte) 0x21);
            Close_Univer(device_id,sequence, (byte) 0x22);
            Close_Univer(device_id,sequence, (byte) 0x23);
        } else if (Channel == (byte)0x31){
            Close_Univer(device_id,sequence, (byte) 0x31);
        } else if (Channel == (byte)0x32){
            // Channel 0x32 closes all of 0x31 to 0x33, while 0x31 and 0x33 alone close only
            // themselves.
            Close_Univer(device_id,sequence, (byte) 0x31);
            Close_Univer(device_id,sequence, (byte) 0x32);
            Close_Univer(device_id,sequence, (byte) 0x33);
        } else if (Channel == (byte)0x33){
            Close_Univer(device_id,sequence, (byte) 0x33);
        } else if (Channel == (byte)0x34){
            Close_Univer(device_id,sequence, (byte) 0x34);
        } else if (Channel == (byte)0x35){
            // Channel 0x35 closes all of 0x34 to 0x36, while 0x34 and 0x36 alone close only
            // themselves.
            Close_Univer(device_id,sequence, (byte) 0x34);
            Close_Univer(device_id,sequence, (byte) 0x35);
            Close_Univer(device_id,sequence, (byte) 0x36);
        } else if (Channel == (byte)0x36){
            Close_Univer(device_id,sequence,(byte) 0x36);
        } else{
            // Any channel not listed above is closed directly with its own value.
            Close_Univer(device_id,sequence, Channel);
        }
    }

}
