/*
 * Supplies AppForegroundBackgroundListener objects: create() hands back one shared factory kept in
 * InstanceHolder, while get() and newInstance construct a new listener on every call.
 */
package com.jalvera.arch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppForegroundBackgroundListener_Factory implements Factory<AppForegroundBackgroundListener> {
  @Override
  public AppForegroundBackgroundListener get() {
    return newInstance();
  }

  public static AppForegroundBackgroundListener_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static AppForegroundBackgroundListener newInstance() {
    return new AppForegroundBackgroundListener();
  }

  /**
   * INSTANCE is built when this nested class is first initialized, which happens on the first
   * getInstance call.
   */
  public static final class InstanceHolder {
    private static final AppForegroundBackgroundListener_Factory INSTANCE = new AppForegroundBackgroundListener_Factory();

    private InstanceHolder() {}

    public static AppForegroundBackgroundListener_Factory getInstance() {
      return INSTANCE;
    }
  }
}
