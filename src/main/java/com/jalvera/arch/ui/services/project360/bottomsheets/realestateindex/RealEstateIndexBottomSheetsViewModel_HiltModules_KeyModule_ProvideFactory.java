/*
 * Adapts RealEstateIndexBottomSheetsViewModel_HiltModules.KeyModule.provide() to Factory<Boolean>.
 * get() boxes the constant true obtained through the static provide(), and the stateless factory
 * is shared through InstanceHolder's single INSTANCE.
 */
package com.jalvera.arch.ui.services.project360.bottomsheets.realestateindex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RealEstateIndexBottomSheetsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return RealEstateIndexBottomSheetsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final RealEstateIndexBottomSheetsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RealEstateIndexBottomSheetsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
