package com.jalvera.app.main;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.jalvera";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 1495;
  public static final String VERSION_NAME = "4.87.1";
  // Placeholder: the real key is issued by the server owner and is not part of the sources.
  public static final String API_KEY = "placeholder-api-key";
}
