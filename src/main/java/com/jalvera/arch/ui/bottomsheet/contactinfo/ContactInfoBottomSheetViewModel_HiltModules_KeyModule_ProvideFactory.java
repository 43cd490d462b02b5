/*
 * Wraps ContactInfoBottomSheetViewModel_HiltModules.KeyModule.provide as a Factory of Boolean.
 * Both get and the static provide forward to it, so every call yields true, boxed in the case of
 * get.
 */
package com.jalvera.arch.ui.bottomsheet.contactinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactInfoBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return ContactInfoBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazily held singleton: the JVM creates INSTANCE only when this nested class is first touched.
   */
  public static final class InstanceHolder {
    public static final ContactInfoBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactInfoBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
