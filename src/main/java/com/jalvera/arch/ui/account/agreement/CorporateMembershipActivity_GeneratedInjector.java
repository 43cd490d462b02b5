/*
 * Hilt entry point in ActivityComponent that Hilt_CorporateMembershipActivity casts its component
 * to in order to fill the activity's injected members.
 */
package com.jalvera.arch.ui.account.agreement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CorporateMembershipActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CorporateMembershipActivity_GeneratedInjector {
  void injectCorporateMembershipActivity(CorporateMembershipActivity corporateMembershipActivity);
}
