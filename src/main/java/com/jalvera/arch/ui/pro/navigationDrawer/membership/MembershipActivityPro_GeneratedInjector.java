/*
 * Declares the Hilt entry point in the activity component that injects a MembershipActivityPro;
 * Hilt_MembershipActivityPro casts its component to this type and calls injectActivity.
 */
package com.jalvera.arch.ui.pro.navigationDrawer.membership;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MembershipActivityPro.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface MembershipActivityPro_GeneratedInjector {
  void injectActivity(MembershipActivityPro membershipActivityPro);
}
