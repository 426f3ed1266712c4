/* Stand-in for MVVMHabit's ImageUtils (me.goldze.mvvmhabit.utils): shrinks a bitmap's JPEG encoding
 * to a size limit. */
package me.goldze.mvvmhabit.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

public class ImageUtils {

    /**
     * Encodes the image as JPEG, lowering the quality until it fits in maxSizeKb kilobytes (or the
     * quality reaches its floor), and decodes that encoding again.
     */
    public static Bitmap compressImage(Bitmap image, float maxSizeKb) {
        if (image == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() / 1024f > maxSizeKb && quality > 10) {
            out.reset();
            quality -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        byte[] bytes = out.toByteArray();
        Bitmap result = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return result != null ? result : image;
    }
}
