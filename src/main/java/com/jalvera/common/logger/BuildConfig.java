package com.jalvera.common.logger;

public final class BuildConfig {
  public BuildConfig() { }
}
