/*
 * Hilt entry point installed in ActivityComponent; the activity component implements this
 * interface, and its one method injects a TwoFactorPreferenceActivity instance's dependencies.
 */
package com.jalvera.arch.ui.account.twofactorpreference;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TwoFactorPreferenceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TwoFactorPreferenceActivity_GeneratedInjector {
  void injectTwoFactorPreferenceActivity(TwoFactorPreferenceActivity twoFactorPreferenceActivity);
}
