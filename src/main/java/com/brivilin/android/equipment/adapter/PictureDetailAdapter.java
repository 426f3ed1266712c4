/*
 * Pages through a list of image resource ids in a ViewPager, one image per page. Each page decodes
 * a sampled bitmap sized to the screen, leaving out 110dp of height. The inflated view is used as
 * the page key, so isViewFromObject and destroyItem work on it directly.
 */
package com.brivilin.android.equipment.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.brivilin.android.R;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.equipment.sweepConfig.utils.AppUtils;
import com.brivilin.android.utils.BitmapUtils;

import java.util.List;

public class PictureDetailAdapter extends PagerAdapter {
    private final List<Integer> imageList;
    private final Context context;

    public PictureDetailAdapter(Context context, List<Integer> imageList) {
        this.context = context;
        this.imageList = imageList;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        View view = View.inflate(context, R.layout.item_device_image, null);

        ImageView imageView = view.findViewById(R.id.iv_pic);
        // The target size is the full screen width and the screen height minus 110dp, so the
        // sampled bitmap matches the space the page can use.
        int width = AppUtils.getScreenWidth(context);
        int height = AppUtils.getScreenHeight(context) - Tools.dip2px(context, 110f);
        Bitmap bitmap = BitmapUtils.decodeSampledBitmap(context, imageList.get(position), height, width);
        // The bitmap is already decoded, so it is kept out of Glide's memory cache.
        Glide.with(context).load(bitmap).skipMemoryCache(true).into(imageView);
        container.addView(view);
        // Returning the view itself makes it the key that isViewFromObject compares against.
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
