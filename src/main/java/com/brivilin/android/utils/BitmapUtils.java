package com.brivilin.android.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.Base64;

/**
 * Bitmap sizing, decoding at a sample size that fits a target size, and composing map markers.
 */
public class BitmapUtils {

    /** The bitmap scaled to width x height. */
    public static Bitmap changeBitmapSize(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** A picture given as Base64 text (an optional "data:...;base64," prefix is skipped). */
    public static Bitmap base64ToBitmap(String base64) {
        if (base64 == null) {
            return null;
        }
        int comma = base64.indexOf(',');
        if (base64.startsWith("data:") && comma > 0) {
            base64 = base64.substring(comma + 1);
        }
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** The drawable resource decoded no larger than needed for reqWidth x reqHeight. */
    public static Bitmap decodeSampledBitmap(Context context, int resId, int reqHeight, int reqWidth) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), resId, options);
        options.inSampleSize = sampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(context.getResources(), resId, options);
    }

    /** The picture file decoded no larger than needed for reqWidth x reqHeight. */
    public static Bitmap decodeSampledFile(Context context, String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = sampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    static int sampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int sample = 1;
        if (reqWidth <= 0 || reqHeight <= 0) {
            return sample;
        }
        while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        return sample;
    }

    /** head drawn over bg, centred horizontally in its upper part (a photo inside a map pin). */
    public static Bitmap mergeBitmap(Bitmap bg, Bitmap head) {
        Bitmap out = bg.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        float left = (bg.getWidth() - head.getWidth()) / 2f;
        float top = Math.max(0, (bg.getWidth() - head.getWidth()) / 2f);
        canvas.drawBitmap(head, left, top, null);
        return out;
    }

    /** top above bottom, both centred, bottom starting offset pixels below the top of the image. */
    public static Bitmap mergeBitmapWithTopAndBottom(Bitmap top, Bitmap bottom, float offset) {
        int width = Math.max(top.getWidth(), bottom.getWidth());
        int height = Math.max(top.getHeight(), (int) (top.getHeight() + offset + bottom.getHeight() - top.getHeight()));
        height = Math.max(height, (int) offset + bottom.getHeight());
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawBitmap(bottom, (width - bottom.getWidth()) / 2f, offset, null);
        canvas.drawBitmap(top, (width - top.getWidth()) / 2f, 0, null);
        return out;
    }
}
