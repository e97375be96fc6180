package de.zenrorix.android;

/**
 * Ids of the data-binding variables of the app's layouts (generated style).
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int page = 2;

  public static final int brochure = 3;

  public static final int image = 4;
}
