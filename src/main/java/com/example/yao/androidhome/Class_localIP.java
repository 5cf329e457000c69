package com.example.yao.androidhome;

import android.content.Context;
import android.net.wifi.WifiManager;

public class Class_localIP {

	/**
	 * The value is in little-endian byte order: the lowest byte is the first octet, e.g.
	 * 0x6401A8C0 gives 192.168.1.100.
	 */
	private String int2ip(int mint) {
        StringBuffer str = new StringBuffer();
        str.append(String.valueOf((mint & 0x000000FF)));
        str.append('.');
        str.append(String.valueOf((mint >> 8 & 0x000000FF)));
        str.append('.');
        str.append(String.valueOf((mint >> 16 & 0x000000FF)));
        str.append('.');
        str.append(String.valueOf((mint >> 24 & 0x000000FF)));
        return str.toString();
    }

	public String getLocalIp(Context context) {

        //wifi管理器
    	WifiManager mWifiManager = (WifiManager)context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    	//本机wifi的IP
    	int ip_i = mWifiManager.getConnectionInfo().getIpAddress();
        return int2ip(ip_i);
    }
}
