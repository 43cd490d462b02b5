/*
 * Supplies CalculateAdditionalPriceInfoViewModel instances for Dagger: get delegates to
 * newInstance, which calls the no-argument constructor, so every call yields a new view model that
 * takes no dependencies.
 */
package com.jalvera.arch.ui.publishing.calculatedditionalprice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalculateAdditionalPriceInfoViewModel_Factory implements Factory<CalculateAdditionalPriceInfoViewModel> {
  @Override
  public CalculateAdditionalPriceInfoViewModel get() {
    return newInstance();
  }

  public static CalculateAdditionalPriceInfoViewModel newInstance() {
    return new CalculateAdditionalPriceInfoViewModel();
  }

  /**
   * One shared factory is enough because the factory keeps no state between calls.
   */
  public static final class InstanceHolder {
    public static final CalculateAdditionalPriceInfoViewModel_Factory INSTANCE = new CalculateAdditionalPriceInfoViewModel_Factory();
  }
}
