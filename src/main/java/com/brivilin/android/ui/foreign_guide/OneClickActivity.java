/*
 * Activity that only shows the activity_one_click layout, with no logic of its own beyond what the
 * base activity sets up.
 */
package com.brivilin.android.ui.foreign_guide;

import android.os.Bundle;

import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;

public class OneClickActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_click);
    }
}
