package com.example.yao.androidhome;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    /**
     * Decodes a packed status report into one open or close update per channel, then asks the
     * handler to refresh the device keyed by first and countmac. Bits of channal1 map to channels
     * 17 to 22 and 34, bits of channal2 to 1 to 7 and 16, bits of channal3 to 97 to 102, and bits
     * of channal4 to 8 to 13.
     */
    private void Update_State7_Contact(byte countmac, byte macsor, byte first, byte channal1, byte channal2, byte channal3, byte channal4, byte channal5, byte channal6, byte channal7, byte channal8) {
        // Only bit 1 of channal1 is tested through this variable; every other test uses a literal
        // mask.
        byte state1 = 1;
        int first2 = first;
        int countmac2 = countmac;
        // each bit of the state bytes reports the open/closed state of one channel
        if ((channal1 & state1) == state1) {
            // The last argument is the byte sum of countmac, the macsor byte and first plus the
            // channel. (byte) 130 is -126, so with countmac 10, first 5 and channel 17 it is 10 -
            // 126 + 5 + 17 = -94. Keep the macsor literal and the -126 in step.
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 17, (byte) ((countmac - 126) + first + 17));
        } else {
            // On close the macsor is (byte) 129, which is -127, so the sum uses -127. With
            // countmac 10, first 5 and channel 17 it gives -95.
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 17, (byte) ((countmac - 127) + first + 17));
        }
        if ((channal1 & 2) == 2) {
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 18, (byte) ((countmac - 126) + first + 18));
        } else {
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 18, (byte) ((countmac - 127) + first + 18));
        }
        if ((channal1 & 4) == 4) {
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 19, (byte) ((countmac - 126) + first + 19));
        } else {
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 19, (byte) ((countmac - 127) + first + 19));
        }
        if ((channal1 & 8) == 8) {
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 20, (byte) ((countmac - 126) + first + 20));
        } else {
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 20, (byte) ((countmac - 127) + first + 20));
        }
        if ((channal1 & 16) == 16) {
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 21, (byte) ((countmac - 126) + first + 21));
        } else {
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 21, (byte) ((countmac - 127) + first + 21));
        }
        // Bit 64 of channal1 is never tested here, so that bit never produces an update.
        if ((channal1 & 32) == 32) {
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 22, (byte) ((countmac - 126) + first + 22));
        } else {
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 22, (byte) ((countmac - 127) + first + 22));
        }
        // The top bit of channal1 maps to channel 34, not to the next number in the run.
        if ((channal1 & 128) == 128) {
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 34, (byte) ((countmac - 126) + first + 34));
        } else {
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 34, (byte) ((countmac - 127) + first + 34));
        }
        // Channals 1 to 7 run in order from bit 1 of channal2. Bit 128 then jumps to channel 16.
        if ((channal2 & 1) == 1) {
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 1, (byte) ((countmac - 126) + first + 1));
        } else {
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 1, (byte) ((countmac - 127) + first + 1));
        }
        if ((channal2 & 2) == 2) {
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 2, (byte) ((countmac - 126) + first + 2));
        } else {
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 2, (byte) ((countmac - 127) + first + 2));
        }
        if ((channal2 & 4) == 4) {
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 3, (byte) ((countmac - 126) + first + 3));
        } else {
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 3, (byte) ((countmac - 127) + first + 3));
        }
        if ((channal2 & 8) == 8) {
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 4, (byte) ((countmac - 126) + first + 4));
        } else {
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 4, (byte) ((countmac - 127) + first + 4));
        }
        if ((channal2 & 16) == 16) {
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 5, (byte) ((countmac - 126) + first + 5));
        } else {
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 5, (byte) ((countmac - 127) + first + 5));
        }
        if ((channal2 & 32) == 32) {
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 6, (byte) ((countmac - 126) + first + 6));
        } else {
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 6, (byte) ((countmac - 127) + first + 6));
        }
        if ((channal2 & 64) == 64) {
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 7, (byte) ((countmac - 126) + first + 7));
        } else {
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 7, (byte) ((countmac - 127) + first + 7));
        }
        if ((channal2 & 128) == 128) {
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 16, (byte) ((countmac - 126) + first + 16));
        } else {
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 16, (byte) ((countmac - 127) + first + 16));
        }
        // Only the low six bits of channal3 are read. They map to channels 97 to 102.
        if ((channal3 & 1) == 1) {
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 97, (byte) ((countmac - 126) + first + 97));
        } else {
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 97, (byte) ((countmac - 127) + first + 97));
        }
        if ((channal3 & 2) == 2) {
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 98, (byte) ((countmac - 126) + first + 98));
        } else {
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 98, (byte) ((countmac - 127) + first + 98));
        }
        if ((channal3 & 4) == 4) {
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 99, (byte) ((countmac - 126) + first + 99));
        } else {
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 99, (byte) ((countmac - 127) + first + 99));
        }
        if ((channal3 & 8) == 8) {
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 100, (byte) ((countmac - 126) + first + 100));
        } else {
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 100, (byte) ((countmac - 127) + first + 100));
        }
        if ((channal3 & 16) == 16) {
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 101, (byte) ((countmac - 126) + first + 101));
        } else {
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 101, (byte) ((countmac - 127) + first + 101));
        }
        if ((channal3 & 32) == 32) {
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 102, (byte) ((countmac - 126) + first + 102));
        } else {
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 102, (byte) ((countmac - 127) + first + 102));
        }
        // Only the low six bits of channal4 are read. They map to channels 8 to 13.
        if ((channal4 & 1) == 1) {
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 8, (byte) ((countmac - 126) + first + 8));
        } else {
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 8, (byte) ((countmac - 127) + first + 8));
        }
        if ((channal4 & 2) == 2) {
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 9, (byte) ((countmac - 126) + first + 9));
        } else {
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 9, (byte) ((countmac - 127) + first + 9));
        }
        if ((channal4 & 4) == 4) {
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 10, (byte) ((countmac - 126) + first + 10));
        } else {
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 10, (byte) ((countmac - 127) + first + 10));
        }
        if ((channal4 & 8) == 8) {
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 11, (byte) ((countmac - 126) + first + 11));
        } else {
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 11, (byte) ((countmac - 127) + first + 11));
        }
        if ((channal4 & 16) == 16) {
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 12, (byte) ((countmac - 126) + first + 12));
        } else {
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 12, (byte) ((countmac - 127) + first + 12));
        }
        if ((channal4 & 32) == 32) {
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 13, (byte) ((countmac - 126) + first + 13));
        } else {
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 13, (byte) ((countmac - 127) + first + 13));
        }
        // the handler expects unsigned values
        if (first < 0) {
            // A byte -56 becomes 200, so values above 127 survive the widening to int.
            first2 += 256;
        }
        if (countmac < 0) {
            countmac2 += 256;
        }
        // The refresh message goes out only after every per-channel update above has been issued,
        // so the handler sees the complete state.
        SelectData result = new SelectData(first2, countmac2, 0);
        Message msg = new Message();
        // Every state path here posts message kind 4 with a SelectData built from the unsigned
        // address pair and 0.
        msg.what = 4;
        msg.obj = result;
        this.mHandler.sendMessage(msg);
    }

    /**
     * Only channal1 values 2 and 3 act. Any other value makes this a no-op. The target address
     * comes from channal2 and channal5 rather than from countmac and first.
     */
    private void Update_Destroy_Contact(byte countmac, byte macsor, byte first, byte channal1, byte channal2, byte channal3, byte channal4, byte channal5, byte channal6, byte channal7) {
        if (channal1 == 2) {
            // On open, channel 32 is reported as 16, so both share one entry. The close branch
            // passes channal6 unchanged.
            Open_Univer(channal2, channal5, (channal6 == 16 || channal6 == 32) ? (byte) 16 : channal6);
        } else if (channal1 == 3) {
            Close_Univer(channal2, channal5, channal6);
        }
    }

    /**
     * Channels 1, 3, 7, 8, 9 and 10 are all reported as channel 1. Any other channel passes
     * through as is.
     */
    private void Update_Close_Response(byte countmac, byte macsor, byte first, byte channal1, byte channal2) {
        Close_Univer(countmac, first, (channal1 == 1 || channal1 == 3 || channal1 == 7 || channal1 == 8 || channal1 == 9 || channal1 == 10) ? (byte) 1 : channal1);
    }

    /**
     * This overload ignores the extra bytes and behaves the same as the five-argument form.
     */
    private void Update_Close_Response(byte countmac, byte macsor, byte first, byte channal1, byte channal2, byte channal3, byte channal4, byte channal5) {
        Close_Univer(countmac, first, (channal1 == 1 || channal1 == 3 || channal1 == 7 || channal1 == 8 || channal1 == 9 || channal1 == 10) ? (byte) 1 : channal1);
    }

    /**
     * Open counterpart of the close mapping. Channels 1, 3, 7, 8, 9 and 10 collapse to channel 1.
     */
    private void Update_Open_Response(byte countmac, byte macsor, byte first, byte channal1, byte channal2) {
        Open_Univer(countmac, first, (channal1 == 1 || channal1 == 3 || channal1 == 7 || channal1 == 8 || channal1 == 9 || channal1 == 10) ? (byte) 1 : channal1);
    }

    private void Update_Open_Response(byte countmac, byte macsor, byte first, byte channal1, byte channal2, byte channal3, byte channal4, byte channal5) {
        Open_Univer(countmac, first, (channal1 == 1 || channal1 == 3 || channal1 == 7 || channal1 == 8 || channal1 == 9 || channal1 == 10) ? (byte) 1 : channal1);
    }

    /**
     * Reads one bit of channal1 for channel 17 and three bits of channal2. Bit 4 maps to channel
     * 18, and bits 1 and 2 map to channels 1 and 2. The checksum-style last argument follows the
     * same byte-sum rule as the contact path.
     */
    private void Update_State_Response(byte countmac, byte macsor, byte first, byte channal1, byte channal2, byte channal3) {
        int first2 = first;
        int countmac2 = countmac;
        if ((channal1 & 1) == 1) {
            Update_Open_Response(countmac, (byte) 130, first, (byte) 17, (byte) ((countmac - 126) + first + 17));
        } else {
            Update_Close_Response(countmac, (byte) 129, first, (byte) 17, (byte) ((countmac - 127) + first + 17));
        }
        if ((channal2 & 4) == 4) {
            Update_Open_Response(countmac, (byte) 130, first, (byte) 18, (byte) ((countmac - 126) + first + 18));
        } else {
            Update_Close_Response(countmac, (byte) 129, first, (byte) 18, (byte) ((countmac - 127) + first + 18));
        }
        // Channel 18 comes from bit 4 of channal2, which is tested before bits 1 and 2. Keep each
        // mask paired with its channel when editing.
        if ((channal2 & 1) == 1) {
            Update_Open_Response(countmac, (byte) 130, first, (byte) 1, (byte) ((countmac - 126) + first + 1));
        } else {
            Update_Close_Response(countmac, (byte) 129, first, (byte) 1, (byte) ((countmac - 127) + first + 1));
        }
        if ((channal2 & 2) == 2) {
            Update_Open_Response(countmac, (byte) 130, first, (byte) 2, (byte) ((countmac - 126) + first + 2));
        } else {
            Update_Close_Response(countmac, (byte) 129, first, (byte) 2, (byte) ((countmac - 127) + first + 2));
        }
        // Converts first and countmac to unsigned before they go into SelectData.
        if (first < 0) {
            first2 += 256;
        }
        if (countmac < 0) {
            countmac2 += 256;
        }
        SelectData result = new SelectData(first2, countmac2, 0);
        Message msg = new Message();
        msg.what = 4;
        msg.obj = result;
        this.mHandler.sendMessage(msg);
    }

    /**
     * Decodes the same bits to the same channels as the short state response. The extra bytes are
     * not read.
     */
    private void Update_State7_Response(byte countmac, byte macsor, byte first, byte channal1, byte channal2, byte channal3, byte channal4, byte channal5, byte channal6, byte channal7, byte channal8) {
        int first2 = first;
        int countmac2 = countmac;
        if ((channal1 & 1) == 1) {
            Update_Open_Response(countmac, (byte) 130, first, (byte) 17, (byte) ((countmac - 126) + first + 17));
        } else {
            Update_Close_Response(countmac, (byte) 129, first, (byte) 17, (byte) ((countmac - 127) + first + 17));
        }
        if ((channal2 & 4) == 4) {
            Update_Open_Response(countmac, (byte) 130, first, (byte) 18, (byte) ((countmac - 126) + first + 18));
        } else {
            Update_Close_Response(countmac, (byte) 129, first, (byte) 18, (byte) ((countmac - 127) + first + 18));
        }
        if ((channal2 & 1) == 1) {
            Update_Open_Response(countmac, (byte) 130, first, (byte) 1, (byte) ((countmac - 126) + first + 1));
        } else {
            Update_Close_Response(countmac, (byte) 129, first, (byte) 1, (byte) ((countmac - 127) + first + 1));
        }
        if ((channal2 & 2) == 2) {
            Update_Open_Response(countmac, (byte) 130, first, (byte) 2, (byte) ((countmac - 126) + first + 2));
        } else {
            Update_Close_Response(countmac, (byte) 129, first, (byte) 2, (byte) ((countmac - 127) + first + 2));
        }
        if (first < 0) {
            first2 += 256;
        }
        if (countmac < 0) {
            countmac2 += 256;
        }
        SelectData result = new SelectData(first2, countmac2, 0);
        Message msg = new Message();
        msg.what = 4;
        msg.obj = result;
        this.mHandler.sendMessage(msg);
    }

    /**
     * Same dispatch as the contact variant. Value 2 opens and 3 closes, channal6 16 or 32 is
     * reported as 16 on open, and other values do nothing.
     */
    private void Update_Destroy_Response(byte countmac, byte macsor, byte first, byte channal1, byte channal2, byte channal3, byte channal4, byte channal5, byte channal6, byte channal7) {
        if (channal1 == 2) {
            Open_Univer(channal2, channal5, (channal6 == 16 || channal6 == 32) ? (byte) 16 : channal6);
        } else if (channal1 == 3) {
            Close_Univer(channal2, channal5, channal6);
        }
    }

    /**
     * Temperature report. A zero channal1 closes every listed slot for this address, and any other
     * value opens them all. The refresh keys on channal rather than first.
     */
    private void Update_State_Temp(byte countmac, byte macsor, byte first, byte channal, byte channal1, byte channal2, byte channal3, byte channal4, byte channal5, byte channal6, byte channal7) {
        // Unsigned view of channal1, so a byte -1 reads as 255 and counts as nonzero.
        int channal8 = channal1 >= 0 ? channal1 : channal1 + 256;
        int channalInt = channal;
        int countmac2 = countmac;
        // The learning step runs before the updates, whatever the value of channal1.
        intelligentLearn_temp(countmac, channal);
        if (channal8 == 0) {
            // Slots 101 to 114 and 1 to 4 are all updated with the same raw readings. The open
            // branch below must list the same slots to stay symmetric.
            Close_Univer_Temp(countmac, channal, (byte) 101, channal1, channal2, channal3, channal4, channal5, channal6);
            Close_Univer_Temp(countmac, channal, (byte) 102, channal1, channal2, channal3, channal4, channal5, channal6);
            Close_Univer_Temp(countmac, channal, (byte) 103, channal1, channal2, channal3, channal4, channal5, channal6);
            Close_Univer_Temp(countmac, channal, (byte) 104, channal1, channal2, channal3, channal4, channal5, channal6);
            Close_Univer_Temp(countmac, channal, (byte) 105, channal1, channal2, channal3, channal4, channal5, channal6);
            Close_Univer_Temp(countmac, channal, (byte) 106, channal1, channal2, channal3, channal4, channal5, channal6);
            Close_Univer_Temp(countmac, channal, (byte) 107, channal1, channal2, channal3, channal4, channal5, channal6);
            Close_Univer_Temp(countmac, channal, (byte) 108, channal1, channal2, channal3, channal4, channal5, channal6);
            Close_Univer_Temp(countmac, channal, (byte) 109, channal1, channal2, channal3, channal4, channal5, channal6);
            Close_Univer_Temp(countmac, channal, (byte) 110, channal1, channal2, channal3, channal4, channal5, channal6);
            Close_Univer_Temp(countmac, channal, (byte) 111, channal1, channal2, channal3, channal4, channal5, channal6);
            Close_Univer_Temp(countmac, channal, (byte) 112, channal1, channal2, channal3, channal4, channal5, channal6);
            Close_Univer_Temp(countmac, channal, (byte) 113, channal1, channal2, channal3, channal4, channal5, channal6);
            Close_Univer_Temp(countmac, channal, (byte) 114, channal1, channal2, channal3, channal4, channal5, channal6);
            Close_Univer_Temp(countmac, channal, (byte) 1, channal1, channal2, channal3, channal4, channal5, channal6);
            Close_Univer_Temp(countmac, channal, (byte) 2, channal1, channal2, channal3, channal4, channal5, channal6);
            Close_Univer_Temp(countmac, channal, (byte) 3, channal1, channal2, channal3, channal4, channal5, channal6);
            Close_Univer_Temp(countmac, channal, (byte) 4, channal1, channal2, channal3, channal4, channal5, channal6);
        } else {
            // Any nonzero channal1, including negative bytes, takes this branch.
            Open_Univer_Temp(countmac, channal, (byte) 101, channal1, channal2, channal3, channal4, channal5, channal6);
            Open_Univer_Temp(countmac, channal, (byte) 102, channal1, channal2, channal3, channal4, channal5, channal6);
            Open_Univer_Temp(countmac, channal, (byte) 103, channal1, channal2, channal3, channal4, channal5, channal6);
            Open_Univer_Temp(countmac, channal, (byte) 104, channal1, channal2, channal3, channal4, channal5, channal6);
            Open_Univer_Temp(countmac, channal, (byte) 105, channal1, channal2, channal3, channal4, channal5, channal6);
            Open_Univer_Temp(countmac, channal, (byte) 106, channal1, channal2, channal3, channal4, channal5, channal6);
            Open_Univer_Temp(countmac, channal, (byte) 107, channal1, channal2, channal3, channal4, channal5, channal6);
            Open_Univer_Temp(countmac, channal, (byte) 108, channal1, channal2, channal3, channal4, channal5, channal6);
            Open_Univer_Temp(countmac, channal, (byte) 109, channal1, channal2, channal3, channal4, channal5, channal6);
            Open_Univer_Temp(countmac, channal, (byte) 110, channal1, channal2, channal3, channal4, channal5, channal6);
            Open_Univer_Temp(countmac, channal, (byte) 111, channal1, channal2, channal3, channal4, channal5, channal6);
            Open_Univer_Temp(countmac, channal, (byte) 112, channal1, channal2, channal3, channal4, channal5, channal6);
            Open_Univer_Temp(countmac, channal, (byte) 113, channal1, channal2, channal3, channal4, channal5, channal6);
            Open_Univer_Temp(countmac, channal, (byte) 114, channal1, channal2, channal3, channal4, channal5, channal6);
            Open_Univer_Temp(countmac, channal, (byte) 1, channal1, channal2, channal3, channal4, channal5, channal6);
            Open_Univer_Temp(countmac, channal, (byte) 2, channal1, channal2, channal3, channal4, channal5, channal6);
            Open_Univer_Temp(countmac, channal, (byte) 3, channal1, channal2, channal3, channal4, channal5, channal6);
            Open_Univer_Temp(countmac, channal, (byte) 4, channal1, channal2, channal3, channal4, channal5, channal6);
        }
        // The refresh uses the unsigned channal, so the key matches the one the temperature
        // updates were stored under.
        if (channal < 0) {
            channalInt += 256;
        }
        if (countmac < 0) {
            countmac2 += 256;
        }
        SelectData result = new SelectData(channalInt, countmac2, 0);
        Message msg = new Message();
        msg.what = 4;
        msg.obj = result;
        this.mHandler.sendMessage(msg);
    }

    /**
     * Learning happens even for channels that are then ignored.
     */
    private void Update_Close_BigPower(byte countmac, byte macsor, byte first, byte channal1, byte channal2) {
        intelligentLearn(countmac, first, channal1);
        // Channals 33 and 35 produce no close on their own. Only a report on 34 closes them.
        if (channal1 == 33 || channal1 == 35) {
            return;
        }
        // channel 34 closes the whole group 33 to 35
        if (channal1 == 34) {
            Close_Univer(countmac, first, (byte) 33);
            Close_Univer(countmac, first, (byte) 34);
            Close_Univer(countmac, first, (byte) 35);
            return;
        }
        // Any other channel closes just itself.
        Close_Univer(countmac, first, channal1);
    }
}
