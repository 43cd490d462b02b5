/*
 * Hilt entry point installed in the activity component; calling injectDepositFinalizationActivity
 * fills the injected members of a DepositFinalizationActivity instance.
 */
package com.jalvera.arch.ui.services.deposit.finalization;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DepositFinalizationActivity.class
)
@GeneratedEntryPoint
@InstallIn({
    ActivityComponent.class
})
public interface DepositFinalizationActivity_GeneratedInjector {
  void injectDepositFinalizationActivity(DepositFinalizationActivity activity);
}
