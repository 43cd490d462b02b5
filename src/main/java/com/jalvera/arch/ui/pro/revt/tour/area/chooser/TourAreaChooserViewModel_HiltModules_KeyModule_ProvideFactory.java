/*
 * Supplies the Boolean for TourAreaChooserViewModel's key entry. get() boxes the result of
 * provideEnabled(), which forwards to KeyModule.provide() and so is true on every call.
 */
package com.jalvera.arch.ui.pro.revt.tour.area.chooser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TourAreaChooserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return TourAreaChooserViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * One stateless shared factory, created when InstanceHolder is first loaded, serves every
   * caller.
   */
  public static final class InstanceHolder {
    public static final TourAreaChooserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TourAreaChooserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
