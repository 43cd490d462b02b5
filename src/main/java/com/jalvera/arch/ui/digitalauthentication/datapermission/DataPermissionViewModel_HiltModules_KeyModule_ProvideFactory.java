/*
 * Wraps the key module's provide method in a Dagger Factory of Boolean; get boxes the result of
 * the static provide, which forwards to KeyModule.provide and therefore always yields true.
 */
package com.jalvera.arch.ui.digitalauthentication.datapermission;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataPermissionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return DataPermissionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The factory has no fields, so this one shared instance is enough for every caller.
     */
    public static final DataPermissionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DataPermissionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
