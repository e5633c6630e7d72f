package com.jalrilio.duanju;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ultra.novelashort";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "novelashortNmsv_sp10";
  public static final String FLAVOR_product = "novelashort";
  public static final String FLAVOR_channel = "nmsv_sp10";
  public static final int VERSION_CODE = 20012;
  public static final String VERSION_NAME = "1.2.6";
}
