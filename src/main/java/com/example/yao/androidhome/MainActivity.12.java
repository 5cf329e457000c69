package com.example.yao.androidhome;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    /**
     * Applies one "close" report for func_index. intelligentLearn always runs first, before any
     * state change. Indexes 33 and 35 close nothing on their own. Index 34 closes the whole
     * 33/34/35 group together.
     */
    private void Update_Close_BigPower(byte originRandom, byte originSequenceNumber, byte originKeepAlive, byte func_index, byte originDeviceMAC, byte originDataLength, byte originDeviceType, byte originSerialNumber) {
        intelligentLearn(originRandom, originKeepAlive, func_index);
        // 33 and 35 are skipped here, so only 34 can close the group. Any other index closes just
        // itself.
        if (func_index != 33 && func_index != 35) {
            if (func_index == 34) {
                Close_Univer(originRandom, originKeepAlive, (byte) 33);
                Close_Univer(originRandom, originKeepAlive, (byte) 34);
                Close_Univer(originRandom, originKeepAlive, (byte) 35);
            } else
                Close_Univer(originRandom, originKeepAlive, func_index);
        }
    }

    /**
     * Applies one "open" report. Opening any one of 33, 34 or 35 opens all three, so the group
     * always ends in the same state. intelligentLearn runs before the change.
     */
    private void Update_Open_BigPower(byte originRandom, byte originSequenceNumber, byte originKeepAlive, byte func_index, byte originDeviceMAC) {
        intelligentLearn(originRandom, originKeepAlive, func_index);
        if (func_index == 33 || func_index == 34 || func_index == 35) {
            Open_Univer(originRandom, originKeepAlive, (byte) 33);
            Open_Univer(originRandom, originKeepAlive, (byte) 34);
            Open_Univer(originRandom, originKeepAlive, (byte) 35);
        } else
            Open_Univer(originRandom, originKeepAlive, func_index);
    }

    /**
     * Same group rule as the five-argument overload. Data1, Data2 and originSignal play no part in
     * the result.
     */
    private void Update_Open_BigPower(byte originRandom, byte originSequenceNumber, byte originKeepAlive, byte func_index, byte originDeviceMAC, byte Data1, byte Data2, byte originSignal) {
        intelligentLearn(originRandom, originKeepAlive, func_index);
        if (func_index == 33 || func_index == 34 || func_index == 35) {
            Open_Univer(originRandom, originKeepAlive, (byte) 33);
            Open_Univer(originRandom, originKeepAlive, (byte) 34);
            Open_Univer(originRandom, originKeepAlive, (byte) 35);
        } else
            Open_Univer(originRandom, originKeepAlive, func_index);
    }

    /*******
  * @declaration:实时数据刷新
  * @return:void
  *******/
    private void Update_State_BigPower(byte originDataLength, byte originDeviceType, byte originRandom, byte Data1, byte Data2, byte Data3) {
        // Each bit of Data1 and Data2 is one channel: set means open (sequence byte 0x82), clear
        // means close (0x81). The last argument is the byte sum of the fields before it, because
        // -126 is (byte) 0x82 and -127 is (byte) 0x81. Example: length 10, random 5, index 0x11
        // gives 10 - 126 + 5 + 17 = -94 for open and -95 for close. The sum is computed as an int
        // and then cast, so it wraps mod 256. The arguments are passed in a different order from
        // the callee's parameter names: originDataLength goes into the originRandom slot and
        // originRandom into originKeepAlive.
        if ((Data1 & 0x1) == 0x1)
            Update_Open_BigPower(originDataLength, (byte) 0x82, originRandom, (byte) 0x11, (byte) (originDataLength - 126 + originRandom + 0x11));
        else
            Update_Close_BigPower(originDataLength, (byte) 0x81, originRandom, (byte) 0x11, (byte) (originDataLength - 127 + originRandom + 0x11));
        if ((Data1 & 0x2) == 0x2)
            Update_Open_BigPower(originDataLength, (byte) 0x82, originRandom, (byte) 0x12, (byte) (originDataLength - 126 + originRandom + 0x12));
        else
            Update_Close_BigPower(originDataLength, (byte) 0x81, originRandom, (byte) 0x12, (byte) (originDataLength - 127 + originRandom + 0x12));
        if ((Data1 & 0x4) == 0x4)
            Update_Open_BigPower(originDataLength, (byte) 0x82, originRandom, (byte) 0x13, (byte) (originDataLength - 126 + originRandom + 0x13));
        else
            Update_Close_BigPower(originDataLength, (byte) 0x81, originRandom, (byte) 0x13, (byte) (originDataLength - 127 + originRandom + 0x13));
        if ((Data1 & 0x8) == 0x8)
            Update_Open_BigPower(originDataLength, (byte) 0x82, originRandom, (byte) 0x14, (byte) (originDataLength - 126 + originRandom + 0x14));
        else
            Update_Close_BigPower(originDataLength, (byte) 0x81, originRandom, (byte) 0x14, (byte) (originDataLength - 127 + originRandom + 0x14));
        if ((Data1 & 0x10) == 0x10)
            Update_Open_BigPower(originDataLength, (byte) 0x82, originRandom, (byte) 0x15, (byte) (originDataLength - 126 + originRandom + 0x15));
        else
            Update_Close_BigPower(originDataLength, (byte) 0x81, originRandom, (byte) 0x15, (byte) (originDataLength - 127 + originRandom + 0x15));
        if ((Data1 & 0x20) == 0x20)
            Update_Open_BigPower(originDataLength, (byte) 0x82, originRandom, (byte) 0x16, (byte) (originDataLength - 126 + originRandom + 0x16));
        else
            Update_Close_BigPower(originDataLength, (byte) 0x81, originRandom, (byte) 0x16, (byte) (originDataLength - 127 + originRandom + 0x16));
        // Data1 bit 0x80 maps to index 0x22, not to the next number after 0x16.
        if ((Data1 & 0x80) == 0x80)
            Update_Open_BigPower(originDataLength, (byte) 0x82, originRandom, (byte) 0x22, (byte) (originDataLength - 126 + originRandom + 0x22));
        else
            Update_Close_BigPower(originDataLength, (byte) 0x81, originRandom, (byte) 0x22, (byte) (originDataLength - 127 + originRandom + 0x22));
        // Data2 bits 0x01 to 0x40 map to indexes 1 to 7, and bit 0x80 maps to 0x10.
        if ((Data2 & 0x1) == 0x1)
            Update_Open_BigPower(originDataLength, (byte) 0x82, originRandom, (byte) 0x1, (byte) (originDataLength - 126 + originRandom + 0x1));
        else
            Update_Close_BigPower(originDataLength, (byte) 0x81, originRandom, (byte) 0x1, (byte) (originDataLength - 127 + originRandom + 0x1));
        if ((Data2 & 0x2) == 0x2)
            Update_Open_BigPower(originDataLength, (byte) 0x82, originRandom, (byte) 0x2, (byte) (originDataLength - 126 + originRandom + 0x2));
        else
            Update_Close_BigPower(originDataLength, (byte) 0x81, originRandom, (byte) 0x2, (byte) (originDataLength - 127 + originRandom + 0x2));
        if ((Data2 & 0x4) == 0x4)
            Update_Open_BigPower(originDataLength, (byte) 0x82, originRandom, (byte) 0x3, (byte) (originDataLength - 126 + originRandom + 0x3));
        else
            Update_Close_BigPower(originDataLength, (byte) 0x81, originRandom, (byte) 0x3, (byte) (originDataLength - 127 + originRandom + 0x3));
        if ((Data2 & 0x8) == 0x8)
            Update_Open_BigPower(originDataLength, (byte) 0x82, originRandom, (byte) 0x4, (byte) (originDataLength - 126 + originRandom + 0x4));
        else
            Update_Close_BigPower(originDataLength, (byte) 0x81, originRandom, (byte) 0x4, (byte) (originDataLength - 127 + originRandom + 0x4));
        if ((Data2 & 0x10) == 0x10)
            Update_Open_BigPower(originDataLength, (byte) 0x82, originRandom, (byte) 0x5, (byte) (originDataLength - 126 + originRandom + 0x5));
        else
            Update_Close_BigPower(originDataLength, (byte) 0x81, originRandom, (byte) 0x5, (byte) (originDataLength - 127 + originRandom + 0x5));
        if ((Data2 & 0x20) == 0x20)
            Update_Open_BigPower(originDataLength, (byte) 0x82, originRandom, (byte) 0x6, (byte) (originDataLength - 126 + originRandom + 0x6));
        else
            Update_Close_BigPower(originDataLength, (byte) 0x81, originRandom, (byte) 0x6, (byte) (originDataLength - 127 + originRandom + 0x6));
        if ((Data2 & 0x40) == 0x40)
            Update_Open_BigPower(originDataLength, (byte) 0x82, originRandom, (byte) 0x7, (byte) (originDataLength - 126 + originRandom + 0x7));
        else
            Update_Close_BigPower(originDataLength, (byte) 0x81, originRandom, (byte) 0x7, (byte) (originDataLength - 127 + originRandom + 0x7));
        if ((Data2 & 0x80) == 0x80)
            Update_Open_BigPower(originDataLength, (byte) 0x82, originRandom, (byte) 0x10, (byte) (originDataLength - 126 + originRandom + 0x10));
        else
            Update_Close_BigPower(originDataLength, (byte) 0x81, originRandom, (byte) 0x10, (byte) (originDataLength - 127 + originRandom + 0x10));
        // Java bytes are signed, so a value of 0x80 or more arrives negative. Adding 256 gives the
        // unsigned value, e.g. -1 becomes 255 and -128 becomes 128.
        int nRandomA = 0;
        if (originRandom >= 0)
            nRandomA = originRandom;
        else
            nRandomA = originRandom + 256;
        int nDataLength = 0;
        if (originDataLength >= 0)
            nDataLength = originDataLength;
        else
            nDataLength = originDataLength + 256;
        // The handler receives what = 4 with SelectData(random, length, 0). The work goes through
        // mHandler, so it runs on the handler's thread after all channel updates above have been
        // applied.
        SelectData data = new SelectData(nRandomA, nDataLength, 0);
        Message msg = new Message();
        msg.what = 4;
        msg.obj = data;
        mHandler.sendMessage(msg);
    }

    /**
     * Handles the longer status report. The parameters are shifted compared with
     * Update_State_BigPower: originRandom carries the length and originKeepAlive carries the
     * random value. Only Data1 to Data4 select channels.
     */
    private void Update_State7_BigPower(byte originRandom, byte originSequenceNumber, byte originKeepAlive, byte Data1, byte Data2, byte Data3, byte Data4, byte Data5, byte Data6, byte Data7, byte originSignal) {
        int nRandomA = 0;
        int nDataLength = 0;
        // These are copied before the channel updates and widened to unsigned only at the end. The
        // int copies keep the sign of the bytes until that step.
        nDataLength = originRandom;
        nRandomA = originKeepAlive;
        // The per-channel checksum follows the same rule as Update_State_BigPower: (byte) 0x82 or
        // 0x81 is -126 or -127, so the last argument is the byte sum of length, sequence, random
        // and index.
        if ((Data1 & 0x1) == 0x1)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0x11, (byte) (originRandom - 126 + originKeepAlive + 0x11));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0x11, (byte) (originRandom - 127 + originKeepAlive + 0x11));
        if ((Data1 & 0x2) == 0x2)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0x12, (byte) (originRandom - 126 + originKeepAlive + 0x12));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0x12, (byte) (originRandom - 127 + originKeepAlive + 0x12));
        if ((Data1 & 0x4) == 0x4)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0x13, (byte) (originRandom - 126 + originKeepAlive + 0x13));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0x13, (byte) (originRandom - 127 + originKeepAlive + 0x13));
        if ((Data1 & 0x8) == 0x8)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0x14, (byte) (originRandom - 126 + originKeepAlive + 0x14));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0x14, (byte) (originRandom - 127 + originKeepAlive + 0x14));
        if ((Data1 & 0x10) == 0x10)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0x15, (byte) (originRandom - 126 + originKeepAlive + 0x15));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0x15, (byte) (originRandom - 127 + originKeepAlive + 0x15));
        if ((Data1 & 0x20) == 0x20)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0x16, (byte) (originRandom - 126 + originKeepAlive + 0x16));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0x16, (byte) (originRandom - 127 + originKeepAlive + 0x16));
        if ((Data1 & 0x80) == 0x80)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0x22, (byte) (originRandom - 126 + originKeepAlive + 0x22));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0x22, (byte) (originRandom - 127 + originKeepAlive + 0x22));
        if ((Data2 & 0x1) == 0x1)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0x1, (byte) (originRandom - 126 + originKeepAlive + 0x1));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0x1, (byte) (originRandom - 127 + originKeepAlive + 0x1));
        if ((Data2 & 0x2) == 0x2)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0x2, (byte) (originRandom - 126 + originKeepAlive + 0x2));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0x2, (byte) (originRandom - 127 + originKeepAlive + 0x2));
        if ((Data2 & 0x4) == 0x4)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0x3, (byte) (originRandom - 126 + originKeepAlive + 0x3));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0x3, (byte) (originRandom - 127 + originKeepAlive + 0x3));
        if ((Data2 & 0x8) == 0x8)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0x4, (byte) (originRandom - 126 + originKeepAlive + 0x4));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0x4, (byte) (originRandom - 127 + originKeepAlive + 0x4));
        if ((Data2 & 0x10) == 0x10)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0x5, (byte) (originRandom - 126 + originKeepAlive + 0x5));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0x5, (byte) (originRandom - 127 + originKeepAlive + 0x5));
        if ((Data2 & 0x20) == 0x20)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0x6, (byte) (originRandom - 126 + originKeepAlive + 0x6));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0x6, (byte) (originRandom - 127 + originKeepAlive + 0x6));
        if ((Data2 & 0x40) == 0x40)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0x7, (byte) (originRandom - 126 + originKeepAlive + 0x7));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0x7, (byte) (originRandom - 127 + originKeepAlive + 0x7));
        if ((Data2 & 0x80) == 0x80)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0x10, (byte) (originRandom - 126 + originKeepAlive + 0x10));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0x10, (byte) (originRandom - 127 + originKeepAlive + 0x10));
        // Data3 bits 0x01 to 0x20 map to indexes 0x61 to 0x66.
        if ((Data3 & 0x1) == 0x1)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0x61, (byte) (originRandom - 126 + originKeepAlive + 0x61));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0x61, (byte) (originRandom - 127 + originKeepAlive + 0x61));
        if ((Data3 & 0x2) == 0x2)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0x62, (byte) (originRandom - 126 + originKeepAlive + 0x62));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0x62, (byte) (originRandom - 127 + originKeepAlive + 0x62));
        if ((Data3 & 0x4) == 0x4)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0x63, (byte) (originRandom - 126 + originKeepAlive + 0x63));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0x63, (byte) (originRandom - 127 + originKeepAlive + 0x63));
        if ((Data3 & 0x8) == 0x8)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0x64, (byte) (originRandom - 126 + originKeepAlive + 0x64));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0x64, (byte) (originRandom - 127 + originKeepAlive + 0x64));
        if ((Data3 & 0x10) == 0x10)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0x65, (byte) (originRandom - 126 + originKeepAlive + 0x65));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0x65, (byte) (originRandom - 127 + originKeepAlive + 0x65));
        if ((Data3 & 0x20) == 0x20)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0x66, (byte) (originRandom - 126 + originKeepAlive + 0x66));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0x66, (byte) (originRandom - 127 + originKeepAlive + 0x66));
        // Data4 bits 0x01 to 0x20 map to indexes 0x08 to 0x0d.
        if ((Data4 & 0x1) == 0x1)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0x8, (byte) (originRandom - 126 + originKeepAlive + 0x8));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0x8, (byte) (originRandom - 127 + originKeepAlive + 0x8));
        if ((Data4 & 0x2) == 0x2)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0x9, (byte) (originRandom - 126 + originKeepAlive + 0x9));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0x9, (byte) (originRandom - 127 + originKeepAlive + 0x9));
        if ((Data4 & 0x4) == 0x4)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0xa, (byte) (originRandom - 126 + originKeepAlive + 0xa));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0xa, (byte) (originRandom - 127 + originKeepAlive + 0xa));
        if ((Data4 & 0x8) == 0x8)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0xb, (byte) (originRandom - 126 + originKeepAlive + 0xb));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0xb, (byte) (originRandom - 127 + originKeepAlive + 0xb));
        if ((Data4 & 0x10) == 0x10)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0xc, (byte) (originRandom - 126 + originKeepAlive + 0xc));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0xc, (byte) (originRandom - 127 + originKeepAlive + 0xc));
        if ((Data4 & 0x20) == 0x20)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0xd, (byte) (originRandom - 126 + originKeepAlive + 0xd));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0xd, (byte) (originRandom - 127 + originKeepAlive + 0xd));
        // Adding 256 turns a negative signed byte into its unsigned value, e.g. -56 becomes 200.
        if (nRandomA < 0)
            nRandomA = nRandomA + 256;
        if (nDataLength < 0)
            nDataLength = nDataLength + 256;
        SelectData data = new SelectData(nRandomA, nDataLength, 0);
        Message msg = new Message();
        msg.what = 4;
        msg.obj = data;
        mHandler.sendMessage(msg);
    }

    /**
     * func_type 0x02 opens and 0x03 closes. Any other type changes nothing. Only
     * originSequenceNumber, originDeviceMAC and input are passed on.
     */
    private void Update_Destroy_BigPower(byte originAddress, byte originDeviceType, byte originSerialNumber, byte func_type, byte originSequenceNumber, byte originDataLength, byte originRandom, byte originDeviceMAC, byte input, byte originKeepAlive) {
        if (func_type == 0x02) {
            // Inputs 0x10 and 0x20 both open index 0x10. This mapping is only done for opening; a
            // close passes the input through as given.
            if (input == 0x10 || input == 0x20)
                Open_Univer(originSequenceNumber, originDeviceMAC, (byte) 0x10);
            else
                Open_Univer(originSequenceNumber, originDeviceMAC, input);
        } else if (func_type == 0x03)
            Close_Univer(originSequenceNumber, originDeviceMAC, input);

    }

    /**
     * Handles one air-unit report. A single on/off decision made from Data1 is applied to all nine
     * indexes: 0x65 to 0x69 and 0x01 to 0x04. Data1 to Data6 are passed on unchanged to each call.
     */
    private void Update_State_Air(byte originSequenceNumber, byte originDeviceMAC, byte originDataLength, byte originRandom,
                                  byte Data1, byte Data2, byte Data3, byte Data4, byte Data5, byte Data6, byte originKeepAlive) {

        int nRandomA = 0;
        int nDataLength = 0;
        nDataLength = originSequenceNumber;
        nRandomA = originRandom;

        // intelligentLearn_temp runs before the open/close calls, the same order the BigPower
        // handlers use.
        intelligentLearn_temp(originSequenceNumber, originRandom);  //学习

        int nData = 0;
        // Data1 is read as unsigned, so only 0 counts as off. Any other value, including one that
        // is negative as a signed byte, counts as on.
        if (Data1 >= 0)
            nData = Data1;
        else
            nData = Data1 + 256;
        if (nData == 0) {
            Close_Univer_Air(originSequenceNumber, originRandom, (byte) 0x65, Data1, Data2, Data3, Data4, Data5, Data6);
            Close_Univer_Air(originSequenceNumber, originRandom, (byte) 0x66, Data1, Data2, Data3, Data4, Data5, Data6);
            Close_Univer_Air(originSequenceNumber, originRandom, (byte) 0x67, Data1, Data2, Data3, Data4, Data5, Data6);
            Close_Univer_Air(originSequenceNumber, originRandom, (byte) 0x68, Data1, Data2, Data3, Data4, Data5, Data6);
            Close_Univer_Air(originSequenceNumber, originRandom, (byte) 0x69, Data1, Data2, Data3, Data4, Data5, Data6);
            Close_Univer_Air(originSequenceNumber, originRandom, (byte) 0x01, Data1, Data2, Data3, Data4, Data5, Data6);
            Close_Univer_Air(originSequenceNumber, originRandom, (byte) 0x02, Data1, Data2, Data3, Data4, Data5, Data6);
            Close_Univer_Air(originSequenceNumber, originRandom, (byte) 0x03, Data1, Data2, Data3, Data4, Data5, Data6);
            Close_Univer_Air(originSequenceNumber, originRandom, (byte) 0x04, Data1, Data2, Data3, Data4, Data5, Data6);
        } else {
            Open_Univer_Air(originSequenceNumber, originRandom, (byte) 0x65, Data1, Data2, Data3, Data4, Data5, Data6);
            Open_Univer_Air(originSequenceNumber, originRandom, (byte) 0x66, Data1, Data2, Data3, Data4, Data5, Data6);
            Open_Univer_Air(originSequenceNumber, originRandom, (byte) 0x67, Data1, Data2, Data3, Data4, Data5, Data6);
            Open_Univer_Air(originSequenceNumber, originRandom, (byte) 0x68, Data1, Data2, Data3, Data4, Data5, Data6);
            Open_Univer_Air(originSequenceNumber, originRandom, (byte) 0x69, Data1, Data2, Data3, Data4, Data5, Data6);
            Open_Univer_Air(originSequenceNumber, originRandom, (byte) 0x01, Data1, Data2, Data3, Data4, Data5, Data6);
            Open_Univer_Air(originSequenceNumber, originRandom, (byte) 0x02, Data1, Data2, Data3, Data4, Data5, Data6);
            Open_Univer_Air(originSequenceNumber, originRandom, (byte) 0x03, Data1, Data2, Data3, Data4, Data5, Data6);
            Open_Univer_Air(originSequenceNumber, originRandom, (byte) 0x04, Data1, Data2, Data3, Data4, Data5, Data6);
        }

        // Converts to unsigned, as in the other handlers, before building the what = 4 message.
        if (nRandomA < 0)
            nRandomA = nRandomA + 256;
        if (nDataLength < 0)
            nDataLength = nDataLength + 256;
        SelectData data = new SelectData(nRandomA, nDataLength, 0);
        Message msg = new Message();
        msg.what = 4;
        msg.obj = data;
        mHandler.sendMessage(msg);
    }
}
