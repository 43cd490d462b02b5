/*
 * Declares the Hilt entry point, installed in the activity component, whose inject method fills
 * the injected members of CalculateAdditionalPriceInfoActivity;
 * Hilt_CalculateAdditionalPriceInfoActivity casts its component to this type.
 */
package com.jalvera.arch.ui.publishing.calculatedditionalprice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CalculateAdditionalPriceInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CalculateAdditionalPriceInfoActivity_GeneratedInjector {
  void inject(CalculateAdditionalPriceInfoActivity calculateAdditionalPriceInfoActivity);
}
