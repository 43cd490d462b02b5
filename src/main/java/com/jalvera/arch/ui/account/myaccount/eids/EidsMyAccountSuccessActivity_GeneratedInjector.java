/*
 * Hilt entry point installed in the activity component; Hilt_EidsMyAccountSuccessActivity casts
 * its generated component to this type to inject the activity.
 */
package com.jalvera.arch.ui.account.myaccount.eids;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EidsMyAccountSuccessActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EidsMyAccountSuccessActivity_GeneratedInjector {
  /**
   * Fills the activity's injected members.
   */
  void injectEidsMyAccountSuccessActivity(EidsMyAccountSuccessActivity eidsMyAccountSuccessActivity);
}
