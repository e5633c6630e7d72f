package com.test.libpp_hls;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.test.libpp_hls";
  public static final String BUILD_TYPE = "release";
}
