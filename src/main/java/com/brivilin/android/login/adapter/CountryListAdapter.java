/*
 * Binds IoTSmart.Country items into rows showing the area name and, when the show flag is on, a
 * letter header from LocalCountryListActivity.CountryHelper.FirstChar. Each row compares its
 * letter with the previous row's, so the header marks the start of a group.
 */
package com.brivilin.android.login.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aliyun.iot.aep.sdk.IoTSmart;
import com.brivilin.android.R;
import com.brivilin.android.base.adapter.AppAdapter;
import com.brivilin.android.login.LocalCountryListActivity;

public class CountryListAdapter extends AppAdapter<IoTSmart.Country> {
    /**
     * When false, every row hides its letter header.
     */
    boolean show;

    public CountryListAdapter(Context context, boolean show) {
        super(context);
        this.show = show;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CountryListViewHolder();
    }

    private final class CountryListViewHolder extends ViewHolder {
        private TextView tv_tag;
        private TextView tv_name;

        public CountryListViewHolder() {
            super(R.layout.item_local_country_list);
            tv_tag = (TextView) itemView.findViewById(R.id.tv_country_tag);
            tv_name = (TextView) itemView.findViewById(R.id.tv_country_name);
        }

        @Override
        public void onBindView(int position) {
            final IoTSmart.Country country = getData().get(position);
            tv_name.setText(country.areaName);
            if (!show) {
                tv_tag.setVisibility(View.GONE);
            } else {
                String tag = LocalCountryListActivity.CountryHelper.FirstChar(country);
                String pretag;
                // The header shows only where the letter differs from the previous row's; row 0
                // compares against " ", so it shows its header unless its letter is " ". In a list
                // ordered by letter, e.g. Albania, Algeria, Belgium, A appears above Albania and B
                // above Belgium only.
                if (position - 1 >= 0) {
                    IoTSmart.Country preCoutry = getData().get(position - 1);
                    pretag = LocalCountryListActivity.CountryHelper.FirstChar(preCoutry);
                } else {
                    pretag = " ";
                }
                if (!pretag.equals(tag)) {
                    tv_tag.setVisibility(View.VISIBLE);
                    tv_tag.setText(tag);
                } else {
                    // Hidden explicitly because a reused holder may still show a header from an
                    // earlier row.
                    tv_tag.setVisibility(View.GONE);
                }
            }
        }
    }
}
