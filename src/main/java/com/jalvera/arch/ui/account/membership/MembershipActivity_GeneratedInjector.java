/*
 * Entry point in the ActivityComponent. Hilt_MembershipActivity.inject() casts the component to it
 * and calls injectMembershipActivity on the activity.
 */
package com.jalvera.arch.ui.account.membership;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(topLevelClass = MembershipActivity.class)
public interface MembershipActivity_GeneratedInjector {
    void injectMembershipActivity(MembershipActivity membershipActivity);
}
