/*
 * Wraps the key module's boolean in a Dagger Factory. get boxes provideKey, which calls
 * KeyModule.provide, so the value is always true.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.noticechoice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NoticeChoiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKey();
  }

  public static boolean provideKey() {
    return NoticeChoiceViewModel_HiltModules.KeyModule.provide();
  }

  // Lazily created shared instance, built when InstanceHolder is first loaded. The factory holds
  // no state, so one copy serves every caller.
  public static final class InstanceHolder {
    public static final NoticeChoiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoticeChoiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
