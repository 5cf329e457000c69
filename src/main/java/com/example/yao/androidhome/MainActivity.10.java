package com.example.yao.androidhome;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    //窗帘打开函数（带属性字节）
    private void Update_Open_Curtain(byte host, byte type, byte channelN, byte attrib, byte attribValue, byte propertyH, byte propertyL, byte typeNumber) {

        // intelligentLearn always receives the original attrib before the switch rewrites
        // channels. Because of this, learning sees 0x22 even though 0x21..0x23 are all opened.
        intelligentLearn(host, channelN, attrib);
        // 0x21..0x23 always open together. 0x31 and 0x33 exclude each other, as do 0x34 and 0x36:
        // opening one closes its partner. 0x32 and 0x35 open alone. Any other attrib opens just
        // that channel.
        switch (attrib) {
            case (byte) 0x21:
            case (byte) 0x22:
            case (byte) 0x23:
                Open_Univer(host, channelN, (byte) 0x21);
                Open_Univer(host, channelN, (byte) 0x22);
                Open_Univer(host, channelN, (byte) 0x23);
                break;
            case (byte) 0x31:
                Open_Univer(host, channelN, (byte) 0x31);
                Close_Univer(host, channelN, (byte) 0x33);
                break;
            case (byte) 0x32:
                Open_Univer(host, channelN, (byte) 0x32);
                break;
            case (byte) 0x33:
                Open_Univer(host, channelN, (byte) 0x33);
                Close_Univer(host, channelN, (byte) 0x31);
                break;
            case (byte) 0x34:
                Open_Univer(host, channelN, (byte) 0x34);
                Close_Univer(host, channelN, (byte) 0x36);
                break;
            case (byte) 0x35:
                Open_Univer(host, channelN, (byte) 0x35);
                break;
            case (byte) 0x36:
                Open_Univer(host, channelN, (byte) 0x36);
                Close_Univer(host, channelN, (byte) 0x34);
                break;
            default:
                Open_Univer(host, channelN, attrib);
                break;
        }

    }

    //窗帘关闭函数（带属性字节）
    private void Update_Close_Curtain(byte host, byte type, byte channelN, byte attrib, byte attribValue, byte propertyH, byte propertyL, byte typeNumber) {

        intelligentLearn(host, channelN, attrib);
        // Closing is asymmetric with opening. A close of 0x21 or 0x23 changes nothing, while 0x22
        // closes the whole 0x21..0x23 group. Likewise, 0x32 closes 0x31..0x33 and 0x35 closes
        // 0x34..0x36.
        switch (attrib) {
            // These int labels match the byte attrib directly because every value is below 0x80. A
            // label of 0x80 or above would need a (byte) cast, as the open method uses.
            case 0x21:
            case 0x23:
                // 0x21、0x23 不做处理
                break;
            case 0x22:
                Close_Univer(host, channelN, (byte) 0x21);
                Close_Univer(host, channelN, (byte) 0x22);
                Close_Univer(host, channelN, (byte) 0x23);
                break;
            case 0x31:
                Close_Univer(host, channelN, (byte) 0x31);
                break;
            case 0x32:
                Close_Univer(host, channelN, (byte) 0x31);
                Close_Univer(host, channelN, (byte) 0x32);
                Close_Univer(host, channelN, (byte) 0x33);
                break;
            case 0x33:
                Close_Univer(host, channelN, (byte) 0x33);
                break;
            case 0x34:
                Close_Univer(host, channelN, (byte) 0x34);
                break;
            case 0x35:
                Close_Univer(host, channelN, (byte) 0x34);
                Close_Univer(host, channelN, (byte) 0x35);
                Close_Univer(host, channelN, (byte) 0x36);
                break;
            case 0x36:
                Close_Univer(host, channelN, (byte) 0x36);
                break;
            default:
                Close_Univer(host, channelN, attrib);
                break;
        }

    }

    //窗帘打开函数
    private void Update_Open_Curtain(byte host, byte type, byte channelN, byte attrib, byte attribValue) {

        intelligentLearn(host, channelN, attrib);
        // Same channel rules as the eight-argument open method. Only attrib selects the behaviour;
        // the other bytes do not change which channels are opened or closed.
        switch (attrib) {
            case (byte) 0x21:
            case (byte) 0x22:
            case (byte) 0x23:
                Open_Univer(host, channelN, (byte) 0x21);
                Open_Univer(host, channelN, (byte) 0x22);
                Open_Univer(host, channelN, (byte) 0x23);
                break;
            case (byte) 0x31:
                Open_Univer(host, channelN, (byte) 0x31);
                Close_Univer(host, channelN, (byte) 0x33);
                break;
            case (byte) 0x32:
                Open_Univer(host, channelN, (byte) 0x32);
                break;
            case (byte) 0x33:
                Open_Univer(host, channelN, (byte) 0x33);
                Close_Univer(host, channelN, (byte) 0x31);
                break;
            case (byte) 0x34:
                Open_Univer(host, channelN, (byte) 0x34);
                Close_Univer(host, channelN, (byte) 0x36);
                break;
            case (byte) 0x35:
                Open_Univer(host, channelN, (byte) 0x35);
                break;
            case (byte) 0x36:
                Open_Univer(host, channelN, (byte) 0x36);
                Close_Univer(host, channelN, (byte) 0x34);
                break;
            default:
                Open_Univer(host, channelN, attrib);
                break;
        }

    }

    //根据状态字节刷新窗帘各通道的开关状态
    private void Update_State_Curtain(byte host, byte type, byte channelN, byte status1, byte status2, byte checkSum) {

        // Bits 0x04 and 0x02 of status1 give group A (0x31..0x33) a three-way state: 0x00 closes
        // all three, 0x02 opens only 0x33 and 0x04 opens only 0x31. When both bits are set
        // (status1 & 0x06 == 0x06), none of the three branches below runs and group A keeps its
        // previous state.
        int groupA = status1 & 0x04;
        int groupAOpen3 = groupA == 0 && (status1 & 0x02) == 0x02 ? 1 : 0;
        int groupAOpen1 = groupA == 0x04 && (status1 & 0x02) == 0 ? 1 : 0;
        // Bits 0x20 and 0x10 work the same way for group B (0x34..0x36): 0x00 closes all three,
        // 0x10 opens only 0x36 and 0x20 opens only 0x34. When both bits are set (0x30), group B is
        // left unchanged.
        int groupB = status1 & 0x20;
        int groupBClosed = groupB == 0 && (status1 & 0x10) == 0 ? 1 : 0;
        int groupBOpen3 = groupB == 0 && (status1 & 0x10) == 0x10 ? 1 : 0;
        int groupBOpen1 = groupB == 0x20 && (status1 & 0x10) == 0 ? 1 : 0;
        // The group A conditions exclude each other, so at most one of these three blocks runs.
        // Each block sets all three channels, so the result does not depend on their order.
        if ((groupA == 0 && (status1 & 0x02) == 0 ? 1 : 0) == 1) {
            Close_Univer(host, channelN, (byte) 0x31);
            Close_Univer(host, channelN, (byte) 0x32);
            Close_Univer(host, channelN, (byte) 0x33);
        }
        if (groupAOpen3 == 1) {
            Close_Univer(host, channelN, (byte) 0x31);
            Close_Univer(host, channelN, (byte) 0x32);
            Open_Univer(host, channelN, (byte) 0x33);
        }
        if (groupAOpen1 == 1) {
            Open_Univer(host, channelN, (byte) 0x31);
            Close_Univer(host, channelN, (byte) 0x32);
            Close_Univer(host, channelN, (byte) 0x33);
        }
        if (groupBClosed == 1) {
            Close_Univer(host, channelN, (byte) 0x34);
            Close_Univer(host, channelN, (byte) 0x35);
            Close_Univer(host, channelN, (byte) 0x36);
        }
        if (groupBOpen3 == 1) {
            Close_Univer(host, channelN, (byte) 0x34);
            Close_Univer(host, channelN, (byte) 0x35);
            Open_Univer(host, channelN, (byte) 0x36);
        }
        if (groupBOpen1 == 1) {
            Open_Univer(host, channelN, (byte) 0x34);
            Close_Univer(host, channelN, (byte) 0x35);
            Close_Univer(host, channelN, (byte) 0x36);
        }
        // Bits 0x40 and 0x80 of status1 and bits 0x01, 0x02, 0x04 and 0x80 of status2 each drive
        // one channel (17, 18, 1, 2, 3, 16) through the full open or close rules. This means
        // grouped and paired channels may also be switched.
        if ((status1 & 0x40) == 0x40) {
            // The fifth byte is host + type + channelN + attrib, truncated to a byte, so it wraps
            // modulo 256. For example, host 1 and channelN 2 give 1 - 126 + 2 + 17 = -106, while
            // host 127 and channelN 127 give 144, which is stored as (byte) -112. The type byte is
            // -126 for open and -127 for close.
            Update_Open_Curtain(host, (byte) -126, channelN, (byte) 17, (byte) (host - 126 + channelN + 17));
        } else {
            Update_Close_Curtain(host, (byte) -127, channelN, (byte) 17, (byte) (host - 127 + channelN + 17));
        }
        if ((status1 & 0x80) == 0x80) {
            Update_Open_Curtain(host, (byte) -126, channelN, (byte) 18, (byte) (host - 126 + channelN + 18));
        } else {
            Update_Close_Curtain(host, (byte) -127, channelN, (byte) 18, (byte) (host - 127 + channelN + 18));
        }
        if ((status2 & 0x01) == 0x01) {
            Update_Open_Curtain(host, (byte) -126, channelN, (byte) 1, (byte) (host - 126 + channelN + 1));
        } else {
            Update_Close_Curtain(host, (byte) -127, channelN, (byte) 1, (byte) (host - 127 + channelN + 1));
        }
        if ((status2 & 0x02) == 0x02) {
            Update_Open_Curtain(host, (byte) -126, channelN, (byte) 2, (byte) (host - 126 + channelN + 2));
        } else {
            Update_Close_Curtain(host, (byte) -127, channelN, (byte) 2, (byte) (host - 127 + channelN + 2));
        }
        if ((status2 & 0x04) == 0x04) {
            Update_Open_Curtain(host, (byte) -126, channelN, (byte) 3, (byte) (host - 126 + channelN + 3));
        } else {
            Update_Close_Curtain(host, (byte) -127, channelN, (byte) 3, (byte) (host - 127 + channelN + 3));
        }
        if ((status2 & 0x80) == 0x80) {
            Update_Open_Curtain(host, (byte) -126, channelN, (byte) 16, (byte) (host - 126 + channelN + 16));
        } else {
            Update_Close_Curtain(host, (byte) -127, channelN, (byte) 16, (byte) (host - 127 + channelN + 16));
        }
        // 转成无符号值后通知界面刷新
        int channelValue = channelN >= 0 ? (int) channelN : channelN + 256;
        int hostValue = host >= 0 ? (int) host : host + 256;
        SelectData data = new SelectData(channelValue, hostValue, 0);
        Message message = new Message();
        // Message code 4 is the one mHandler receives for a "refresh this host/channel" event. The
        // same code is sent by every state-update method here.
        message.what = 4;
        message.obj = data;
        // sendMessage queues the update for the handler's thread instead of touching the UI from
        // the caller's thread.
        mHandler.sendMessage(message);
    }

    //根据7个状态字节刷新窗帘各通道的开关状态
    private void Update_State7_Curtain(byte host, byte type, byte channelN, byte status1, byte status2, byte status3, byte status4,
            byte status5, byte status6, byte status7, byte checkSum) {

        int groupA = status1 & 0x04;
        int groupAOpen3 = groupA == 0 && (status1 & 0x02) == 0x02 ? 1 : 0;
        int groupAOpen1 = groupA == 0x04 && (status1 & 0x02) == 0 ? 1 : 0;
        int groupB = status1 & 0x20;
        int groupBClosed = groupB == 0 && (status1 & 0x10) == 0 ? 1 : 0;
        int groupBOpen3 = groupB == 0 && (status1 & 0x10) == 0x10 ? 1 : 0;
        int groupBOpen1 = groupB == 0x20 && (status1 & 0x10) == 0 ? 1 : 0;
        if ((groupA == 0 && (status1 & 0x02) == 0 ? 1 : 0) == 1) {
            Close_Univer(host, channelN, (byte) 0x31);
            Close_Univer(host, channelN, (byte) 0x32);
            Close_Univer(host, channelN, (byte) 0x33);
        }
        if (groupAOpen3 == 1) {
            Close_Univer(host, channelN, (byte) 0x31);
            Close_Univer(host, channelN, (byte) 0x32);
            Open_Univer(host, channelN, (byte) 0x33);
        }
        if (groupAOpen1 == 1) {
            Open_Univer(host, channelN, (byte) 0x31);
            Close_Univer(host, channelN, (byte) 0x32);
            Close_Univer(host, channelN, (byte) 0x33);
        }
        if (groupBClosed == 1) {
            Close_Univer(host, channelN, (byte) 0x34);
            Close_Univer(host, channelN, (byte) 0x35);
            Close_Univer(host, channelN, (byte) 0x36);
        }
        if (groupBOpen3 == 1) {
            Close_Univer(host, channelN, (byte) 0x34);
            Close_Univer(host, channelN, (byte) 0x35);
            Open_Univer(host, channelN, (byte) 0x36);
        }
        if (groupBOpen1 == 1) {
            Open_Univer(host, channelN, (byte) 0x34);
            Close_Univer(host, channelN, (byte) 0x35);
            Close_Univer(host, channelN, (byte) 0x36);
        }
        if ((status1 & 0x40) == 0x40) {
            Update_Open_Curtain(host, (byte) -126, channelN, (byte) 17, (byte) (host - 126 + channelN + 17));
        } else {
            Update_Close_Curtain(host, (byte) -127, channelN, (byte) 17, (byte) (host - 127 + channelN + 17));
        }
        if ((status1 & 0x80) == 0x80) {
            Update_Open_Curtain(host, (byte) -126, channelN, (byte) 18, (byte) (host - 126 + channelN + 18));
        } else {
            Update_Close_Curtain(host, (byte) -127, channelN, (byte) 18, (byte) (host - 127 + channelN + 18));
        }
        if ((status2 & 0x01) == 0x01) {
            Update_Open_Curtain(host, (byte) -126, channelN, (byte) 1, (byte) (host - 126 + channelN + 1));
        } else {
            Update_Close_Curtain(host, (byte) -127, channelN, (byte) 1, (byte) (host - 127 + channelN + 1));
        }
        if ((status2 & 0x02) == 0x02) {
            Update_Open_Curtain(host, (byte) -126, channelN, (byte) 2, (byte) (host - 126 + channelN + 2));
        } else {
            Update_Close_Curtain(host, (byte) -127, channelN, (byte) 2, (byte) (host - 127 + channelN + 2));
        }
        if ((status2 & 0x04) == 0x04) {
            Update_Open_Curtain(host, (byte) -126, channelN, (byte) 3, (byte) (host - 126 + channelN + 3));
        } else {
            Update_Close_Curtain(host, (byte) -127, channelN, (byte) 3, (byte) (host - 127 + channelN + 3));
        }
        if ((status2 & 0x80) == 0x80) {
            Update_Open_Curtain(host, (byte) -126, channelN, (byte) 16, (byte) (host - 126 + channelN + 16));
        } else {
            Update_Close_Curtain(host, (byte) -127, channelN, (byte) 16, (byte) (host - 127 + channelN + 16));
        }
        // Channel 34 is only in this seven-byte variant. A two-byte state never changes it.
        if ((status3 & 0x01) == 0x01) {
            Update_Open_Curtain(host, (byte) -126, channelN, (byte) 34, (byte) (host - 126 + channelN + 34));
        } else {
            Update_Close_Curtain(host, (byte) -127, channelN, (byte) 34, (byte) (host - 127 + channelN + 34));
        }
        // 转成无符号值后通知界面刷新
        int channelValue = channelN >= 0 ? (int) channelN : channelN + 256;
        int hostValue = host >= 0 ? (int) host : host + 256;
        SelectData data = new SelectData(channelValue, hostValue, 0);
        Message message = new Message();
        message.what = 4;
        message.obj = data;
        mHandler.sendMessage(message);
    }

    //按命令字节（2为打开，3为关闭）操作目标通道
    private void Update_Destroy_Curtain(byte host, byte type, byte channelN, byte command, byte targetHost, byte reserved1,
            byte reserved2, byte targetChannel, byte targetValue, byte checkSum) {

        if (command == 2) {
            // Opening with target value 16 or 32 always opens channel 16, so 32 is treated as an
            // alias for 16 on open. On close, 32 is passed through unchanged.
            Open_Univer(targetHost, targetChannel, targetValue != 16 && targetValue != 32 ? targetValue : (byte) 16);
        } else if (command == 3) {
            Close_Univer(targetHost, targetChannel, targetValue);
        }
    }

    /**
     * Contact open: 0x21..0x23 always open together, and any other attrib opens only itself. There
     * are no paired channels, unlike the curtain version.
     */
    private void Update_Open_Contact(byte host, byte type, byte channelN, byte attrib, byte attribValue, byte propertyH, byte propertyL, byte typeNumber) {

        intelligentLearn(host, channelN, attrib);
        switch (attrib) {
            case (byte) 0x21:
            case (byte) 0x22:
            case (byte) 0x23:
                Open_Univer(host, channelN, (byte) 0x21);
                Open_Univer(host, channelN, (byte) 0x22);
                Open_Univer(host, channelN, (byte) 0x23);
                break;
            default:
                Open_Univer(host, channelN, attrib);
                break;
        }

    }

    private void Update_Open_Contact(byte host, byte type, byte channelN, byte attrib, byte attribValue) {

        intelligentLearn(host, channelN, attrib);
        switch (attrib) {
            case (byte) 0x21:
            case (byte) 0x22:
            case (byte) 0x23:
                Open_Univer(host, channelN, (byte) 0x21);
                Open_Univer(host, channelN, (byte) 0x22);
                Open_Univer(host, channelN, (byte) 0x23);
                break;
            default:
                Open_Univer(host, channelN, attrib);
                break;
        }

    }

    /**
     * Contact close: 0x21 and 0x23 alone are ignored, 0x22 closes all three, and anything else
     * closes only itself.
     */
    private void Update_Close_Contact(byte host, byte type, byte channelN, byte attrib, byte attribValue, byte propertyH, byte propertyL, byte typeNumber) {

        intelligentLearn(host, channelN, attrib);
        switch (attrib) {
            case (byte) 0x21:
            case (byte) 0x23:
                // 0x21、0x23 不做处理
                break;
            case (byte) 0x22:
                Close_Univer(host, channelN, (byte) 0x21);
                Close_Univer(host, channelN, (byte) 0x22);
                Close_Univer(host, channelN, (byte) 0x23);
                break;
            default:
                Close_Univer(host, channelN, attrib);
                break;
        }

    }

    private void Update_Close_Contact(byte host, byte type, byte channelN, byte attrib, byte attribValue) {

        intelligentLearn(host, channelN, attrib);
        switch (attrib) {
            case (byte) 0x21:
            case (byte) 0x23:
                // 0x21、0x23 不做处理
                break;
            case (byte) 0x22:
                Close_Univer(host, channelN, (byte) 0x21);
                Close_Univer(host, channelN, (byte) 0x22);
                Close_Univer(host, channelN, (byte) 0x23);
                break;
            default:
                Close_Univer(host, channelN, attrib);
                break;
        }

    }

    //根据状态字节逐位刷新触点各通道的开关状态
    private void Update_State_Contact(byte host, byte type, byte channelN, byte status1, byte status2, byte checkSum) {

        // A cleared bit calls the close path rather than doing nothing. So every listed channel is
        // set explicitly on each state report, and a channel is never left stale.
        if ((status1 & 0x01) == 0x01) {
            Update_Open_Contact(host, (byte) -126, channelN, (byte) 17, (byte) (host - 126 + channelN + 17));
        } else {
            Update_Close_Contact(host, (byte) -127, channelN, (byte) 17, (byte) (host - 127 + channelN + 17));
        }
        if ((status1 & 0x02) == 0x02) {
            Update_Open_Contact(host, (byte) -126, channelN, (byte) 18, (byte) (host - 126 + channelN + 18));
        } else {
            Update_Close_Contact(host, (byte) -127, channelN, (byte) 18, (byte) (host - 127 + channelN + 18));
        }
        if ((status1 & 0x04) == 0x04) {
            Update_Open_Contact(host, (byte) -126, channelN, (byte) 19, (byte) (host - 126 + channelN + 19));
        } else {
            Update_Close_Contact(host, (byte) -127, channelN, (byte) 19, (byte) (host - 127 + channelN + 19));
        }
        if ((status1 & 0x08) == 0x08) {
            Update_Open_Contact(host, (byte) -126, channelN, (byte) 20, (byte) (host - 126 + channelN + 20));
        } else {
            Update_Close_Contact(host, (byte) -127, channelN, (byte) 20, (byte) (host - 127 + channelN + 20));
        }
        if ((status1 & 0x10) == 0x10) {
            Update_Open_Contact(host, (byte) -126, channelN, (byte) 21, (byte) (host - 126 + channelN + 21));
        } else {
            Update_Close_Contact(host, (byte) -127, channelN, (byte) 21, (byte) (host - 127 + channelN + 21));
        }
        if ((status1 & 0x20) == 0x20) {
            Update_Open_Contact(host, (byte) -126, channelN, (byte) 22, (byte) (host - 126 + channelN + 22));
        } else {
            Update_Close_Contact(host, (byte) -127, channelN, (byte) 22, (byte) (host - 127 + channelN + 22));
        }
        if ((status1 & 0x80) == 0x80) {
            Update_Open_Contact(host, (byte) -126, channelN, (byte) 34, (byte) (host - 126 + channelN + 34));
        } else {
            Update_Close_Contact(host, (byte) -127, channelN, (byte) 34, (byte) (host - 127 + channelN + 34));
        }
        if ((status2 & 0x01) == 0x01) {
            Update_Open_Contact(host, (byte) -126, channelN, (byte) 1, (byte) (host - 126 + channelN + 1));
        } else {
            Update_Close_Contact(host, (byte) -127, channelN, (byte) 1, (byte) (host - 127 + channelN + 1));
        }
        if ((status2 & 0x02) == 0x02) {
            Update_Open_Contact(host, (byte) -126, channelN, (byte) 2, (byte) (host - 126 + channelN + 2));
        } else {
            Update_Close_Contact(host, (byte) -127, channelN, (byte) 2, (byte) (host - 127 + channelN + 2));
        }
        if ((status2 & 0x04) == 0x04) {
            Update_Open_Contact(host, (byte) -126, channelN, (byte) 3, (byte) (host - 126 + channelN + 3));
        } else {
            Update_Close_Contact(host, (byte) -127, channelN, (byte) 3, (byte) (host - 127 + channelN + 3));
        }
        if ((status2 & 0x08) == 0x08) {
            Update_Open_Contact(host, (byte) -126, channelN, (byte) 4, (byte) (host - 126 + channelN + 4));
        } else {
            Update_Close_Contact(host, (byte) -127, channelN, (byte) 4, (byte) (host - 127 + channelN + 4));
        }
        if ((status2 & 0x10) == 0x10) {
            Update_Open_Contact(host, (byte) -126, channelN, (byte) 5, (byte) (host - 126 + channelN + 5));
        } else {
            Update_Close_Contact(host, (byte) -127, channelN, (byte) 5, (byte) (host - 127 + channelN + 5));
        }
        if ((status2 & 0x20) == 0x20) {
            Update_Open_Contact(host, (byte) -126, channelN, (byte) 6, (byte) (host - 126 + channelN + 6));
        } else {
            Update_Close_Contact(host, (byte) -127, channelN, (byte) 6, (byte) (host - 127 + channelN + 6));
        }
        if ((status2 & 0x40) == 0x40) {
            Update_Open_Contact(host, (byte) -126, channelN, (byte) 7, (byte) (host - 126 + channelN + 7));
        } else {
            Update_Close_Contact(host, (byte) -127, channelN, (byte) 7, (byte) (host - 127 + channelN + 7));
        }
        if ((status2 & 0x80) == 0x80) {
            Update_Open_Contact(host, (byte) -126, channelN, (byte) 16, (byte) (host - 126 + channelN + 16));
        } else {
            Update_Close_Contact(host, (byte) -127, channelN, (byte) 16, (byte) (host - 127 + channelN + 16));
        }
        // 转成无符号值后通知界面刷新
        int channelValue = channelN >= 0 ? (int) channelN : channelN + 256;
        int hostValue = host >= 0 ? (int) host : host + 256;
        SelectData data = new SelectData(channelValue, hostValue, 0);
        Message message = new Message();
        message.what = 4;
        message.obj = data;
        mHandler.sendMessage(message);
    }
}
