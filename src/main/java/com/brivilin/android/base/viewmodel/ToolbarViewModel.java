package com.brivilin.android.base.viewmodel;

import androidx.databinding.BaseObservable;

/**
 * Variable "titleViewModel" of the layouts that include title_bar; the screens set the title bar
 * through its views, so it carries no state of its own.
 */
public class ToolbarViewModel extends BaseObservable {
}
