/*
 * Sends one analytics event. uploadLog fills the single default event of a fresh LogUploadBean.
 * uploadLogData turns the whole bean into JSON with Gson, encrypts it with AES in CBC mode and
 * posts the Base64 result as the md field of a JSON body through EasyHttp. The request is
 * asynchronous, and neither callback acts on the outcome.
 */
package com.brivilin.android.utils;

import android.annotation.SuppressLint;
import android.util.Base64;

import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.body.JsonBody;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.http.api.StatisticsApi;
import com.brivilin.android.http.model.HttpData;

import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class LogUploadUtils {
    /**
     * Used as the raw AES key bytes; unless its byte length is 16, 24 or 32, cipher init throws
     * and encrypt returns an empty string.
     */
    public static String aesSecretKey = "YOUR_16B_AES_KEY";
    /**
     * Used as the CBC initialization vector, which must be 16 bytes.
     */
    public static final String VIPARA = "1269571569321210";


    public static void uploadLog(String eventId, String clientType, String label, Map<String, Object> params) {
        LogUploadBean logUploadBean = new LogUploadBean();
        // Index 0 exists because the LogUploadBean constructor always adds one event.
        logUploadBean.getE().get(0).setEi(eventId);
        logUploadBean.getE().get(0).setCt(clientType);
        logUploadBean.getE().get(0).setLb(label);
        logUploadBean.getE().get(0).setEt(System.currentTimeMillis());
        logUploadBean.getE().get(0).setTk(HawkUtil.getUserToken());
        logUploadBean.getE().get(0).setUid(HawkUtil.getUserId());
        if (params != null) {
            logUploadBean.getE().get(0).setPm(params);
        }
        uploadLogData(logUploadBean);
    }

    private static void uploadLogData(LogUploadBean logUploadBean) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("md", encrypt(aesSecretKey, new Gson().toJson(logUploadBean)));
        String json = new Gson().toJson(paramsMap);
        JsonBody jsonBody = new JsonBody(json);
        // Bound to the application lifecycle, so the request is not tied to any screen.
        EasyHttp.post(ApplicationLifecycle.getInstance())
                .api(new StatisticsApi())
                .body(jsonBody)
                .request(new OnHttpListener<HttpData<String>>() {
                    @Override
                    public void onSucceed(HttpData<String> result) {

                    }

                    @Override
                    public void onFail(Exception e) {

                    }
                });


    }

    /**
     * AES 加密
     *
     * @param secretKey 密钥
     * @param value     被加密的值
     * @return 加密后的数据
     */
    public static String encrypt(String secretKey, String value) {
        // Stays empty if any step throws, so the caller receives an empty string rather than an
        // exception, and that empty string is what gets posted.
        String encryptedValue = "";
        try {
            // getBytes() without a charset uses the platform default, for both the key and the
            // plaintext.
            SecretKey key = new SecretKeySpec(secretKey.getBytes(), "AES");
            @SuppressLint("GetInstance") Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            IvParameterSpec param = new IvParameterSpec(VIPARA.getBytes());
            cipher.init(Cipher.ENCRYPT_MODE, key, param);
            byte[] encrypted = cipher.doFinal(value.getBytes());
            encryptedValue = Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
        }
        return encryptedValue;
    }


}
