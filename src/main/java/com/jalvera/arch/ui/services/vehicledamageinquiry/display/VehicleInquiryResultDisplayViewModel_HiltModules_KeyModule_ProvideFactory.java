/*
 * Supplies the key module's Boolean by delegating to KeyModule.provide(), so get() always yields
 * true. The class holds no state, which lets the single instance in InstanceHolder serve every
 * caller.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry.display;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehicleInquiryResultDisplayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive returned by provideKey().
    return provideKey();
  }

  public static boolean provideKey() {
    return VehicleInquiryResultDisplayViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final VehicleInquiryResultDisplayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleInquiryResultDisplayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
