/*
 * Wraps KeyModule.provide() of the msisdn-in-use view model's modules as a Dagger Factory of
 * Boolean whose get() always yields true. The one shared factory sits in InstanceHolder and is
 * created by the JVM on first access to that class.
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement;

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
public final class MobileApprovementMsisdnInUseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return MobileApprovementMsisdnInUseViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final MobileApprovementMsisdnInUseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MobileApprovementMsisdnInUseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
