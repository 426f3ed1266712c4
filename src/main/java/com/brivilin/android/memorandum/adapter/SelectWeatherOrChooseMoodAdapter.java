/*
 * Binds a weather or mood option, from a getWeatherListApi.Bean, into a row that shows its name
 * and its image loaded with Glide.
 */
package com.brivilin.android.memorandum.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivilin.android.R;
import com.brivilin.android.http.api.getWeatherListApi;

public class SelectWeatherOrChooseMoodAdapter extends BaseQuickAdapter<getWeatherListApi.Bean, BaseViewHolder> {

    public SelectWeatherOrChooseMoodAdapter() {
        super(R.layout.view_adapter_weather_or_choosemood);

    }

    /**
     * Sets the name text and starts an image load into the row's ImageView on every bind.
     */
    @Override
    protected void convert(BaseViewHolder holder, getWeatherListApi.Bean item) {
        holder.setText(R.id.view_name,item.getName());
        Glide.with(getContext())
                .load(item.getImage())
                .into((ImageView) holder.getView(R.id.imageView));
    }
}
