/*
 * Creates StackTraceElementAdapter objects that need no dependencies. get() calls newInstance,
 * which constructs a new adapter each time. RemoteModule_ProvideMoshiFactory receives this adapter
 * type through its stackTraceAdapterProvider.
 */
package com.jalvera.core.data.remote.jsonadapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StackTraceElementAdapter_Factory implements Factory<StackTraceElementAdapter> {
  @Override
  public StackTraceElementAdapter get() {
    return newInstance();
  }

  public static StackTraceElementAdapter newInstance() {
    return new StackTraceElementAdapter();
  }

  /**
   * INSTANCE is created on first use of this holder class.
   */
  public static final class InstanceHolder {
    public static final StackTraceElementAdapter_Factory INSTANCE = new StackTraceElementAdapter_Factory();
  }
}
