package com.example.yao.androidhome;
import android.support.v7.app.AppCompatActivity;

import java.net.InetAddress;
import java.util.ArrayList;

/**
 * Activity that turns control commands into byte frames for the RS-485 link, the TCP link or the
 * UDP link. MyGlobal.communicate picks which one is used.
 */
public class MainActivity extends AppCompatActivity {

    //通信工具集
    //485
    public Class_485 class_485=null;
    //TCP
    public Class_socket_tcp class_socket_tcp=null;
    //UDP
    public Class_socket_udp class_socket_udp=null;

    //单点控制(一键控制)
    private  void sendData_select(int key,int cmd,int value)
    {
        // The string must match "485", "TCP" or "UDP" exactly. Any other value sends nothing and
        // raises no error.
        if(MyGlobal.communicate.equals("485"))
        {
            byte[] data=new byte[4];
            data[0]=(byte)key;
            data[1]=(byte)cmd;
            data[2]=(byte)value;
            // Checksum is the low 8 bits of the plain int sum of the fields. For example, key=1,
            // cmd=2, value=3 gives 6. key=200, cmd=100, value=0 gives 300, which is stored as 44
            // (0x2C).
            data[3]=(byte)(key+cmd+value);
            // On 485 and TCP a missing link is skipped quietly, so the command is dropped.
            if(class_485!=null)
                class_485.Send485(data);
        }
        else if(MyGlobal.communicate.equals("TCP"))
        {
            byte[] data=new byte[4];
            data[0]=(byte)key;
            data[1]=(byte)cmd;
            data[2]=(byte)value;
            // This is the same 4-byte frame as on 485: key, cmd, value and a one-byte checksum.
            data[3]=(byte)(key+cmd+value);
            if(class_socket_tcp!=null)
                class_socket_tcp.SendTcp(data);
        }
        else if(MyGlobal.communicate.equals("UDP"))
        {
            // Any exception thrown in this block is printed and the frame is not sent, or only
            // part of its three copies go out.
            try
            {
                // UDP frame layout: head(2) type(1) mac(8) flag(2) ip(4) length(1) values(length)
                // checksum(2). The receiver reads the fields at fixed positions, so keep this
                // order.
                byte[] vHead = new byte[2];
                vHead[0] = (byte) 0xf2;
                vHead[1] = (byte) 0xc0;

                // All eight bytes are 0xff; no single device address is put in this field.
                byte[] vMac = new byte[8];
                vMac[0] = (byte) 0xff;
                vMac[1] = (byte) 0xff;
                vMac[2] = (byte) 0xff;
                vMac[3] = (byte) 0xff;
                vMac[4] = (byte) 0xff;
                vMac[5] = (byte) 0xff;
                vMac[6] = (byte) 0xff;
                vMac[7] = (byte) 0xff;

                byte[] vFlag = new byte[2];
                vFlag[0] = (byte) 0;
                // controlFlagAdd is called once per frame, so all three UDP copies carry the same
                // flag byte.
                vFlag[1] = MyGlobal.controlFlagAdd();

                // The local address is resolved on every send. If it cannot be resolved, the catch
                // below is reached and nothing is sent.
                InetAddress addr = InetAddress.getByName(new Class_localIP().getLocalIp(this));
                // Only vIP[0..3] are put in the frame, so the layout assumes a 4-byte (IPv4)
                // address.
                byte[] vIP = addr.getAddress();

                byte vType = 0x12;//命令类型
                // The length byte must equal the number of value bytes that follow: 3 here.
                byte vLength = 3;
                byte vValue1 = (byte)key;
                byte vValue2 = (byte)cmd;
                byte vValue3 = (byte)value;

                ArrayList<Byte> al = new ArrayList<Byte>();
                al.add(vHead[0]);
                al.add(vHead[1]);
                al.add(vType);
                al.add(vMac[0]);
                al.add(vMac[1]);
                al.add(vMac[2]);
                al.add(vMac[3]);
                al.add(vMac[4]);
                al.add(vMac[5]);
                al.add(vMac[6]);
                al.add(vMac[7]);
                al.add(vFlag[0]);
                al.add(vFlag[1]);
                al.add(vIP[0]);
                al.add(vIP[1]);
                al.add(vIP[2]);
                al.add(vIP[3]);
                al.add(vLength);
                al.add(vValue1);
                al.add(vValue2);
                al.add(vValue3);
                // The sum covers every byte added so far, from head to last value. It must run
                // before the checksum bytes are appended.
                int sum=0;
                for(int i=0;i<al.size();i++)
                    sum+=(al.get(i)>=0?(int)al.get(i):(int)(al.get(i)+256));//与和不能为负数
                // Two-byte checksum, high byte first. A sum of 0x0A3B gives vCrc0=0x0A and
                // vCrc1=0x3B. Sums above 0xFFFF lose their top bits.
                byte vCrc0 = (byte)(sum>>8);
                byte vCrc1 = (byte)sum;
                al.add(vCrc0);
                al.add(vCrc1);

                byte[] vCmd = new byte[al.size()];
                for(int i=0;i<al.size();i++)
                    vCmd[i]=al.get(i);

                // UDP is sent three times because it has no delivery guarantee, while 485 and TCP
                // send once. An interrupt during sleep stops the remaining copies.
                for(int i=0;i<3;i++)
                {
                    Thread.sleep(0);
                    class_socket_udp.SendUdp(vCmd);//UDP重复3遍、TCP、485重复1遍、
                }
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    //多点一次控制(一键多控)
    private  void sendData_standard(int key,int cmd,int value,int id21_1)
    {
        if(MyGlobal.communicate.equals("485"))
        {
            byte[] data=new byte[5];
            data[0]=(byte)key;
            data[1]=(byte)cmd;
            data[2]=(byte)value;
            data[3]=(byte)id21_1;
            // One-byte checksum over four fields. For example, 1+2+3+4 = 10.
            data[4]=(byte)(key+cmd+value+id21_1);

            if(class_485!=null)
                class_485.Send485(data);
        }
        else if(MyGlobal.communicate.equals("TCP"))
        {
            byte[] data=new byte[5];
            data[0]=(byte)key;
            data[1]=(byte)cmd;
            data[2]=(byte)value;
            data[3]=(byte)id21_1;
            data[4]=(byte)(key+cmd+value+id21_1);

            if(class_socket_tcp!=null)
                class_socket_tcp.SendTcp(data);
        }
        else if(MyGlobal.communicate.equals("UDP"))
        {
            try
            {
                byte[] vHead = new byte[2];
                vHead[0] = (byte) 0xf2;
                vHead[1] = (byte) 0xc0;

                byte[] vMac = new byte[8];
                vMac[0] = (byte) 0xff;
                vMac[1] = (byte) 0xff;
                vMac[2] = (byte) 0xff;
                vMac[3] = (byte) 0xff;
                vMac[4] = (byte) 0xff;
                vMac[5] = (byte) 0xff;
                vMac[6] = (byte) 0xff;
                vMac[7] = (byte) 0xff;

                byte[] vFlag = new byte[2];
                vFlag[0] = (byte) 0;
                vFlag[1] = MyGlobal.controlFlagAdd();

                InetAddress addr = InetAddress.getByName(new Class_localIP().getLocalIp(this));
                byte[] vIP = addr.getAddress();

                // Type 0x13 is also used by sendData_select_temp and sendData_power_temp, so the
                // frame type alone does not tell these commands apart.
                byte vType = 0x13;//命令类型
                // There are four value bytes, so the length is 4.
                byte vLength = 4;
                byte vValue1 = (byte)key;
                byte vValue2 = (byte)cmd;
                byte vValue3 = (byte)value;
                byte vValue4 = (byte)id21_1;

                ArrayList<Byte> al = new ArrayList<Byte>();
                al.add(vHead[0]);
                al.add(vHead[1]);
                al.add(vType);
                al.add(vMac[0]);
                al.add(vMac[1]);
                al.add(vMac[2]);
                al.add(vMac[3]);
                al.add(vMac[4]);
                al.add(vMac[5]);
                al.add(vMac[6]);
                al.add(vMac[7]);
                al.add(vFlag[0]);
                al.add(vFlag[1]);
                al.add(vIP[0]);
                al.add(vIP[1]);
                al.add(vIP[2]);
                al.add(vIP[3]);
                al.add(vLength);
                al.add(vValue1);
                al.add(vValue2);
                al.add(vValue3);
                al.add(vValue4);
                int sum=0;
                // The loop bound is taken before the checksum is added, so the checksum bytes are
                // not summed.
                for(int i=0;i<al.size();i++)
                    sum+=(al.get(i)>=0?(int)al.get(i):(int)(al.get(i)+256));//与和不能为负数
                byte vCrc0 = (byte)(sum>>8);
                byte vCrc1 = (byte)sum;
                al.add(vCrc0);
                al.add(vCrc1);

                byte[] vCmd = new byte[al.size()];
                for(int i=0;i<al.size();i++)
                    vCmd[i]=al.get(i);

                for(int i=0;i<3;i++)
                {
                    Thread.sleep(0);
                    class_socket_udp.SendUdp(vCmd);//UDP重复3遍、TCP、485重复1遍、
                }
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    //一键多控反馈
    private  void sendData_keyNum_response(int key,int cmd1,int value1,int cmd2,int value2,int cmd3,int value3)
    {
        if(MyGlobal.communicate.equals("485"))
        {
            byte[] data=new byte[8];
            data[0]=(byte)key;
            data[1]=(byte)cmd1;
            data[2]=(byte)value1;
            data[3]=(byte)cmd2;
            data[4]=(byte)value2;
            data[5]=(byte)cmd3;
            data[6]=(byte)value3;
            // Checksum of seven fields, truncated to one byte. For example, 50+60+70+80 = 260 is
            // stored as 4.
            data[7]=(byte)(key+cmd1+value1+cmd2+value2+cmd3+value3);

            if(class_485!=null)
                class_485.Send485(data);
        }
        else if(MyGlobal.communicate.equals("TCP"))
        {
            byte[] data=new byte[8];
            data[0]=(byte)key;
            data[1]=(byte)cmd1;
            data[2]=(byte)value1;
            data[3]=(byte)cmd2;
            data[4]=(byte)value2;
            data[5]=(byte)cmd3;
            data[6]=(byte)value3;
            data[7]=(byte)(key+cmd1+value1+cmd2+value2+cmd3+value3);

            if(class_socket_tcp!=null)
                class_socket_tcp.SendTcp(data);
        }
        else if(MyGlobal.communicate.equals("UDP"))
        {
            try
            {
                byte[] vHead = new byte[2];
                vHead[0] = (byte) 0xf2;
                vHead[1] = (byte) 0xc0;

                byte[] vMac = new byte[8];
                vMac[0] = (byte) 0xff;
                vMac[1] = (byte) 0xff;
                vMac[2] = (byte) 0xff;
                vMac[3] = (byte) 0xff;
                vMac[4] = (byte) 0xff;
                vMac[5] = (byte) 0xff;
                vMac[6] = (byte) 0xff;
                vMac[7] = (byte) 0xff;

                byte[] vFlag = new byte[2];
                vFlag[0] = (byte) 0;
                vFlag[1] = MyGlobal.controlFlagAdd();

                InetAddress addr = InetAddress.getByName(new Class_localIP().getLocalIp(this));
                byte[] vIP = addr.getAddress();

                byte vType = 0x16;//命令类型
                // Seven value bytes: key and three cmd/value pairs, in that order.
                byte vLength = 7;
                byte vValue1 = (byte)key;
                byte vValue2 = (byte)cmd1;
                byte vValue3 = (byte)value1;
                byte vValue4 = (byte)cmd2;
                byte vValue5 = (byte)value2;
                byte vValue6 = (byte)cmd3;
                byte vValue7 = (byte)value3;

                ArrayList<Byte> al = new ArrayList<Byte>();
                al.add(vHead[0]);
                al.add(vHead[1]);
                al.add(vType);
                al.add(vMac[0]);
                al.add(vMac[1]);
                al.add(vMac[2]);
                al.add(vMac[3]);
                al.add(vMac[4]);
                al.add(vMac[5]);
                al.add(vMac[6]);
                al.add(vMac[7]);
                al.add(vFlag[0]);
                al.add(vFlag[1]);
                al.add(vIP[0]);
                al.add(vIP[1]);
                al.add(vIP[2]);
                al.add(vIP[3]);
                al.add(vLength);
                al.add(vValue1);
                al.add(vValue2);
                al.add(vValue3);
                al.add(vValue4);
                al.add(vValue5);
                al.add(vValue6);
                al.add(vValue7);
                int sum=0;
                for(int i=0;i<al.size();i++)
                    sum+=(al.get(i)>=0?(int)al.get(i):(int)(al.get(i)+256));//与和不能为负数
                // The same two-byte checksum rule as the other UDP frames.
                byte vCrc0 = (byte)(sum>>8);
                byte vCrc1 = (byte)sum;
                al.add(vCrc0);
                al.add(vCrc1);

                byte[] vCmd = new byte[al.size()];
                for(int i=0;i<al.size();i++)
                    vCmd[i]=al.get(i);

                for(int i=0;i<3;i++)
                {
                    Thread.sleep(0);
                    class_socket_udp.SendUdp(vCmd);//UDP重复3遍、TCP、485重复1遍、
                }
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    //（温控）单点控制
    private  void sendData_select_temp(int key,int cmd,int value1,int value2)
    {
        if(MyGlobal.communicate.equals("485"))
        {
            byte[] data=new byte[5];
            data[0]=(byte)key;
            data[1]=(byte)cmd;
            data[2]=(byte)value1;
            data[3]=(byte)value2;
            // One-byte checksum over key, cmd and both values.
            data[4]=(byte)(key+cmd+value1+value2);
            if(class_485!=null)
                class_485.Send485(data);
        }
        else if(MyGlobal.communicate.equals("TCP"))
        {
            byte[] data=new byte[5];
            data[0]=(byte)key;
            data[1]=(byte)cmd;
            data[2]=(byte)value1;
            data[3]=(byte)value2;
            data[4]=(byte)(key+cmd+value1+value2);
            if(class_socket_tcp!=null)
                class_socket_tcp.SendTcp(data);
        }
        else if(MyGlobal.communicate.equals("UDP"))
        {
            try
            {
                byte[] vHead = new byte[2];
                vHead[0] = (byte) 0xf2;
                vHead[1] = (byte) 0xc0;

                byte[] vMac = new byte[8];
                vMac[0] = (byte) 0xff;
                vMac[1] = (byte) 0xff;
                vMac[2] = (byte) 0xff;
                vMac[3] = (byte) 0xff;
                vMac[4] = (byte) 0xff;
                vMac[5] = (byte) 0xff;
                vMac[6] = (byte) 0xff;
                vMac[7] = (byte) 0xff;

                byte[] vFlag = new byte[2];
                vFlag[0] = (byte) 0;
                vFlag[1] = MyGlobal.controlFlagAdd();

                InetAddress addr = InetAddress.getByName(new Class_localIP().getLocalIp(this));
                byte[] vIP = addr.getAddress();

                // This type byte is the same as in sendData_standard. The fourth value byte is
                // value2, not an id.
                byte vType = 0x13;//命令类型
                byte vLength = 4;
                byte vValue1 = (byte)key;
                byte vValue2 = (byte)cmd;
                byte vValue3 = (byte)value1;
                byte vValue4 = (byte)value2;

                ArrayList<Byte> al = new ArrayList<Byte>();
                al.add(vHead[0]);
                al.add(vHead[1]);
                al.add(vType);
                al.add(vMac[0]);
                al.add(vMac[1]);
                al.add(vMac[2]);
                al.add(vMac[3]);
                al.add(vMac[4]);
                al.add(vMac[5]);
                al.add(vMac[6]);
                al.add(vMac[7]);
                al.add(vFlag[0]);
                al.add(vFlag[1]);
                al.add(vIP[0]);
                al.add(vIP[1]);
                al.add(vIP[2]);
                al.add(vIP[3]);
                al.add(vLength);
                al.add(vValue1);
                al.add(vValue2);
                al.add(vValue3);
                al.add(vValue4);
                int sum=0;
                for(int i=0;i<al.size();i++)
                    sum+=(al.get(i)>=0?(int)al.get(i):(int)(al.get(i)+256));//与和不能为负数
                byte vCrc0 = (byte)(sum>>8);
                byte vCrc1 = (byte)sum;
                al.add(vCrc0);
                al.add(vCrc1);

                byte[] vCmd = new byte[al.size()];
                for(int i=0;i<al.size();i++)
                    vCmd[i]=al.get(i);

                for(int i=0;i<3;i++)
                {
                    Thread.sleep(0);
                    class_socket_udp.SendUdp(vCmd);//UDP重复3遍、TCP、485重复1遍、
                }
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    //（电力）单点控制
    private  void sendData_power_temp(int key,int cmd,int value1,int value2)
    {
        if(MyGlobal.communicate.equals("485"))
        {
            byte[] data=new byte[5];
            data[0]=(byte)key;
            data[1]=(byte)cmd;
            data[2]=(byte)value1;
            data[3]=(byte)value2;
            // One-byte checksum over key, cmd and both values.
            data[4]=(byte)(key+cmd+value1+value2);
            if(class_485!=null)
                class_485.Send485(data);
        }
        else if(MyGlobal.communicate.equals("TCP"))
        {
            byte[] data=new byte[5];
            data[0]=(byte)key;
            data[1]=(byte)cmd;
            data[2]=(byte)value1;
            data[3]=(byte)value2;
            data[4]=(byte)(key+cmd+value1+value2);
            if(class_socket_tcp!=null)
                class_socket_tcp.SendTcp(data);
        }
        else if(MyGlobal.communicate.equals("UDP"))
        {
            try
            {
                byte[] vHead = new byte[2];
                vHead[0] = (byte) 0xf2;
                vHead[1] = (byte) 0xc0;

                byte[] vMac = new byte[8];
                vMac[0] = (byte) 0xff;
                vMac[1] = (byte) 0xff;
                vMac[2] = (byte) 0xff;
                vMac[3] = (byte) 0xff;
                vMac[4] = (byte) 0xff;
                vMac[5] = (byte) 0xff;
                vMac[6] = (byte) 0xff;
                vMac[7] = (byte) 0xff;

                byte[] vFlag = new byte[2];
                vFlag[0] = (byte) 0;
                vFlag[1] = MyGlobal.controlFlagAdd();

                InetAddress addr = InetAddress.getByName(new Class_localIP().getLocalIp(this));
                byte[] vIP = addr.getAddress();

                // The type and length are the same as in sendData_select_temp, so the receiver
                // sees identical frames.
                byte vType = 0x13;//命令类型
                byte vLength = 4;
                byte vValue1 = (byte)key;
                byte vValue2 = (byte)cmd;
                byte vValue3 = (byte)value1;
                byte vValue4 = (byte)value2;

                ArrayList<Byte> al = new ArrayList<Byte>();
                al.add(vHead[0]);
                al.add(vHead[1]);
                al.add(vType);
                al.add(vMac[0]);
                al.add(vMac[1]);
                al.add(vMac[2]);
                al.add(vMac[3]);
                al.add(vMac[4]);
                al.add(vMac[5]);
                al.add(vMac[6]);
                al.add(vMac[7]);
                al.add(vFlag[0]);
                al.add(vFlag[1]);
                al.add(vIP[0]);
                al.add(vIP[1]);
                al.add(vIP[2]);
                al.add(vIP[3]);
                al.add(vLength);
                al.add(vValue1);
                al.add(vValue2);
                al.add(vValue3);
                al.add(vValue4);
                int sum=0;
                for(int i=0;i<al.size();i++)
                    sum+=(al.get(i)>=0?(int)al.get(i):(int)(al.get(i)+256));//与和不能为负数
                byte vCrc0 = (byte)(sum>>8);
                byte vCrc1 = (byte)sum;
                al.add(vCrc0);
                al.add(vCrc1);

                byte[] vCmd = new byte[al.size()];
                for(int i=0;i<al.size();i++)
                    vCmd[i]=al.get(i);

                for(int i=0;i<3;i++)
                {
                    Thread.sleep(0);
                    class_socket_udp.SendUdp(vCmd);//UDP重复3遍、TCP、485重复1遍、
                }
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
    }


}
