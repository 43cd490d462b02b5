/*
 * Exposes the log-detail KeyModule's constant true as a Factory<Boolean>; get() boxes the value
 * that the static provide() forwards from the module method.
 */
package com.jalvera.feature.showlogs.logdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShowLogDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return ShowLogDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * One shared instance, created when this holder class is first loaded; the factory keeps no
   * state, so every caller can reuse it.
   */
  public static final class InstanceHolder {
    public static final ShowLogDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowLogDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
