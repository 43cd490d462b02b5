/*
 * Adapts the touch-point KeyModule.provide to Dagger's Factory of Boolean. Both get and the static
 * provide forward to the module, so the result is always true.
 */
package com.jalvera.feature.london.ui.pro.touchpoint;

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
public final class LondonProTouchPointViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive value is boxed to match Factory of Boolean.
    return provide();
  }

  public static boolean provide() {
    return LondonProTouchPointViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * One stateless instance is shared; as a nested-class static, it is created on first read of
     * INSTANCE.
     */
    public static final LondonProTouchPointViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LondonProTouchPointViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
