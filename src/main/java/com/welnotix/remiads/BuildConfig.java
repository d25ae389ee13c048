package com.welnotix.remiads;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.welnotix.remiads";
  public static final String BUILD_TYPE = "release";
  public static final String ads_full = "YOUR_ADS_FULL_ID";
  public static final String ads_irc = "YOUR_ADS_IRC_KEY";
  public static final String ads_open = "YOUR_ADS_OPEN_ID";
  public static final String ads_video = "1111";
  public static final String banner = "YOUR_BANNER_ID";
  public static final String na_main = "YOUR_NATIVE_MAIN_ID";
}
