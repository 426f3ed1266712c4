/*
 * Reads Wi-Fi state through the system WifiManager: it logs the current connection's details,
 * starts a scan of nearby access points, and maps scan frequencies to channel numbers and bands.
 * getCurrentChannel pairs the current connection with a scan result by BSSID and SSID, then
 * converts that result's frequency with getChannelByFrequency.
 */
package com.brivilin.android.base.tool;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.util.List;

public class WifiUtil {
	
	private Context context;
	public WifiUtil(Context context){
		this.context = context;
	}
	
	//获取当前连接的WIFI信息并输出到日志
	public void getDetailsWifiInfo(){
		StringBuffer sb = new StringBuffer();
		WifiManager wifiManager = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);
		WifiInfo wi = wifiManager.getConnectionInfo();
		
		int nIpAddress = wi.getIpAddress();
		// getIpAddress packs the first octet into the low byte, so 0x0100A8C0 becomes 192.168.0.1.
		String strIpAddress = (nIpAddress & 0xFF) + "." + ((nIpAddress >> 8) & 0xFF) + "."
				+ ((nIpAddress >> 16) & 0xFF) + "." + (nIpAddress >> 24 & 0xFF);
		// The supplicant state line is followed directly by the whole WifiInfo string.
		sb.append("\n--BSSID : " + wi.getBSSID())
				.append("\n--SSID : " + wi.getSSID())
				.append("\n--nIpAddress : " + strIpAddress)
				.append("\n--MacAddress : " + wi.getMacAddress())
				.append("\n--NetworkId : " + wi.getNetworkId())
				.append("\n--LinkSpeed : " + wi.getLinkSpeed() + WifiInfo.LINK_SPEED_UNITS)
				.append("\n--Rssi : " + wi.getRssi())
			    .append("\n--SupplicantState : " + wi.getSupplicantState()+wi)
				.append("\n\n\n\n");
	
		Log.d("getDetailsWifiInfo", sb.toString());
	}
	
	
	//获取周围WIFI信息
	public WifiManager getAroundWifiDeviceInfo(){
		 WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);     
		 // The scan runs in the background, so callers read its results later from the returned
		 // manager with getScanResults.
		 wm.startScan();  	
		 return wm;
	}
	
	/**
	 * Matches by SSID only and returns the first index with that name, or -1 when none matches.
	 */
	public int getItemPosition(List<ScanResult> list, ScanResult sr){
		for (int i=0; i<list.size(); i++) {
			if (sr.SSID.equals(list.get(i).SSID)) {
				return i;
			}
		}
		return -1;
	}
	//获取当前连接路由的信道
	public static int getCurrentChannel(WifiManager wm){
		WifiInfo info = wm.getConnectionInfo();  
		List<ScanResult> scanResults = wm.getScanResults();
		for(ScanResult scanResult:scanResults){
			// getSSID() 返回带引号的名称，去掉首尾引号后比较
			if(scanResult.BSSID.equalsIgnoreCase(info.getBSSID())&&scanResult.SSID.equalsIgnoreCase(info.getSSID().substring(1,info.getSSID().length()-1))){
				return getChannelByFrequency(scanResult.frequency);
			}
		}
		return -1;
	}

	/**
	 * 计算信道
	 */
	public static int getChannelByFrequency(int frequency) {
		// Covers 2.4 GHz channels 1–14 and 5 GHz channels 149–165, so 2437 gives 6; any other
		// frequency gives -1.
		switch (frequency){
			case 2412:
				return 1;
			case 2417:
				return 2;
			case 2422:
				return 3;
			case 2427:
				return 4;
			case 2432:
				return 5;
			case 2437:
				return 6;
			case 2442:
				return 7;
			case 2447:
				return 8;
			case 2452:
				return 9;
			case 2457:
				return 10;
			case 2462:
				return 11;
			case 2467:
				return 12;
			case 2472:
				return 13;
			case 2484:
				return 14;
			case 5745:
				return 149;
			case 5765:
				return 153;
			case 5785:
				return 157;
			case 5805:
				return 161;
			case 5825:
				return 165;
		}
		return -1;
	}


	/**
	 * Both bounds are exclusive: 2412 gives "1", 5745 gives "2", and anything else gives the
	 * fallback text.
	 */
	public static String is24GOr5GHz(int freq) {
		if (freq > 2400 && freq < 2500) {
			return "1";
		} else if (freq > 4900 && freq < 5900) {
			return "2";
		} else {
			return "无法判断";
		}
	}

	
	
	
}
