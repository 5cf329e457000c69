package com.example.yao.androidhome;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;

/**
 * The address int holds the lowest byte first, and formatIpAddress reads it in that order.
 */
public class Class_localIP {

	/**
	 * This device's Wi-Fi IPv4 address as a dotted string, e.g. "192.168.1.100".
	 */
	public String getLocalIp(Context context) {

        //wifi管理器
    	WifiManager mWifiManager = (WifiManager)context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    	//本机wifi的IP, lowest byte first
        return Formatter.formatIpAddress(mWifiManager.getConnectionInfo().getIpAddress());
    }
}
