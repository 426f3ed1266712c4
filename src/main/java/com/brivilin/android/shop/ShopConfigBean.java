/*
 * Holds the storefront web page addresses and the two payment app ids. Each web address getter
 * appends the app's current language as an extra query parameter, or returns an empty string when
 * no address is stored. The language is read from HawkUtil on every call and never cached, so a
 * change to the language setting shows up on the next getter call. Only the invited-page address
 * has a setter in this class, and it and the two app ids are returned exactly as stored.
 */
package com.brivilin.android.shop;

import android.text.TextUtils;

import com.brivilin.android.utils.HawkUtil;

public class ShopConfigBean {
    /**
     * The address fields hold the base URLs without the language parameter. Every getter for these
     * fields except the invited-page one adds the parameter at read time.
     */
    private String h5_shop_url;
    private String h5_sign_url;
    private String h5_score_url;
    private String h5_order_url;
    /**
     * Both app ids are handed back unchanged, including null if none was set.
     */
    private String wechat_appid;
    private String alipay_appid;
    /**
     * Unlike the other page addresses, this one gets no language suffix and no empty-string
     * fallback, so its getter can return null.
     */
    private String h5_invited_url;
    private String h5_shop_feeder_desiccant_url;
    private String h5_shop_water_filter_element_url;
    private String h5_shop_PF1_url;
    private String h5_shop_PF3_url;
    private String h5_shop_LT1_url;
    private String h5_shop_PF2_url;
    private String h5_shop_P1S_url;
    private String h5_shop_PW5_filter_url;
    private String h5_shop_MSP_url;
    private String h5_shop_PF5_url;
    private String h5_shop_PF1_filter_url;
    private String h5_shop_PF2_desiccant_url;
    private String h5_shop_P1S_Haipa_url;
    private String h5_shop_LT1_mop_url;
    private String h5_shop_PW5_sand_url;

    public String getH5_invited_url() {
        return h5_invited_url;
    }

    public void setH5_invited_url(String h5_invited_url) {
        this.h5_invited_url = h5_invited_url;
    }

    private String getAppLang() {
        return "&language=" + HawkUtil.getLangSet();
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so callers get "" in either case rather
     * than null or a bare "&language=..." string.
     */
    public String getH5_shop_url() {
        if (!TextUtils.isEmpty(h5_shop_url)) {
            return h5_shop_url + getAppLang();
        } else {
            return "";
        }
    }

    public String getH5_sign_url() {
        if (!TextUtils.isEmpty(h5_sign_url)) {
            return h5_sign_url + getAppLang();
        } else {
            return "";
        }
    }

    public String getH5_score_url() {
        if (!TextUtils.isEmpty(h5_score_url)) {
            return h5_score_url + getAppLang();
        } else {
            return "";
        }
    }

    public String getH5_order_url() {
        if (!TextUtils.isEmpty(h5_order_url)) {
            return h5_order_url + getAppLang();
        } else {
            return "";
        }
    }

    public String getWechat_appid() {
        return wechat_appid;
    }

    public String getAlipay_appid() {
        return alipay_appid;
    }

    public String getH5_shop_feeder_desiccant_url() {
        if (!TextUtils.isEmpty(h5_shop_feeder_desiccant_url)) {
            return h5_shop_feeder_desiccant_url + getAppLang();
        } else {
            return "";
        }
    }

    public String getH5_shop_water_filter_element_url() {
        if (!TextUtils.isEmpty(h5_shop_water_filter_element_url)) {
            return h5_shop_water_filter_element_url + getAppLang();
        } else {
            return "";
        }
    }

    public String getH5_shop_PF1_url() {
        if (!TextUtils.isEmpty(h5_shop_PF1_url)) {
            return h5_shop_PF1_url + getAppLang();
        } else {
            return "";
        }
    }

    /**
     * Uses the same append-or-empty rule as the other getters, but its name does not follow the
     * field name, so a search by field name will not find it.
     */
    public String getPf3Url() {
        if (!TextUtils.isEmpty(h5_shop_PF3_url)) {
            return h5_shop_PF3_url + getAppLang();
        } else {
            return "";
        }
    }

    public String getH5_shop_LT1_url() {
        if (!TextUtils.isEmpty(h5_shop_LT1_url)) {
            return h5_shop_LT1_url + getAppLang();
        } else {
            return "";
        }
    }

    public String getH5_shop_PF2_url() {
        if (!TextUtils.isEmpty(h5_shop_PF2_url)) {
            return h5_shop_PF2_url + getAppLang();
        } else {
            return "";
        }
    }

    public String getH5_shop_P1S_url() {
        if (!TextUtils.isEmpty(h5_shop_P1S_url)) {
            return h5_shop_P1S_url + getAppLang();
        } else {
            return "";
        }
    }

    public String getH5_shop_PW5_filter_url() {
        if (!TextUtils.isEmpty(h5_shop_PW5_filter_url)) {
            return h5_shop_PW5_filter_url + getAppLang();
        } else {
            return "";
        }
    }

    public String getH5_shop_MSP_url() {
        if (!TextUtils.isEmpty(h5_shop_MSP_url)) {
            return h5_shop_MSP_url + getAppLang();
        } else {
            return "";
        }
    }

    /**
     * Like getPf3Url, the name differs from the h5_shop_PF5_url field it reads, while the
     * behaviour matches the other address getters.
     */
    public String getPF5Url() {
        if (!TextUtils.isEmpty(h5_shop_PF5_url)) {
            return h5_shop_PF5_url + getAppLang();
        } else {
            return "";
        }
    }

    public String getH5_shop_PF1_filter_url() {
        if (!TextUtils.isEmpty(h5_shop_PF1_filter_url)) {
            return h5_shop_PF1_filter_url + getAppLang();
        } else {
            return "";
        }
    }

    public String getH5_shop_PF2_desiccant_url() {
        if (!TextUtils.isEmpty(h5_shop_PF2_desiccant_url)) {
            return h5_shop_PF2_desiccant_url + getAppLang();
        } else {
            return "";
        }
    }

    public String getH5_shop_P1S_Haipa_url() {
        if (!TextUtils.isEmpty(h5_shop_P1S_Haipa_url)) {
            return h5_shop_P1S_Haipa_url + getAppLang();
        } else {
            return "";
        }
    }

    public String getH5_shop_LT1_mop_url() {
        if (!TextUtils.isEmpty(h5_shop_LT1_mop_url)) {
            return h5_shop_LT1_mop_url + getAppLang();
        } else {
            return "";
        }
    }

    /**
     * The last of the address getters, with the same null or empty check and the same language
     * suffix as the rest.
     */
    public String getH5_shop_PW5_sand_url() {
        if (!TextUtils.isEmpty(h5_shop_PW5_sand_url)) {
            return h5_shop_PW5_sand_url + getAppLang();
        } else {
            return "";
        }
    }
}
