package com.amazon.primenow.seller.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.amazon.primenow.seller.android";
  public static final String BUILD_TYPE = "release";
  public static final String BRAZIL_VERSION = "1.0.209396.0";
  public static final String SEMANTIC_VERSION = "9.12.0";
  public static final int VERSION_CODE = 210035;
  public static final String VERSION_NAME = "9.12.0-210035";
}
