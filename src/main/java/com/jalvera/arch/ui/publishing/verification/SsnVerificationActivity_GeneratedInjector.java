/*
 * Dagger reads its one void method as members injection, so the activity component implementing
 * this interface fills the given SsnVerificationActivity's injected fields.
 */
package com.jalvera.arch.ui.publishing.verification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the activity component injects SsnVerificationActivity.
 */
@OriginatingElement(
    topLevelClass = SsnVerificationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SsnVerificationActivity_GeneratedInjector {
  void inject(SsnVerificationActivity ssnVerificationActivity);
}
