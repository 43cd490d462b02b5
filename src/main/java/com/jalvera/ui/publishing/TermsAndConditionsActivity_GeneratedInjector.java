/*
 * Gives Hilt's activity component a single method for filling TermsAndConditionsActivity's
 * injected members. InstallIn puts it in ActivityComponent, and OriginatingElement links it to
 * that activity.
 */
package com.jalvera.ui.publishing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the activity component injects TermsAndConditionsActivity.
 */
@OriginatingElement(
    topLevelClass = TermsAndConditionsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TermsAndConditionsActivity_GeneratedInjector {
  void injectTermsAndConditionsActivity(TermsAndConditionsActivity termsAndConditionsActivity);
}
