/*
 * Installing the interface in ActivityComponent makes the activity component implement this
 * members-injection method for SsnVerificationSuccessActivity.
 */
package com.jalvera.arch.ui.publishing.verification.success;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the activity component injects SsnVerificationSuccessActivity.
 */
@OriginatingElement(
    topLevelClass = SsnVerificationSuccessActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SsnVerificationSuccessActivity_GeneratedInjector {
  /**
   * Because it returns void and takes one parameter, Dagger implements it by setting the given
   * activity's injected fields and calling its injected methods.
   */
  void injectSsnVerificationSuccessActivity(SsnVerificationSuccessActivity ssnVerificationSuccessActivity);
}
