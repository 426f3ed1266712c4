package com.brivilin.android;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brivilin.android.databinding.ItemUpcomingMessageBindingImpl;
import com.brivilin.android.databinding.ItemUserBindingImpl;
import com.brivilin.android.databinding.ItemWaterClearWarnBindingImpl;
import com.brivilin.android.databinding.LoginCodeBindingImpl;
import com.brivilin.android.databinding.P1sItemTimingBindingImpl;
import com.brivilin.android.databinding.PopwindowDescriptionCatLitterBindingImpl;
import com.brivilin.android.databinding.SoftupdateProgressBindingImpl;
import com.brivilin.android.databinding.TestBindingImpl;
import com.brivilin.android.databinding.TitleBarBindingImpl;
import com.brivilin.android.databinding.TitleBarSearchBindingImpl;
import com.brivilin.android.databinding.TitleBarToiletBindingImpl;
import com.brivilin.android.databinding.ToolPageRichTextBindingImpl;
import com.brivilin.android.databinding.ViewAdapterHurlfoodPlanBindingImpl;
import com.brivilin.android.databinding.ViewAdapterLocatorRechargeRecordBindingImpl;
import com.brivilin.android.databinding.ViewAdapterSweeperP1sRunmodelBindingImpl;
import com.brivilin.android.databinding.ViewAdapterSweeperP1sTimecleanPlanBindingImpl;
import com.brivilin.android.databinding.ViewAdapterSweeperP1sWorkrecordBindingImpl;
import com.brivilin.android.databinding.ViewAdapterSweeperT1TimecleanPlanBindingImpl;
import com.brivilin.android.databinding.ViewAdapterSweeperT1WorkrecordBindingImpl;
import com.brivilin.android.databinding.ViewAdapterWeatherOrChoosemoodBindingImpl;
import com.brivilin.android.databinding.ViewDialogT1RenameAreaBindingImpl;
import com.brivilin.android.databinding.ViewLebelOppoBindingImpl;
import com.brivilin.android.databinding.ViewSelectWeekdayBindingImpl;
import com.brivilin.android.databinding.ViewTitleBindingImpl;
import com.brivilin.android.databinding.WebviewShopActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout resource ids to this module's internal ids. Any id not put here reads back as 0,
   * which callers treat as absent, so internal ids must stay positive.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(275);

  /**
   * Builds the binding for internal ids 251 to 275, the sixth block of 50. A known id with a
   * mismatched tag throws rather than binding the view to the wrong class.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  251: {
        // Each case accepts only the tag with the "_0" suffix. Calling equals on the literal keeps
        // a non-String tag from causing an exception other than the IllegalArgumentException
        // below.
        if ("layout/item_upcoming_message_0".equals(tag)) {
          return new ItemUpcomingMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upcoming_message is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/item_user_0".equals(tag)) {
          return new ItemUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/item_water_clear_warn_0".equals(tag)) {
          return new ItemWaterClearWarnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_water_clear_warn is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/login_code_0".equals(tag)) {
          return new LoginCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_code is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/p1s_item_timing_0".equals(tag)) {
          return new P1sItemTimingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p1s_item_timing is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/popwindow_description_cat_litter_0".equals(tag)) {
          return new PopwindowDescriptionCatLitterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popwindow_description_cat_litter is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/softupdate_progress_0".equals(tag)) {
          return new SoftupdateProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for softupdate_progress is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/test_0".equals(tag)) {
          return new TestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for test is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/title_bar_0".equals(tag)) {
          return new TitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_bar is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/title_bar_search_0".equals(tag)) {
          return new TitleBarSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_bar_search is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/title_bar_toilet_0".equals(tag)) {
          return new TitleBarToiletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_bar_toilet is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/tool_page_rich_text_0".equals(tag)) {
          return new ToolPageRichTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tool_page_rich_text is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/view_adapter_hurlfood_plan_0".equals(tag)) {
          return new ViewAdapterHurlfoodPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_adapter_hurlfood_plan is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/view_adapter_locator_recharge_record_0".equals(tag)) {
          return new ViewAdapterLocatorRechargeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_adapter_locator_recharge_record is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/view_adapter_sweeper_p1s_runmodel_0".equals(tag)) {
          return new ViewAdapterSweeperP1sRunmodelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_adapter_sweeper_p1s_runmodel is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/view_adapter_sweeper_p1s_timeclean_plan_0".equals(tag)) {
          return new ViewAdapterSweeperP1sTimecleanPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_adapter_sweeper_p1s_timeclean_plan is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/view_adapter_sweeper_p1s_workrecord_0".equals(tag)) {
          return new ViewAdapterSweeperP1sWorkrecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_adapter_sweeper_p1s_workrecord is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/view_adapter_sweeper_t1_timeclean_plan_0".equals(tag)) {
          return new ViewAdapterSweeperT1TimecleanPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_adapter_sweeper_t1_timeclean_plan is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/view_adapter_sweeper_t1_workrecord_0".equals(tag)) {
          return new ViewAdapterSweeperT1WorkrecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_adapter_sweeper_t1_workrecord is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/view_adapter_weather_or_choosemood_0".equals(tag)) {
          return new ViewAdapterWeatherOrChoosemoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_adapter_weather_or_choosemood is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/view_dialog_t1_rename_area_0".equals(tag)) {
          return new ViewDialogT1RenameAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dialog_t1_rename_area is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/view_lebel_oppo_0".equals(tag)) {
          return new ViewLebelOppoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lebel_oppo is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/view_select_weekday_0".equals(tag)) {
          return new ViewSelectWeekdayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_select_weekday is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/view_title_0".equals(tag)) {
          return new ViewTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_title is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/webview_shop_activity_0".equals(tag)) {
          return new WebviewShopActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for webview_shop_activity is invalid. Received: " + tag);
      }
    }
    // An id outside this block's cases yields null, the same result as an unknown layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a layout id that was never put, so 0 means this mapper does
    // not handle the layout and the method falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout variant that was inflated and is the only input for choosing the
      // binding class, so an untagged view cannot be bound.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are split into blocks of 50, one handler method per block
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Internal ids start at 1, so subtracting 1 keeps each block of 50 whole: id 50 gives
      // (49)/50 = 0, id 51 gives 1, and ids 251 to 275 give 5.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before the lookup. Only the first view's tag is checked,
    // and every path ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is reported the same way as an unknown one: 0, meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry, which would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The lookup result is returned as is, with no fallback for an id that has no entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity matches the six mappers added below. These let bindings whose layouts
    // belong to those libraries resolve through this mapper's dependencies.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested static class is initialized only on its first use, so this map is built when
   * getLayoutId first reads sKeys, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(275);

  }
}
