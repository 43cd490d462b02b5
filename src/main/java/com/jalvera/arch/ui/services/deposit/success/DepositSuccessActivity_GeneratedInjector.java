/*
 * Declares the entry point that the activity component exposes, through which an activity of this
 * type receives its field injections by calling inject.
 */
package com.jalvera.arch.ui.services.deposit.success;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DepositSuccessActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface DepositSuccessActivity_GeneratedInjector {
  void inject(DepositSuccessActivity unused);
}
