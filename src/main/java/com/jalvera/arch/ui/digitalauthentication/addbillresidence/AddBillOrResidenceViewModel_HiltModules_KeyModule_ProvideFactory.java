/*
 * Supplies AddBillOrResidenceViewModel's KeyModule constant true as a Boolean. get boxes the
 * result of provideKey, which only delegates to KeyModule.provide. InstanceHolder keeps one shared
 * instance, since the factory holds no state.
 */
package com.jalvera.arch.ui.digitalauthentication.addbillresidence;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddBillOrResidenceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKey();
  }

  public static boolean provideKey() {
    return AddBillOrResidenceViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final AddBillOrResidenceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddBillOrResidenceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
