/*
 * Binds a list of LanguageInfo into item_country_list rows through BaseQuickAdapter, writing each
 * entry's languageName into tv_content; the key and type are not displayed.
 */
package com.brivilin.android.ui.foreign_guide;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivilin.android.R;

import java.util.List;

public class SelectLanguageAdapter extends BaseQuickAdapter<LanguageInfo, BaseViewHolder> {

    public SelectLanguageAdapter(List<LanguageInfo> data) {
        super(R.layout.item_country_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LanguageInfo languageInfo) {
        holder.setText(R.id.tv_content, languageInfo.languageName);
    }
}
