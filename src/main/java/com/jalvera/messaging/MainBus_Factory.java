/*
 * A Dagger factory that creates a new MainBus on every get call and keeps no instance of its own.
 * InstanceHolder holds one shared factory.
 */
package com.jalvera.messaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainBus_Factory implements Factory<MainBus> {
  public static final class InstanceHolder {
    public static final MainBus_Factory instance = new MainBus_Factory();
  }

  @Override
  public MainBus get() {
    return newMainBus();
  }

  public static MainBus newMainBus() {
    return new MainBus();
  }
}
