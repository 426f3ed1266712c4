/*
 * Builds DialogX CustomDialog popups for litter-box fault prompts, each with its own layout and
 * its own branch of the warning configuration returned by
 * HawkUtil.getBaseConfig().warnningConfig.getBasin(). Each factory returns the built dialog
 * without calling show(), so the caller decides when it appears. The views are filled inside
 * onBind: a title, an image loaded with Glide, and SpannableStrings whose marked words are
 * coloured and, for link text, made clickable so they open SettingContactActivity or
 * AndroidH5Activity and dismiss the dialog. When the config branch is missing, some factories
 * return early and keep the layout as inflated, while the sand-adding and connector dialogs fill
 * the views from string and mipmap resources instead.
 */
package com.brivilin.android.equipment.toilet.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.brivilin.android.R;
import com.brivilin.android.home.bean.warnningConfig;
import com.brivilin.android.my.SettingContactActivity;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.webview.AndroidH5Activity;

/**
 * 猫砂盆异常提示对话框
 */
public class ToiletDialogUtils {
    //回位异常
    public static CustomDialog HomingAbnormalityDialog(Context context, Fragment fragment) {
        // Fills the dialog from the return_exception branch of the basin config. The mask colour
        // dims the screen behind the popup, and the caller must still call show() on the returned
        // dialog.
        return CustomDialog.build()
                .setMaskColor(context.getColor(R.color.text_transparent_66))
                .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_abnormal_homing_abnormality) {
                                   // DialogX passes the inflated layout here when it binds the
                                   // custom view, so every config value below is read at bind time
                                   // rather than when the dialog is built.
                                   @Override
                                   public void onBind(CustomDialog dialog, View v) {
                                       // The ensure button is wired before the null check so that
                                       // it can dismiss the dialog even when the early return
                                       // below skips all other filling.
                                       v.findViewById(R.id.tv_ensure).setOnClickListener(clicked -> dialog.dismiss());
                                       // baseConfig里的basin为空的话
                                       if (HawkUtil.getBaseConfig().warnningConfig.getBasin() == null) {
                                           // With no basin config, nothing further is set, and the
                                           // title, image and texts stay as the layout defines
                                           // them.
                                           return;
                                       }
                                       //异常标题
                                       String desc_title = HawkUtil.getBaseConfig().warnningConfig.getBasin().getReturn_exception().getTitle();
                                       ((TextView) v.findViewById(R.id.title)).setText(desc_title);
                                       // Only a null basin is guarded; the return_exception
                                       // object, its attention list and its link list are
                                       // dereferenced below without checks, so the config must
                                       // provide all of them.
                                       ImageView img = v.findViewById(R.id.abnormal_img);
                                       // Passing the fragment ties the Glide request to that
                                       // fragment's lifecycle, so the load is dropped when the
                                       // fragment stops. Without a fragment, the request is scoped
                                       // to the context.
                                       if (fragment != null) {
                                           Glide.with(fragment)
                                                   .load(HawkUtil.getBaseConfig().warnningConfig.getBasin().getReturn_exception().getImage())
                                                   .into(img);
                                       } else {
                                           Glide.with(context)
                                                   .load(HawkUtil.getBaseConfig().warnningConfig.getBasin().getReturn_exception().getImage())
                                                   .into(img);
                                       }

                                       //内容标题
                                       TextView contentTitle = (TextView) v.findViewById(R.id.content_title);
                                       //高亮部分
                                       String desc_mark = HawkUtil.getBaseConfig().warnningConfig.getBasin().getReturn_exception().getAttentions().get(0).getDisplay_text();
                                       //文本内容
                                       String desc = HawkUtil.getBaseConfig().warnningConfig.getBasin().getReturn_exception().getDesc_title();
                                       // 创建 SpannableString 对象
                                       SpannableString spannableString = new SpannableString(desc);
                                       //查找 desc_mark 在 desc 中的起始和结束索引
                                       int INDEX_START = desc.indexOf(desc_mark);
                                       // The highlight covers the first occurrence of desc_mark in
                                       // desc, from its start up to but not including INDEX_END.
                                       // For example, desc "Please check the tray" and mark "tray"
                                       // give a start of 17 and an end of 21, so only "tray" turns
                                       // red. The mark must appear in desc, because setSpan needs
                                       // a start of zero or more.
                                       int INDEX_END = INDEX_START + desc_mark.length();
                                       // 为特定部分设置高亮色
                                       spannableString.setSpan(
                                               new ForegroundColorSpan(Color.RED), // 高亮颜色
                                               INDEX_START,   // 起始索引
                                               INDEX_END,     // 结束索引
                                               Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 不包括结束位置
                                       // 设置 TextView 的文本内容
                                       contentTitle.setText(spannableString);
                                       // A transparent highlight colour stops the text from
                                       // flashing a selection colour when it is pressed.
                                       contentTitle.setHighlightColor(Color.TRANSPARENT);
                                       contentTitle.setMovementMethod(LinkMovementMethod.getInstance());

                                       //联系我们
                                       TextView contactUs = (TextView) v.findViewById(R.id.contact_us);
                                       //高亮部分
                                       String desc_mark2 = HawkUtil.getBaseConfig().warnningConfig.getBasin().getReturn_exception().getLinkInfos().get(0).getDisplay_text();
                                       //文本内容
                                       String desc2 = HawkUtil.getBaseConfig().warnningConfig.getBasin().getReturn_exception().getDesc();
                                       // 创建 SpannableString 对象
                                       SpannableString spannableString2 = new SpannableString(desc2);
                                       //查找 desc_mark 在 desc 中的起始和结束索引
                                       int INDEX_START2 = desc2.indexOf(desc_mark2);
                                       // The contact link spans the first occurrence of the first
                                       // link-info display text inside desc, so desc must contain
                                       // that text exactly as configured.
                                       int INDEX_END2 = INDEX_START2 + desc_mark2.length();

                                       // A tap on the marked words opens the contact settings
                                       // screen through the dialog's context, then dismisses the
                                       // popup so it does not stay over the new screen.
                                       spannableString2.setSpan(new ClickableSpan() {
                                           @Override
                                           public void onClick(View view) {
                                               // 处理点击事件
                                               Intent intent = new Intent(context, SettingContactActivity.class);
                                               // Unlike the contact links in the other dialogs
                                               // here, this intent carries no PrevActivity extra.
                                               context.startActivity(intent);
                                               dialog.dismiss();
                                           }
                                       }, INDEX_START2, INDEX_END2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                       // 为部分文本设置颜色
                                       ForegroundColorSpan colorSpan_contact_us = new ForegroundColorSpan(context.getColor(R.color.color_388CE9));
                                       // The colour span uses the same range as the clickable
                                       // span, so the tappable words and the blue-toned words
                                       // always match.
                                       spannableString2.setSpan(colorSpan_contact_us, INDEX_START2, INDEX_END2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                       // 设置 TextView 的文本内容
                                       contactUs.setText(spannableString2);
                                       contactUs.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明，否则会一直出现高亮
                                       // LinkMovementMethod routes touch events to
                                       // ClickableSpan.onClick; without it the contact text would
                                       // show its colour but ignore taps.
                                       contactUs.setMovementMethod(LinkMovementMethod.getInstance());
                                   }
                               }
                ).setDialogLifecycleCallback(new DialogLifecycleCallback<CustomDialog>() {
            // The callback only calls super.onShow and adds no behaviour of its own.
            @Override
            public void onShow(CustomDialog dialog) {
                super.onShow(dialog);
            }
        });
    }

    //沙盆异常
    public static CustomDialog CleanupFailedDialog(Context context, Fragment fragment) {
        // Follows the same steps as the homing dialog but reads the cleanup_failed branch and
        // inflates the cleanup-failed layout. Its contact link also attaches the PrevActivity
        // extra.
        return CustomDialog.build()
                .setMaskColor(context.getColor(R.color.text_transparent_66))
                .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_abnormal_cleanup_failed) {
                                   @Override
                                   public void onBind(CustomDialog dialog, View v) {
                                       // The button is wired before the config check, as in the
                                       // other dialogs, so dismissal works even on the
                                       // early-return path.
                                       v.findViewById(R.id.tv_ensure).setOnClickListener(clicked -> dialog.dismiss());
                                       // baseConfig里的basin为空的话
                                       if (HawkUtil.getBaseConfig().warnningConfig.getBasin() == null) {
                                           // A missing basin leaves the cleanup-failed layout with
                                           // its inflated content.
                                           return;
                                       }
                                       //异常标题
                                       String desc_title = HawkUtil.getBaseConfig().warnningConfig.getBasin().getCleanup_failed().getTitle();
                                       ((TextView) v.findViewById(R.id.title)).setText(desc_title);
                                       // The cleanup_failed entry must be present with its image,
                                       // attentions and link infos, since only the basin itself is
                                       // null-checked.
                                       ImageView img = v.findViewById(R.id.abnormal_img);
                                       // The fragment, when given, scopes the image request to its
                                       // lifecycle; otherwise the context is used.
                                       if (fragment != null) {
                                           Glide.with(fragment)
                                                   .load(HawkUtil.getBaseConfig().warnningConfig.getBasin().getCleanup_failed().getImage())
                                                   .into(img);
                                       } else {
                                           Glide.with(context)
                                                   .load(HawkUtil.getBaseConfig().warnningConfig.getBasin().getCleanup_failed().getImage())
                                                   .into(img);
                                       }
                                       // The image URL is read from the config again, separately
                                       // from the Glide load above, and written to the debug log
                                       // under the tag "ImageURL".
                                       String imgUrl = HawkUtil.getBaseConfig().warnningConfig.getBasin().getCleanup_failed().getImage();
                                       Log.d("ImageURL", imgUrl);
                                       //内容标题
                                       TextView contentTitle = (TextView) v.findViewById(R.id.content_title);
                                       //高亮部分
                                       String desc_mark = HawkUtil.getBaseConfig().warnningConfig.getBasin().getCleanup_failed().getAttentions().get(0).getDisplay_text();
                                       //文本内容
                                       String desc = HawkUtil.getBaseConfig().warnningConfig.getBasin().getCleanup_failed().getDesc_title();
                                       // 创建 SpannableString 对象
                                       SpannableString spannableString = new SpannableString(desc);
                                       //查找 desc_mark 在 desc 中的起始和结束索引
                                       int INDEX_START = desc.indexOf(desc_mark);
                                       // The red highlight runs from the first match of the
                                       // attention text in desc_title for the mark's length. For
                                       // example, a mark of length 5 found at index 8 covers
                                       // indices 8 to 12.
                                       int INDEX_END = INDEX_START + desc_mark.length();
                                       // 为特定部分设置高亮色
                                       spannableString.setSpan(
                                               new ForegroundColorSpan(Color.RED), // 高亮颜色
                                               INDEX_START,   // 起始索引
                                               INDEX_END,     // 结束索引
                                               Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 不包括结束位置
                                       // 设置 TextView 的文本内容
                                       contentTitle.setText(spannableString);
                                       // This transparent highlight colour matches the contact
                                       // text below, so neither line shows a press highlight.
                                       contentTitle.setHighlightColor(Color.TRANSPARENT);
                                       contentTitle.setMovementMethod(LinkMovementMethod.getInstance());

                                       //联系我们
                                       TextView contactUs = (TextView) v.findViewById(R.id.contact_us);
                                       //高亮部分
                                       String desc_mark2 = HawkUtil.getBaseConfig().warnningConfig.getBasin().getCleanup_failed().getLinkInfos().get(0).getDisplay_text();
                                       //文本内容
                                       String desc2 = HawkUtil.getBaseConfig().warnningConfig.getBasin().getCleanup_failed().getDesc();
                                       // 创建 SpannableString 对象
                                       SpannableString spannableString2 = new SpannableString(desc2);
                                       //查找 desc_mark 在 desc 中的起始和结束索引
                                       int INDEX_START2 = desc2.indexOf(desc_mark2);
                                       // The end index is the start plus the display-text length,
                                       // so the span covers exactly the configured link words
                                       // inside desc.
                                       int INDEX_END2 = INDEX_START2 + desc_mark2.length();

                                       // The click opens SettingContactActivity and then dismisses
                                       // the dialog. The span range must lie inside desc2, or
                                       // setSpan rejects it.
                                       spannableString2.setSpan(new ClickableSpan() {
                                           @Override
                                           public void onClick(View view) {
                                               // 处理点击事件
                                               Intent intent = new Intent(context, SettingContactActivity.class);
                                               // The integer extra PrevActivity is set to 1 before
                                               // the activity starts.
                                               intent.putExtra("PrevActivity", 1);
                                               context.startActivity(intent);
                                               dialog.dismiss();
                                           }
                                       }, INDEX_START2, INDEX_END2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                       // 为部分文本设置颜色
                                       ForegroundColorSpan colorSpan_contact_us = new ForegroundColorSpan(context.getColor(R.color.color_388CE9));
                                       // The resource colour marks the same characters that the
                                       // clickable span above covers.
                                       spannableString2.setSpan(colorSpan_contact_us, INDEX_START2, INDEX_END2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                       // 设置 TextView 的文本内容
                                       contactUs.setText(spannableString2);
                                       contactUs.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明，否则会一直出现高亮
                                       // The movement method is what makes the ClickableSpan
                                       // respond to taps in this TextView.
                                       contactUs.setMovementMethod(LinkMovementMethod.getInstance());
                                   }
                               }
                ).setDialogLifecycleCallback(new DialogLifecycleCallback<CustomDialog>() {
            // The lifecycle callback adds nothing beyond the default onShow.
            @Override
            public void onShow(CustomDialog dialog) {
                super.onShow(dialog);
            }
        });
    }

    //设备加沙异常
    public static CustomDialog showSandAddingFailedDialog(Context activity) {
        // Reuses the cleanup-failed layout for the sand-adding fault. It takes only a Context and
        // has two bind paths: a resource-based fallback when the basin or its addsand_failed entry
        // is null, and a config-based path otherwise.
        return CustomDialog.build()
                .setMaskColor(activity.getColor(R.color.text_transparent_66))
                .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_abnormal_cleanup_failed) {
                                   @Override
                                   public void onBind(CustomDialog dialog, View v) {
                                       // The ensure button is wired first, so it dismisses the
                                       // dialog on both the fallback and the config path.
                                       v.findViewById(R.id.tv_ensure).setOnClickListener(clicked -> dialog.dismiss());
                                       //后台信息为空
                                       if (HawkUtil.getBaseConfig().warnningConfig.getBasin() == null || HawkUtil.getBaseConfig().warnningConfig.getBasin().getAddsand_failed() == null) {
                                           ((TextView) v.findViewById(R.id.title)).setText(R.string.basin_addsand_failed);
                                           // In the fallback path, the image comes from a bundled
                                           // mipmap instead of a Glide URL load.
                                           ImageView img = v.findViewById(R.id.abnormal_img);
                                           img.setImageResource(R.mipmap.clean_mixing_chamber);
                                           ((TextView) v.findViewById(R.id.content_title)).setText(R.string.text_how_to_solve_with_colon);
                                           // The fallback contact line is built from resources, so
                                           // no server-supplied link text is needed.
                                           TextView contactUs = v.findViewById(R.id.contact_us);
                                           //高亮部分
                                           String desc_mark2 = activity.getString(R.string.contact_us);
                                           //文本内容
                                           String desc2 = String.format(activity.getString(R.string.basin_addsand_failed_desc),activity.getString(R.string.contact_us));
                                           // 创建 SpannableString 对象
                                           SpannableString spannableString2 = new SpannableString(desc2);
                                           //查找 desc_mark 在 desc 中的起始和结束索引
                                           int INDEX_START2 = desc2.indexOf(desc_mark2);
                                           // desc2 is the format string with the contact_us text
                                           // put in place of its placeholder, so indexOf finds
                                           // that inserted text. For instance, "Try again or %s"
                                           // with "Contact us" gives "Try again or Contact us", a
                                           // start of 13 and an end of 23. If the fixed part of
                                           // the format string already contained the same words,
                                           // the first match there would be used instead.
                                           int INDEX_END2 = INDEX_START2 + desc_mark2.length();

                                           // The click opens the contact settings screen with
                                           // PrevActivity set to 1, then dismisses the dialog.
                                           spannableString2.setSpan(new ClickableSpan() {
                                               @Override
                                               public void onClick(View view) {
                                                   // 处理点击事件
                                                   Intent intent = new Intent(activity, SettingContactActivity.class);
                                                   intent.putExtra("PrevActivity", 1);
                                                   // startActivity is called on the Context that was
                                                   // passed into the factory.
                                                   activity.startActivity(intent);
                                                   dialog.dismiss();
                                               }
                                           }, INDEX_START2, INDEX_END2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                           // 为部分文本设置颜色
                                           ForegroundColorSpan colorSpan_contact_us = new ForegroundColorSpan(Color.BLUE);
                                           // The fallback colours the link with Color.BLUE, while
                                           // the config path below uses the color_388CE9 resource.
                                           spannableString2.setSpan(colorSpan_contact_us, INDEX_START2, INDEX_END2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                           // 设置 TextView 的文本内容
                                           contactUs.setText(spannableString2);
                                           contactUs.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明，否则会一直出现高亮
                                           contactUs.setMovementMethod(LinkMovementMethod.getInstance());
                                           // Returning here keeps the config path below from
                                           // running, because that path would dereference the null
                                           // addsand_failed entry.
                                           return;
                                       }

                                       //异常标题
                                       ((TextView) v.findViewById(R.id.title)).setText(HawkUtil.getBaseConfig().warnningConfig.getBasin().getAddsand_failed().getTitle());
                                       // From here on, addsand_failed is known to be non-null. Its
                                       // link-info list must still have at least one entry for the
                                       // contact text.
                                       ImageView img = v.findViewById(R.id.abnormal_img);
                                       // The image request is scoped to the passed Context,
                                       // because this factory has no fragment parameter.
                                       Glide.with(activity)
                                               .load(HawkUtil.getBaseConfig().warnningConfig.getBasin().getAddsand_failed().getImage())
                                               .into(img);
                                       //第二行标题
                                       ((TextView) v.findViewById(R.id.content_title)).setText(HawkUtil.getBaseConfig().warnningConfig.getBasin().getAddsand_failed().getDesc_title());

                                       //联系我们
                                       TextView contactUs = (TextView) v.findViewById(R.id.contact_us);
                                       //高亮部分
                                       String desc_mark2 = HawkUtil.getBaseConfig().warnningConfig.getBasin().getAddsand_failed().getLinkInfos().get(0).getDisplay_text();
                                       //文本内容
                                       String desc2 = HawkUtil.getBaseConfig().warnningConfig.getBasin().getAddsand_failed().getDesc();
                                       // 创建 SpannableString 对象
                                       SpannableString spannableString2 = new SpannableString(desc2);
                                       //查找 desc_mark 在 desc 中的起始和结束索引
                                       int INDEX_START2 = desc2.indexOf(desc_mark2);
                                       // The second title is set as plain text with no attention
                                       // highlight, unlike the other dialogs. Only the contact
                                       // line gets spans, running from the first match of the link
                                       // text for its length.
                                       int INDEX_END2 = INDEX_START2 + desc_mark2.length();

                                       // The config-path contact link behaves the same as the
                                       // fallback one: it opens the settings screen with
                                       // PrevActivity 1 and dismisses the dialog.
                                       spannableString2.setSpan(new ClickableSpan() {
                                           @Override
                                           public void onClick(View view) {
                                               // 处理点击事件
                                               Intent intent = new Intent(activity, SettingContactActivity.class);
                                               // The same PrevActivity value is used on both paths,
                                               // so SettingContactActivity receives identical input
                                               // whichever path built the text.
                                               intent.putExtra("PrevActivity", 1);
                                               activity.startActivity(intent);
                                               dialog.dismiss();
                                           }
                                       }, INDEX_START2, INDEX_END2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                       // 为部分文本设置颜色
                                       ForegroundColorSpan colorSpan_contact_us = new ForegroundColorSpan(activity.getColor(R.color.color_388CE9));
                                       // The config path takes its link colour from resources,
                                       // unlike the fallback's Color.BLUE.
                                       spannableString2.setSpan(colorSpan_contact_us, INDEX_START2, INDEX_END2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                       // 设置 TextView 的文本内容
                                       contactUs.setText(spannableString2);
                                       contactUs.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明，否则会一直出现高亮
                                       // The movement method lets the ClickableSpan receive taps.
                                       contactUs.setMovementMethod(LinkMovementMethod.getInstance());
                                   }
                               }
                ).setDialogLifecycleCallback(new DialogLifecycleCallback<CustomDialog>() {
            // The callback only calls through to super.onShow.
            @Override
            public void onShow(CustomDialog dialog) {
                super.onShow(dialog);
            }
        });
    }

    //排便口堵塞
    public static CustomDialog AbnormalPromptBlockageDialog(Context context, Fragment fragment) {
        // Builds the blocked-outlet dialog from the litter_outlet_blocked branch. Its description
        // carries two links, taken from link infos 0 and 1, which are rebuilt as separate spanned
        // pieces and appended to one TextView.
        return CustomDialog.build()
                .setMaskColor(context.getColor(R.color.text_transparent_66))
                .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_abnormal_blockage) {
                                   @Override
                                   public void onBind(CustomDialog dialog, View v) {
                                       // As elsewhere, the ensure button works even if the basin
                                       // config is missing and binding stops early.
                                       v.findViewById(R.id.tv_ensure).setOnClickListener(clicked -> dialog.dismiss());
                                       // baseConfig里的basin为空的话
                                       if (HawkUtil.getBaseConfig().warnningConfig.getBasin() == null) {
                                           // Only the basin is null-checked. The
                                           // litter_outlet_blocked entry must supply a title, an
                                           // image, at least one attention and at least two link
                                           // infos.
                                           return;
                                       }
                                       //异常标题
                                       String desc_title = HawkUtil.getBaseConfig().warnningConfig.getBasin().getLitter_outlet_blocked().getTitle();
                                       ((TextView) v.findViewById(R.id.title)).setText(desc_title); //标题
                                       // The image view is filled by Glide from the configured
                                       // URL, scoped to the fragment when one is passed.
                                       ImageView img = v.findViewById(R.id.abnormal_img);
                                       //异常图片
                                       if (fragment != null) {
                                           // Binding to the fragment cancels the image load when
                                           // that fragment's lifecycle stops.
                                           Glide.with(fragment)
                                                   .load(HawkUtil.getBaseConfig().warnningConfig.getBasin().getLitter_outlet_blocked().getImage())
                                                   .into(img);
                                       } else {
                                           Glide.with(context)
                                                   .load(HawkUtil.getBaseConfig().warnningConfig.getBasin().getLitter_outlet_blocked().getImage())
                                                   .into(img);
                                       }

                                       //内容标题
                                       TextView contentTitle = (TextView) v.findViewById(R.id.content_title);
                                       //高亮部分
                                       String desc_mark = HawkUtil.getBaseConfig().warnningConfig.getBasin().getLitter_outlet_blocked().getAttentions().get(0).getDisplay_text();
                                       //文本内容
                                       String desc = HawkUtil.getBaseConfig().warnningConfig.getBasin().getLitter_outlet_blocked().getDesc_title();
                                       // 创建 SpannableString 对象
                                       SpannableString spannableString = new SpannableString(desc);
                                       //查找 desc_mark 在 desc 中的起始和结束索引
                                       int INDEX_START = desc.indexOf(desc_mark);
                                       // The red span covers the first match of the attention text
                                       // in desc_title, from its start to its start plus its
                                       // length.
                                       int INDEX_END = INDEX_START + desc_mark.length();
                                       // 为特定部分设置高亮色
                                       spannableString.setSpan(
                                               new ForegroundColorSpan(Color.RED), // 高亮颜色
                                               INDEX_START,   // 起始索引
                                               INDEX_END,     // 结束索引
                                               Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 不包括结束位置
                                       // 设置 TextView 的文本内容
                                       contentTitle.setText(spannableString);
                                       // A transparent highlight keeps the content title from
                                       // flashing when it is touched.
                                       contentTitle.setHighlightColor(Color.TRANSPARENT);
                                       contentTitle.setMovementMethod(LinkMovementMethod.getInstance());

                                       //猫砂链接
                                       String catLitterMark = HawkUtil.getBaseConfig().warnningConfig.getBasin().getLitter_outlet_blocked().getLinkInfos().get(0).getDisplay_text();

                                       //联系客服
                                       String contLitterMark = HawkUtil.getBaseConfig().warnningConfig.getBasin().getLitter_outlet_blocked().getLinkInfos().get(1).getDisplay_text();

                                       // This TextView receives the rebuilt description, with both
                                       // links made clickable.
                                       TextView catLitter = (TextView) v.findViewById(R.id.petguguu_cat_litter);
                                       // Both link texts must appear in desc2, with the first link
                                       // text before the second, because the substring calls below
                                       // need a start no greater than their end.
                                       String desc2 = HawkUtil.getBaseConfig().warnningConfig.getBasin().getLitter_outlet_blocked().getDesc();
                                       // 分割文本为三部分：前部分、两个链接之间的部分和后部分
                                       String prefix = desc2.substring(0, desc2.indexOf(catLitterMark));
                                       // The suffix starts at the first match of the second link
                                       // text, and replace then removes every copy of that text.
                                       // For example, "Use cat litter or call support now" with
                                       // the marks "cat litter" and "call support" splits into
                                       // "Use ", " or " and " now", and the links are appended
                                       // between those parts.
                                       String suffix = desc2.substring(desc2.indexOf(contLitterMark)).replace(contLitterMark, "");

                                       // 获取两个链接之间的部分
                                       String middle = desc2.substring(desc2.indexOf(catLitterMark), desc2.indexOf(contLitterMark)).replace(catLitterMark, "");

                                       // 创建 SpannableString 对象并设置点击功能
                                       SpannableString link = new SpannableString(catLitterMark);
                                       // Each link is its own SpannableString, so its spans run
                                       // from 0 to its full length and no index search is needed.
                                       SpannableString link2 = new SpannableString(contLitterMark);
                                       // The first link dismisses the dialog, then reads link info
                                       // 0's URL at click time and opens it in AndroidH5Activity.
                                       link.setSpan(new ClickableSpan() {
                                           @Override
                                           public void onClick(View view) {
                                               // 处理点击事件
                                               dialog.dismiss();
                                               // The URL is read fresh from the config when the
                                               // link is clicked, not captured when the dialog is
                                               // bound.
                                               String link_url = HawkUtil.getBaseConfig().warnningConfig.getBasin().getLitter_outlet_blocked().getLinkInfos().get(0).getLink_url();
                                               // An empty or null URL opens nothing, so a click
                                               // then only closes the dialog.
                                               if (!TextUtils.isEmpty(link_url)) {
                                                   Intent intent = new Intent(context, AndroidH5Activity.class);
                                                   // The page address is passed to AndroidH5Activity
                                                   // under the extra key "url".
                                                   intent.putExtra("url", link_url);
                                                   context.startActivity(intent);
                                               }
                                           }

                                           // Overriding updateDrawState without calling super
                                           // drops ClickableSpan's default link colour. The
                                           // ForegroundColorSpan added below supplies the colour,
                                           // and this method keeps only the underline.
                                           @Override
                                           public void updateDrawState(TextPaint ds) {
                                               // The underline is the only styling set on the paint
                                               // here.
                                               ds.setUnderlineText(true); // 设置下划线
                                           }
                                       }, 0, link.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


                                       //设置颜色
                                       link.setSpan(new ForegroundColorSpan(context.getColor(R.color.color_FF388DEA)), 0, link.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                       // The second link opens the contact settings screen with
                                       // PrevActivity set to 1, after the dialog is dismissed.
                                       link2.setSpan(new ClickableSpan() {
                                           @Override
                                           public void onClick(View view) {
                                               // 处理点击事件
                                               dialog.dismiss();
                                               // The intent is built from the dialog's context, as
                                               // in the other contact links.
                                               Intent intent = new Intent(context, SettingContactActivity.class);
                                               intent.putExtra("PrevActivity", 1);
                                               context.startActivity(intent);
                                               dialog.dismiss();
                                           }

                                           // As with the first link, only the underline is set
                                           // here, so the colour comes from the
                                           // ForegroundColorSpan added afterward.
                                           @Override
                                           public void updateDrawState(TextPaint ds) {
                                               ds.setUnderlineText(true); // 设置下划线
                                           }
                                       }, 0, link2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                       //设置颜色
                                       link2.setSpan(new ForegroundColorSpan(context.getColor(R.color.color_FF388DEA)), 0, link2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                       // 将 SpanableStrings 添加到 TextView 中  添加文本
                                       catLitter.append(prefix);
                                       // TextView.append turns the view's text into an editable
                                       // buffer, which keeps the spans of link and link2. The
                                       // append order has to match prefix, link, middle, link2,
                                       // suffix, or the rebuilt description would be out of order.
                                       catLitter.append(link);
                                       catLitter.append(middle);
                                       catLitter.append(link2);
                                       catLitter.append(suffix);

                                       // 使 TextView 可点击
                                       catLitter.setMovementMethod(LinkMovementMethod.getInstance());
                                       // The transparent highlight hides the press colour on both
                                       // links.
                                       catLitter.setHighlightColor(Color.TRANSPARENT);
                                   }
                               }
                ).setDialogLifecycleCallback(new DialogLifecycleCallback<CustomDialog>() {
            @Override
            public void onShow(CustomDialog dialog) {
                super.onShow(dialog);
            }
        });
    }

    // 连接器异常
    public static CustomDialog ConnectorExceptionDialog(Context context, Fragment fragment) {
        // Builds the connector-exception dialog from the basin's communicationException branch. It
        // reads the desc, noteDesc and noteLinkInfos fields directly, fills an extra steps
        // TextView, and sets no lifecycle callback.
        return CustomDialog.build()
                .setMaskColor(context.getColor(R.color.text_transparent_66))
                .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_connector_exception) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        // The dismiss button is set up before either path runs.
                        v.findViewById(R.id.tv_ensure).setOnClickListener(clicked -> dialog.dismiss());
                        // baseConfig里的 communication为空的话
                        if (HawkUtil.getBaseConfig().warnningConfig.getBasin() == null || HawkUtil.getBaseConfig().warnningConfig.getBasin().communicationException == null) {
                            ((TextView) v.findViewById(R.id.title)).setText(R.string.toilet_connector_exception_warning_title);
                            // In the fallback, used when the basin or communicationException is
                            // null, the title, image, heading, steps and contact line all come
                            // from app resources.
                            ImageView img = v.findViewById(R.id.abnormal_img);
                            // The bundled mipmap image replaces the Glide URL load used on the
                            // config path.
                            img.setImageResource(R.mipmap.connector_exception);
                            ((TextView) v.findViewById(R.id.content_title)).setText(R.string.text_how_to_solve_with_colon);
                            ((TextView) v.findViewById(R.id.steps)).setText(R.string.toilet_connector_exception_warning_steps);
                            // The contact line is built the same way as in the sand-adding
                            // fallback: a formatted string with the contact_us text inserted.
                            TextView contactUs = v.findViewById(R.id.contact_us);
                            //高亮部分
                            String desc_mark2 = context.getString(R.string.contact_us);
                            //文本内容
                            String desc2 = String.format(context.getString(R.string.toilet_connector_exception_warning_contact),context.getString(R.string.contact_us));
                            // 创建 SpannableString 对象
                            SpannableString spannableString2 = new SpannableString(desc2);
                            //查找 desc_mark 在 desc 中的起始和结束索引
                            int INDEX_START2 = desc2.indexOf(desc_mark2);
                            // The span runs from the first match of the inserted contact text for
                            // its length. For a contact text of length 10 found at index 20, it
                            // covers indices 20 to 29.
                            int INDEX_END2 = INDEX_START2 + desc_mark2.length();

                            // The click opens SettingContactActivity with PrevActivity set to 1,
                            // then dismisses the dialog.
                            spannableString2.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(View view) {
                                    // 处理点击事件
                                    Intent intent = new Intent(context, SettingContactActivity.class);
                                    // The fallback and config paths pass the same PrevActivity
                                    // value.
                                    intent.putExtra("PrevActivity", 1);
                                    context.startActivity(intent);
                                    dialog.dismiss();
                                }
                            }, INDEX_START2, INDEX_END2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            // 为部分文本设置颜色
                            ForegroundColorSpan colorSpan_contact_us = new ForegroundColorSpan(context.getColor(R.color.color_FF388DEA));
                            // This dialog uses the color_FF388DEA resource on both paths, unlike
                            // the 388CE9 resource used in the earlier dialogs.
                            spannableString2.setSpan(colorSpan_contact_us, INDEX_START2, INDEX_END2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            // 设置 TextView 的文本内容
                            contactUs.setText(spannableString2);
                            contactUs.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明，否则会一直出现高亮
                            contactUs.setMovementMethod(LinkMovementMethod.getInstance());
                            // Returning here skips the config path, which would dereference the
                            // missing communicationException.
                            return;
                        }

                        //异常标题
                        String desc_title = HawkUtil.getBaseConfig().warnningConfig.getBasin().communicationException.getTitle();
                        ((TextView) v.findViewById(R.id.title)).setText(desc_title);
                        // From here on, communicationException is non-null. Its noteLinkInfos list
                        // must still have at least one entry.
                        ImageView img = v.findViewById(R.id.abnormal_img);
                        // When a fragment is passed, the image load follows that fragment's
                        // lifecycle.
                        if (fragment != null) {
                            Glide.with(fragment)
                                    .load(HawkUtil.getBaseConfig().warnningConfig.getBasin().communicationException.getImage())
                                    .into(img);
                        } else {
                            Glide.with(context)
                                    .load(HawkUtil.getBaseConfig().warnningConfig.getBasin().communicationException.getImage())
                                    .into(img);
                        }

                        ((TextView) v.findViewById(R.id.content_title)).setText(HawkUtil.getBaseConfig().warnningConfig.getBasin().communicationException.getDesc_title());
                        ((TextView) v.findViewById(R.id.steps)).setText(HawkUtil.getBaseConfig().warnningConfig.getBasin().communicationException.desc);
                        //联系我们
                        TextView contactUs = (TextView) v.findViewById(R.id.contact_us);
                        //高亮部分
                        String desc_mark2 = HawkUtil.getBaseConfig().warnningConfig.getBasin().communicationException.noteLinkInfos.get(0).getDisplay_text();
                        //文本内容
                        String desc2 = HawkUtil.getBaseConfig().warnningConfig.getBasin().communicationException.noteDesc;
                        // 创建 SpannableString 对象
                        SpannableString spannableString2 = new SpannableString(desc2);
                        //查找 desc_mark 在 desc 中的起始和结束索引
                        int INDEX_START2 = desc2.indexOf(desc_mark2);
                        // The contact span covers the first match of the first note link text
                        // inside noteDesc, so noteDesc must contain that text.
                        int INDEX_END2 = INDEX_START2 + desc_mark2.length();

                        // The config-path link behaves like the fallback link: it opens the
                        // contact settings screen and then closes the popup.
                        spannableString2.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                // 处理点击事件
                                Intent intent = new Intent(context, SettingContactActivity.class);
                                // The extra is attached before startActivity, so the new screen
                                // receives it.
                                intent.putExtra("PrevActivity", 1);
                                context.startActivity(intent);
                                dialog.dismiss();
                            }
                        }, INDEX_START2, INDEX_END2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // 为部分文本设置颜色
                        ForegroundColorSpan colorSpan_contact_us = new ForegroundColorSpan(context.getColor(R.color.color_FF388DEA));
                        // The colour span matches the clickable range exactly.
                        spannableString2.setSpan(colorSpan_contact_us, INDEX_START2, INDEX_END2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // 设置 TextView 的文本内容
                        contactUs.setText(spannableString2);
                        contactUs.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明，否则会一直出现高亮
                        // Without LinkMovementMethod, the contact words would be coloured but
                        // would not respond to taps.
                        contactUs.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                });
    }
}
