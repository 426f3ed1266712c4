/*
 * Holds the detail screen's editable fields together with a baseline copy, so hasRevise can decide
 * whether saving makes sense. setData fills both copies and marks edit mode, while the setters
 * change only the current values.
 */
package com.brivilin.android.memorandum.todo;

import com.brivilin.android.base.utils.TextUtil;

public class TodoDetailBean {
    int categoryId;
    String title;
    String remindTime;
    int repeatPeriod;
    String content;

    int oldCategoryId;
    int oldRepeatPeriod;
    String oldTitle = "";

    String oldRemindTime = "";
    String oldContent = "";

    boolean isRevise = false;

    public void setData(boolean isRevise, int categoryId, String title, String remindTime, int repeatPeriod, String content) {
        this.isRevise = isRevise;
        this.oldCategoryId = categoryId;
        this.oldRepeatPeriod = repeatPeriod;

        this.categoryId = this.oldCategoryId;
        this.repeatPeriod = this.oldRepeatPeriod;

        // Baseline strings store null as "", so the equals calls in hasRevise always have a
        // non-null receiver.
        this.oldTitle = TextUtil.isEmpty(title) ? "" : title;
        this.title = title;

        this.oldRemindTime = TextUtil.isEmpty(remindTime) ? "" : remindTime;
        this.remindTime = remindTime;

        this.oldContent = TextUtil.isEmpty(content) ? "" : content;
        this.content = content;

    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setRemindTime(String remindTime) {
        this.remindTime = remindTime;
    }

    public void setRepeatPeriod(int repeatPeriod) {
        this.repeatPeriod = repeatPeriod;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * In edit mode the time and title must be non-empty and at least one field must differ from
     * the baseline, with null content treated as ""; for example, baseline content "" and current
     * null count as unchanged. In create mode only non-empty time and title are needed.
     */
    public boolean hasRevise() {
        if (isRevise) {
            if (TextUtil.isEmpty(remindTime) || TextUtil.isEmpty(title) ) {
                return false;
            }
            return !oldRemindTime.equals(remindTime)
                    || !oldTitle.equals(title)
                    || !oldContent.equals(TextUtil.isEmpty(content) ? "" : content)
                    || oldCategoryId != categoryId
                    || repeatPeriod != oldRepeatPeriod;
        } else {
            return !TextUtil.isEmpty(remindTime) && !TextUtil.isEmpty(title);//提醒时间内容不能为空
        }
    }
}
