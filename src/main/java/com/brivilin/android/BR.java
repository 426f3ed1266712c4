/*
 * Holds one int id per binding variable name: 0 for _all, then 1 to 18 following the alphabetical
 * order of the names. A screen's initVariableId returns one of these, and MvvmBaseActivity passes
 * it to setVariable.
 */
package com.brivilin.android;

/** Ids of the data-binding variables, as DataBinderMapperImpl's InnerBrLookup numbers them. */
public class BR {
  /**
   * Id 0 is the data-binding wildcard meaning every property of a bound object changed.
   */
  public static final int _all = 0;

  public static final int addViewModel = 1;

  public static final int bsViewModel = 2;

  public static final int cleanViewModel = 3;

  public static final int descRes = 4;

  public static final int detailViewModel = 5;

  public static final int equipmentViewModel = 6;

  public static final int imageRes = 7;

  public static final int infoViewModel = 8;

  public static final int leftButton = 9;

  public static final int rightButton = 10;

  public static final int selectCat = 11;

  public static final int settingViewModel = 12;

  public static final int statusViewModel = 13;

  public static final int title = 14;

  public static final int titleViewModel = 15;

  public static final int tittleRes = 16;

  public static final int videoReviewViewModel = 17;

  public static final int viewModel = 18;
}
