/*
 * Factory for RegionViewModel's KeyModule value; get() boxes the static provide(), which forwards
 * to KeyModule.provide() and so always yields true.
 */
package com.jalvera.arch.ui.pro.report.region.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return RegionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when this holder class is first used and is shared by every caller; the
   * factory keeps no state.
   */
  public static final class InstanceHolder {
    public static final RegionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
