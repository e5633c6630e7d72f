/*
 * Integer ids for binding variables: zero for _all, one for viewModel.
 */
package com.jalrilio.duanju;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
