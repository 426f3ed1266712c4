/*
 * Holds static endpoint settings and builds the web page URLs the app opens. Agreement and help
 * pages use the site domain and language read through HawkUtil, product pages use a domain chosen
 * by the online flag, and the customer-service link is extended with the logged-in user's details.
 * Each builder reads HawkUtil on every call, so its result follows the currently stored domain,
 * language and login.
 */
package com.brivilin.android.base;

import com.brivilin.android.base.bean.UserInfoBean;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.utils.HawkUtil;

import java.net.URLEncoder;

import org.json.JSONObject;

public class Config {
    /**
     * getH5Domain chooses between this domain and the one below.
     */
    public static String h5DomainOnline = "https://mobile.vendor.example";
    public static String h5DomainNoLine = "https://mobile-test.vendor.example";

    public static String customerServiceUrl = "https://support.vendor.example/chat/h5/v2/index.html?sysnum=YOUR_SYSNUM";


    public static String apiKey = "";
    public static String secretKey = "";
    public static String licenseID = "";

    public static String licenseFileName = "";
    public static String groupID = "1";

    /**
     * The mark parameter selects the page; for example, domain D and language L give
     * "D/index/index/page/?mark=registration_terms&lang-set=L".
     */
    public static String getAccountAgreementUrl(){
        return HawkUtil.getSiteDomain() + "/index/index/page/?mark=registration_terms&lang-set=" + HawkUtil.getLangSet();
    }


    public static String getPrivacyAgreementUrl(){
        return HawkUtil.getSiteDomain() + "/index/index/page/?mark=privacy_agreement&lang-set=" + HawkUtil.getLangSet();
    }
    public static String getWifiConnectionHelp(){
        return HawkUtil.getSiteDomain() + "/index/index/page/?mark=wifi_connection_help&lang-set=" + HawkUtil.getLangSet();
    }
    public static String getBluetoothScanHelpUrl(){
        return HawkUtil.getSiteDomain() + "/index/index/page/?mark=bluetooth_scan_help&lang-set=" + HawkUtil.getLangSet();
    }

    /**
     * Uses a hash route on the H5 domain, and equipmentId is appended as given, without URL
     * encoding.
     */
    public static String getProductManualUrl(String equipmentId) {
        return getH5Domain() + "/#/pages/languageSelect/modelType?language=" + HawkUtil.getLangSet() + "&equipmentId=" + equipmentId;
    }

    public static String getLocatorSnDesc(){
        return getH5Domain() + "/#/pages/identification/identification?language=" + HawkUtil.getLangSet();
    }

    public static String getCustomerServiceUrl(){
        // With no stored user, the plain base URL is returned with no user parameters.
        UserInfoBean userInfo = HawkUtil.getUserInfo();
        if(userInfo == null){
            return customerServiceUrl;
        }
        // Any exception while building, including a failed encoding or a missing nested object,
        // falls back to the plain base URL.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("国家", HawkUtil.getCountryInfo().areaName);
            // The base URL already has a query string, so every added parameter starts with "&".
            StringBuilder sb = new StringBuilder(customerServiceUrl);
            // The channel id and the locale both follow isChina: 7 with "cn" when it is true, 5
            // with "en" otherwise.
            sb.append("&channelid=").append(HawkUtil.isChina()? 7:5);
            sb.append("&partnerid=").append(userInfo.getData().getUser_id());
            sb.append("&locale=").append(HawkUtil.isChina()? "cn":"en");
            // The JSON holding the country area name is URL-encoded as UTF-8 so it fits in a
            // single query value.
            sb.append("&params=").append(URLEncoder.encode(jsonObject.toString(), "UTF-8"));
            String email =userInfo.getData().getEmail();
            String tel = userInfo.getData().getMobile();
            // The phone number and the email are each added only when TextUtil reports them as
            // non-empty.
            if(!TextUtil.isEmpty(tel)){
                sb.append("&tel=").
                        append(URLEncoder.encode(tel, "UTF-8"));
            }
            if(!TextUtil.isEmpty(email)){
                sb.append("&email=").
                        append(URLEncoder.encode(email, "UTF-8"));
            }
            return sb.toString();
        } catch (Exception e) {
            return customerServiceUrl;
        }
    }

    public static String getH5Domain(){
        return HawkUtil.getIsOnline() ? h5DomainOnline : h5DomainNoLine;
    }
}
