/*
 * Entry point through which the activity component injects HowDepositWorksActivity;
 * Hilt_HowDepositWorksActivity.inject casts the component to it.
 */
package com.jalvera.arch.ui.services.deposit.howtowork;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HowDepositWorksActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HowDepositWorksActivity_GeneratedInjector {
  void inject(HowDepositWorksActivity howDepositWorksActivity);
}
