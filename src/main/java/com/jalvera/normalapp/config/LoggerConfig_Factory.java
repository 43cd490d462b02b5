/*
 * Dagger factory for LoggerConfig with no dependencies: each get() builds a new LoggerConfig
 * through newInstance(), and InstanceHolder keeps one shared factory object for callers to reuse.
 */
package com.jalvera.normalapp.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoggerConfig_Factory implements Factory<LoggerConfig> {
  @Override
  public LoggerConfig get() {
    return newInstance();
  }

  public static LoggerConfig newInstance() {
    return new LoggerConfig();
  }

  public static final class InstanceHolder {
    public static final LoggerConfig_Factory INSTANCE = new LoggerConfig_Factory();
  }
}
