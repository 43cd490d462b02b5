/*
 * Hilt entry point in the activity component. Hilt_DepositProcessCompletionActivity.inject casts
 * the component to this type and calls injectDepositProcessCompletionActivity once to fill the
 * activity's injected members.
 */
package com.jalvera.arch.ui.services.deposit.processcompletion;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DepositProcessCompletionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DepositProcessCompletionActivity_GeneratedInjector {
  void injectDepositProcessCompletionActivity(DepositProcessCompletionActivity depositProcessCompletionActivity);
}
