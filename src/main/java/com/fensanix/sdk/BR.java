package com.fensanix.sdk;

/**
 * Ids of the bindable variables of the SDK's layouts. _all is 0 and means "every property";
 * the variable names follow in alphabetical order from 1.
 */
public class BR {
  public static final int _all = 0;

  public static final int fragment = 1;

  public static final int view = 2;

  public static final int viewModel = 3;
}
