package com.brivilin.android.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.brivilin.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Layouts inflated through DataBindingUtil come back as their generated bindings, found through
 * the app's DataBinderMapperImpl; a layout the mapper does not know gives no binding. A screen
 * that includes the title bar gives it no more than its own height.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingLayoutsTest {
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
    }

    @Test
    public void titleBarInflatesAsItsGeneratedBindingWithItsViews() {
        TitleBarBinding binding = DataBindingUtil.inflate(inflater, R.layout.title_bar, null, false);

        assertTrue(binding instanceof TitleBarBindingImpl);
        View root = binding.getRoot();
        assertSame(root, binding.titleBarContentView);
        assertSame(root.findViewById(R.id.title_bar_TvTitle), binding.titleBarTvTitle);
        assertSame(root.findViewById(R.id.title_bar_IvLeft), binding.titleBarIvLeft);
        assertSame(root.findViewById(R.id.title_bar_IvRight), binding.titleBarIvRight);
        // bind() on an already bound root hands back the same binding.
        assertSame(binding, DataBindingUtil.bind(root));
    }

    @Test
    public void includedTitleBarKeepsItsOwnHeight() {
        // activity_setting includes the bar with a wrap_content height, as many screens do.
        View screen = inflater.inflate(R.layout.activity_setting, null);
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY));
        int barHeight = screen.getResources().getDimensionPixelSize(R.dimen.title_bar_height);

        assertTrue(screen.findViewById(R.id.title_bar_contentView).getMeasuredHeight() <= barHeight);
    }

    @Test
    public void catNumberDialogShowsTheSelectCatVariable() {
        // CatToiletDialogHelper sets selectCat and reads the choice back from llOneCat.isSelected().
        DialogSelectCatNumBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.dialog_select_cat_num, null, false);
        ObservableBoolean oneCat = new ObservableBoolean(true);
        binding.setSelectCat(oneCat);
        binding.executePendingBindings();
        assertTrue(binding.llOneCat.isSelected());
        assertFalse(binding.llCats.isSelected());

        oneCat.set(false);
        binding.executePendingBindings();
        assertFalse(binding.llOneCat.isSelected());
        assertTrue(binding.llCats.isSelected());
    }

    @Test
    public void layoutUnknownToTheMapperGivesNoBinding() {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater,
                android.R.layout.simple_list_item_1, null, false);

        assertNull(binding);
    }
}
