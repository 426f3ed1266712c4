/*
 * Sends web links, images and files to WeChat through the shared SDK API, and shows bottom-aligned
 * share dialogs that call those senders. Each sender returns early on a null context or when
 * WeChat is not installed. Otherwise it fills a WXMediaMessage, wraps it in a SendMessageToWX.Req
 * with a transaction tag and a scene, and shows a failure toast if sendReq returns false. On
 * Android 7.0 and later, local files are passed as FileProvider content URIs with read access
 * granted to the WeChat package, not as raw paths. In the dialogs, scene 0 sends to a chat and
 * scene 1 to the timeline.
 */
package com.brivilin.android.wxapi;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.brivilin.android.R;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.shop.ImageUtils;
import com.brivilin.android.utils.PggLog;
import com.brivilin.android.utils.SdkInitUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.File;

public class WXShareUtils {
    private static final String TAG = "WXShareUtils";

    /**
     * 分享 Web 链接到 微信
     *
     * @param context         上下文
     * @param url             分享 Web 链接
     * @param title           分享标题
     * @param content         分享内容
     * @param scene           分享场景
     * @param thumbnailBitmap 缩略图
     */
    public static void shareWeb(final Context context, final String url, final String title, final String content,
                                int scene, Bitmap thumbnailBitmap) {
        if (context == null) {
            Log.e(TAG, "context is null , return");
            return;
        }
        IWXAPI api = SdkInitUtils.getWXApi();
        // Checked before building the request, so a missing client gets the install prompt instead
        // of only the generic failure toast.
        if (!api.isWXAppInstalled()) {
            ToastShow.showShort(context.getString(R.string.text_please_install_wechat_client_first));
            return;
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = content;
        // Converts the bitmap into the thumbnail data carried by the link message.
        msg.setThumbImage(thumbnailBitmap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Unlike the image and file senders, web shares use the fixed tag "webpage" rather than a
        // time-stamped one.
        req.transaction = "webpage";
        req.message = msg;
        // Scene 0 sends to a chat and 1 to the timeline, matching how the share dialogs call this
        // method.
        req.scene = scene;
        // sendReq only reports whether the request was handed to WeChat; the user's outcome
        // arrives later in WXEntryActivity.onResp.
        boolean sendResult = api.sendReq(req);
        if (!sendResult) {
            ToastShow.showShort(context.getString(R.string.sharing_failed));
        }
    }

    /**
     * 分享图片到 微信
     *
     * @param context 上下文
     * @param scene   分享场景
     * @param imgPath 图片路径
     */
    public static void shareImg(Context context, int scene, String imgPath) {
        if (null == context) {
            Log.e(TAG, "context is null , return");
            return;
        }

        IWXAPI wxApi = SdkInitUtils.getWXApi();
        if (!wxApi.isWXAppInstalled()) {
            ToastShow.showShort(context.getString(R.string.text_please_install_wechat_client_first));
            return;
        }

        //初始化一个WXImageObject对象
        WXImageObject wxImageObject = new WXImageObject();
        File file = new File(imgPath);
        // The existence check runs before any URI is built, so a missing file gets the failure
        // toast and no request is sent.
        if (!file.exists()) {
            PggLog.i("file not exists");
            ToastShow.showShort(context.getString(R.string.sharing_failed));
            return;
        }

        String imagePath = imgPath;
        // From Android 7.0 the plain path is replaced with the content URI string from getFileUri,
        // which also grants WeChat read access; older versions pass the path as is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imagePath = getFileUri(context, file);
        }
        //设置图片路径
        wxImageObject.setImagePath(imagePath);
        //初始化WXMediaMessage
        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        wxMediaMessage.mediaObject = wxImageObject;
        //初始化一个SendMessageToWX.Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = wxMediaMessage;
        req.scene = scene;
        boolean sendResult = wxApi.sendReq(req);//发送给微信
        if (!sendResult) {
            PggLog.i("request to wx fail");
            ToastShow.showShort(context.getString(R.string.sharing_failed));
        }
    }

    /**
     * 分享文件到 微信
     *
     * @param context  上下文
     * @param scene    分享场景
     * @param filePath 文件路径
     */
    public static void shareFile(Context context, int scene, String filePath) {
        if (null == context) {
            Log.e(TAG, "context is null , return");
            return;
        }

        IWXAPI wxApi = SdkInitUtils.getWXApi();
        if (!wxApi.isWXAppInstalled()) {
            ToastShow.showShort(context.getString(R.string.text_please_install_wechat_client_first));
            return;
        }

        File file = new File(filePath);
        if (!file.exists()) {
            PggLog.i("file not exists");
            ToastShow.showShort(context.getString(R.string.sharing_failed));
            return;
        }
        //初始化一个WXFileObject对象
        String imagePath = filePath;
        // Same version switch as shareImg: the value is the path or, from Android 7.0, the granted
        // content URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imagePath = getFileUri(context, file);
        }
        WXFileObject wxMediaObject = new WXFileObject(imagePath);
        //初始化WXMediaMessage
        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        wxMediaMessage.mediaObject = wxMediaObject;
        // The title is the bare file name, such as report.pdf for /sdcard/report.pdf.
        wxMediaMessage.title = file.getName();
        //初始化一个SendMessageToWX.Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // File shares reuse the "img" prefix for their transaction tag.
        req.transaction = buildTransaction("img");
        req.message = wxMediaMessage;
        req.scene = scene;
        boolean sendResult = wxApi.sendReq(req);//发送给微信
        if (!sendResult) {
            ToastShow.showShort(context.getString(R.string.sharing_failed));
        }
    }

