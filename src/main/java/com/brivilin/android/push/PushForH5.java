/*
 * Opens WebViewActivity on a shop or purchase page chosen by the push's skip-page code. Each URL
 * is read from stored config through HawkUtil. An empty URL returns without launching anything.
 * Code 15, cloud storage purchase, builds its URL from configured parameters plus the user's
 * token, language, device id and country code. The other codes use the configured URL as it is.
 */
package com.brivilin.android.push;

import android.content.Context;
import android.content.Intent;

import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.shop.WebViewActivity;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.URLUtils;

import java.util.HashMap;
import java.util.Map;

public class PushForH5 implements PushAction {


    private final PushActionBean bean;

    public PushForH5(PushActionBean bean) {
        this.bean = bean;
    }

    @Override
    public void dealWithAction(Context context) {
        if (context == null || bean == null) return;
        // The Intent is made before the switch. A code with no case leaves it unused and opens
        // nothing.
        Intent h5Intent = new Intent(context, WebViewActivity.class);
        switch (bean.getSkipPage()) {
            // Codes 1, 5, 8 and 12 follow one pattern: read a shop-config URL, stop if it is
            // empty, else open it.
            case 1://跳转商城的PF1滤芯
                String catLitterFilterUrl = HawkUtil.getShopConfig().getH5_shop_PF1_filter_url();
                if (TextUtil.isEmpty(catLitterFilterUrl)) return;
                h5Intent.putExtra(Constants.URL, catLitterFilterUrl);
                context.startActivity(h5Intent);
                break;
            case 15:
                String cloudStorageBuyUrl = HawkUtil.getBaseConfig().linkConfig.cloud_storage_buy_url;
                if (TextUtil.isEmpty(cloudStorageBuyUrl)) return;
                // Configured params are copied into a new map, so the puts below never change the
                // stored config. Later puts replace any key of the same name. For example, a
                // configured "lang" is overwritten by getLangSet().
                Map<String, String> params = HawkUtil.getBaseConfig().linkConfig.cloud_storage_buy_params;
                Map<String, String> map = new HashMap<>();
                if (params != null) {
                    map.putAll(params);
                }
                map.put("token", HawkUtil.getUserToken());
                map.put("lang", HawkUtil.getLangSet());
                // dev_id goes both into the URL's query and, below, as a separate extra.
                map.put("dev_id", bean.getDevId());
                map.put(Constants.COUNTRY_CODE_NEW, HawkUtil.getCountryInfo().isoCode);

                // The map is folded into the URL, and the result replaces the plain configured
                // URL.
                cloudStorageBuyUrl = URLUtils.buildUrlWithParams(cloudStorageBuyUrl, map);
                //云存储购买
                h5Intent.putExtra("from_jump", "from_jump_video_recharge");
                h5Intent.putExtra(Constants.URL, cloudStorageBuyUrl);
                h5Intent.putExtra("dev_id", bean.getDevId());
                context.startActivity(h5Intent);
                break;
            case 5://跳转商城的PF2干燥剂
                String catLitterDessicantUrl = HawkUtil.getShopConfig().getH5_shop_PF2_desiccant_url();
                if (TextUtil.isEmpty(catLitterDessicantUrl)) return;
                h5Intent.putExtra(Constants.URL, catLitterDessicantUrl);
                context.startActivity(h5Intent);
                break;
            case 8://跳转商城的猫砂
                String sandUrl = HawkUtil.getShopConfig().getH5_shop_PW5_sand_url();
                if (TextUtil.isEmpty(sandUrl)) return;
                h5Intent.putExtra(Constants.URL, sandUrl);
                context.startActivity(h5Intent);
                break;
            case 12://跳转商城的PW5滤芯
                String waterPurifierFilterUrl = HawkUtil.getShopConfig().getH5_shop_PW5_filter_url();
                if (TextUtil.isEmpty(waterPurifierFilterUrl)) return;
                h5Intent.putExtra(Constants.URL, waterPurifierFilterUrl);
                context.startActivity(h5Intent);
                break;

        }
    }
}
