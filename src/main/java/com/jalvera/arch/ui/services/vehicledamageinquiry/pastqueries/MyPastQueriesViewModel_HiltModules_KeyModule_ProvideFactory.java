/*
 * Exposes KeyModule.provide() as a Boolean, so each get returns true boxed. One shared instance of
 * the factory lives in InstanceHolder.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry.pastqueries;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyPastQueriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKey();
  }

  public static boolean provideKey() {
    return MyPastQueriesViewModel_HiltModules.KeyModule.provide();
  }

  // Java class initialization creates the shared instance only when InstanceHolder is first
  // accessed, and creates it once.
  public static final class InstanceHolder {
    public static final MyPastQueriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyPastQueriesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
