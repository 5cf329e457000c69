/*
 * Holds static constants and app-wide mutable state for the package: ports, a broadcast address,
 * buffers, delays, selection bytes and a rolling control counter. Every non-final field is public
 * and static, so any class can read or change it directly.
 */
package com.example.yao.androidhome;

import java.util.ArrayList;
import java.util.List;

public class MyGlobal {

    public static final int colNum_area = 1;
    public static final int colNum_device = 3;
    public static final int colNum_temp = 3;

    public static boolean AppExitFlag = false;

    public static int areaid_now = -1;

    public static final String FLAG_485 = "485";
    public static final String FLAG_TCP = "TCP";
    public static final String FLAG_UDP = "UDP";
    public static String communicate = "";

    /**
     * This is the limited broadcast address, so a datagram sent to it reaches the local network
     * segment rather than one host.
     */
    public static final String serverIP_udp = "255.255.255.255";
    public static final int serverPort_udp = 55666;
    public static final int serverPort_tcp = 8899;

    public static List<Byte> buf_485 = new ArrayList<Byte>();
    public static List<Byte> buf_udp = new ArrayList<Byte>();
    public static List<Byte> subBuf_udp = new ArrayList<Byte>();

    public static final long sleepInterval = 0;
    public static final int sendCount = 3;

    public static final long delayRaiseUdp = 3000;
    public static final long delayRaiseTcp = 3000;
    public static final long delayDimmer = 200;
    public static final long delayTemp = 100;
    public static final long delayTempTime = 1000;

    public static final byte byteControlFlag_lowLimit = 0x01;
    public static final byte byteControlFlag_highLimit = 0x1F;
    public static byte byteControlFlag = 0;

    public static boolean intelligentFlag = false;
    public static byte TYPE = 0;
    public static byte ID = 0;
    public static byte KEY = 0;

    public static boolean intelligentFlag_temp = false;
    public static byte TYPE_temp = 0;
    public static byte ID_temp = 0;

    /**
     * Advances the counter and wraps it, so values run from 1 to 31 (0x01 to 0x1F). Starting from
     * 0, the first call returns 1; at 31, the next call returns 1 again.
     */
    public static byte controlFlagAdd(){
        byteControlFlag++;
        if(byteControlFlag > byteControlFlag_highLimit){
            byteControlFlag = byteControlFlag_lowLimit;
        }
        return byteControlFlag;
    }
}