    /**
     * Appends the current time in milliseconds to the type, or returns the time alone when type is
     * null; for type "img" at 1234 ms the result is "img1234", so shares made at different
     * milliseconds get distinct tags.
     */
    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis())
                : type + System.currentTimeMillis();
    }

    /**
     * Shows a bottom sheet whose two buttons share the link through shareWeb, to a chat (scene 0)
     * or the timeline (scene 1). The sheet stays open after a share tap and closes only through
     * cancel.
     */
    public static void shareDialog(Context context, String url, String title, String content, Bitmap bitmap) {
        if (context == null) {
            return;
        }
        CustomDialog customDialog = CustomDialog.build();
        // Context.getColor(int) needs API level 23 or higher.
        customDialog.setAlign(CustomDialog.ALIGN.BOTTOM_CENTER)
                .setMaskColor(context.getColor(R.color.text_transparent_66));
        // The layout is inflated and passed to onBind, where the click listeners are attached; the
        // lambdas capture the method's arguments.
        OnBindView onBindView = new OnBindView<CustomDialog>(R.layout.dialog_share_content) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                View rootView = v;
                rootView.findViewById(R.id.iv_share_wx_session).setOnClickListener(v1 -> {
                    shareWeb(context, url, title, content, 0, bitmap);
                });

                rootView.findViewById(R.id.iv_share_wx_timeline).setOnClickListener(v1 -> {
                    shareWeb(context, url, title, content, 1, bitmap);
                });
                rootView.findViewById(R.id.tv_cancel).setOnClickListener(v1 -> {
                    dialog.dismiss();
                });

            }
        };
        customDialog.setCustomView(onBindView).show();
    }

    /**
     * Works like shareDialog but also shows imgBitmap as a poster and offers copying the url or
     * saving imgBitmap to the gallery. shareBitmap is used only as the link thumbnail, and every
     * action here dismisses the sheet.
     */
    public static void shareImgDialog(Context context, String url, String title, String content, Bitmap shareBitmap, Bitmap imgBitmap) {
        if (context == null) {
            return;
        }
        CustomDialog customDialog = CustomDialog.build();
        customDialog.setAlign(CustomDialog.ALIGN.BOTTOM_CENTER)
                .setMaskColor(context.getColor(R.color.text_transparent_66));
        OnBindView onBindView = new OnBindView<CustomDialog>(R.layout.dialog_share_img_content) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                View rootView = v;
                rootView.findViewById(R.id.iv_share_wx_session).setOnClickListener(v1 -> {
                    shareWeb(context, url, title, content, 0, shareBitmap);
                    dialog.dismiss();
                });

                rootView.findViewById(R.id.iv_share_wx_timeline).setOnClickListener(v1 -> {
                    shareWeb(context, url, title, content, 1, shareBitmap);
                    dialog.dismiss();
                });
                ImageView ivPoster = rootView.findViewById(R.id.iv_poster);
                ivPoster.setImageBitmap(imgBitmap);
                rootView.findViewById(R.id.copy_link).setOnClickListener(v1 -> {
                    Tools.copyText(context, url);
                    dialog.dismiss();
                });
                rootView.findViewById(R.id.save_album).setOnClickListener(v1 -> {
                    // Saves the poster bitmap, not the thumbnail, with a fixed title and
                    // description.
                    ImageUtils.saveBitmapToGallery(context, imgBitmap, "MyImage", "Image saved from brivilin");
                    ToastShow.showShort(context.getString(R.string.saved_successfully));
                    dialog.dismiss();
                });
                rootView.findViewById(R.id.tv_cancel).setOnClickListener(v1 -> {
                    dialog.dismiss();
                });

            }
        };
        customDialog.setCustomView(onBindView).show();
    }

    /**
     * Offers only a chat share of the file, so scene 1 is never used for files here.
     */
    public static void shareFileDialog(Context context, String filePath) {
        if (context == null) {
            return;
        }
        CustomDialog customDialog = CustomDialog.build();
        customDialog.setAlign(CustomDialog.ALIGN.BOTTOM_CENTER)
                .setMaskColor(context.getColor(R.color.text_transparent_66));
        OnBindView onBindView = new OnBindView<CustomDialog>(R.layout.dialog_share_file_content) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                View rootView = v;
                rootView.findViewById(R.id.iv_share_wx_session).setOnClickListener(v1 -> {
                    shareFile(context, 0, filePath);
                    dialog.dismiss();
                });

                // The timeline container is hidden rather than wired, leaving chat and cancel as
                // the only actions.
                rootView.findViewById(R.id.ll_timeline).setVisibility(View.GONE);
                rootView.findViewById(R.id.tv_cancel).setOnClickListener(v1 -> {
                    dialog.dismiss();
                });

            }
        };
        customDialog.setCustomView(onBindView).show();
    }


    /**
     * Reuses the file-share layout but wires the timeline button too, sending the image at
     * filePath to a chat (0) or the timeline (1) through shareImg.
     */
    public static void shareImgDialog(Context context, String filePath) {
        if (context == null) {
            return;
        }
        CustomDialog customDialog = CustomDialog.build();
        customDialog.setAlign(CustomDialog.ALIGN.BOTTOM_CENTER)
                .setMaskColor(context.getColor(R.color.text_transparent_66));
        OnBindView onBindView = new OnBindView<CustomDialog>(R.layout.dialog_share_file_content) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                View rootView = v;
                rootView.findViewById(R.id.iv_share_wx_session).setOnClickListener(v1 -> {
                    shareImg(context, 0, filePath);
                    dialog.dismiss();
                });

                rootView.findViewById(R.id.iv_share_wx_timeline).setOnClickListener(v1 -> {
                    shareImg(context, 1, filePath);
                    dialog.dismiss();
                });
                rootView.findViewById(R.id.tv_cancel).setOnClickListener(v1 -> {
                    dialog.dismiss();
                });

            }
        };
        customDialog.setCustomView(onBindView).show();
    }


    /**
     * Builds a content URI for the file through the FileProvider under the authority
     * com.brivilin.android.provider, grants the com.tencent.mm package read permission on it, and
     * returns the URI as a string. Returns null for a null or missing file; both callers check
     * that the file exists before calling.
     */
    private static String getFileUri(final Context context, final File file) {

        String uri = null;
        if (file != null && file.exists()) {
            Uri contentUri = FileProvider.getUriForFile(context, "com.brivilin.android.provider", file);
            String pkg = "com.tencent.mm";
            // Without this grant WeChat would be refused when it opens the URI, because a
            // FileProvider is not exported; only read access is given.
            context.grantUriPermission(pkg, contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);

            uri = contentUri.toString();
        }
        return uri;
    }

}
