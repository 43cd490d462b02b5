/*
 * Creates AdjustLifecycleObserver objects with no dependencies; get and newInstance both just call
 * the no-argument constructor.
 */
package com.jalvera.common.logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdjustLifecycleObserver_Factory implements Factory<AdjustLifecycleObserver> {
  @Override
  public AdjustLifecycleObserver get() {
    return newInstance();
  }

  public static AdjustLifecycleObserver newInstance() {
    return new AdjustLifecycleObserver();
  }

  /**
   * The JVM builds INSTANCE on first use of this holder class; since the factory has no fields,
   * one instance can serve every caller.
   */
  public static final class InstanceHolder {
    public static final AdjustLifecycleObserver_Factory INSTANCE = new AdjustLifecycleObserver_Factory();
  }
}
