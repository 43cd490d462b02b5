package com.jalvera.common.feedback;

public final class BuildConfig {
  public BuildConfig() { }
}
