/*
 * Integer ids for data-binding variables, numbered 0 to 5, with 0 reserved for _all.
 */
package com.melvolin.driver;

public class BR {
  public static final int _all = 0;

  public static final int bankcard = 1;

  public static final int data = 2;

  public static final int info = 3;

  public static final int onClick = 4;

  public static final int scheduleViewModel = 5;
}
