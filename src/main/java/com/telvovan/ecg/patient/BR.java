/*
 * Integer ids that name bindable variables; each binding's setVariable switches on them to pick a
 * setter, and _all (0) is the field id FeedBackBinding treats as a whole-field change.
 */
package com.telvovan.ecg.patient;

public class BR {
  public static final int _all = 0;

  public static final int actionHandler = 1;

  public static final int empty = 2;

  public static final int errorListener = 3;

  public static final int feedBackViewHelper = 4;

  public static final int loadMoreItemView = 5;

  public static final int mineViewHelper = 6;

  public static final int order = 7;

  public static final int ordersViewHelper = 8;

  public static final int registerViewHelper = 9;

  public static final int requestLogin = 10;

  public static final int updateViewHelper = 11;

  public static final int viewHelper = 12;
}
