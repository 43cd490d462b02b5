package com.jalvera;

/** @noinspection UnknownNullness*/
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String LIBRARY_PACKAGE_NAME = "com.jalvera";
  public static final String BUILD_TYPE = "debug";
}
