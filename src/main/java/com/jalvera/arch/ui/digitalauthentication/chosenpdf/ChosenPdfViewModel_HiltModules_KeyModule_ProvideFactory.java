/*
 * Wraps the key module's provide method in a Dagger Factory of Boolean; get boxes the result of
 * the static provide, which forwards to KeyModule.provide and so always yields true.
 */
package com.jalvera.arch.ui.digitalauthentication.chosenpdf;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChosenPdfViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return ChosenPdfViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The factory keeps no fields, so one shared instance serves every caller.
     */
    public static final ChosenPdfViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChosenPdfViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
