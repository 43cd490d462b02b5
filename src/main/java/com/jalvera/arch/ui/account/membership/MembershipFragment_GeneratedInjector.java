/*
 * Entry point in the FragmentComponent. Hilt_MembershipFragment.inject() casts the component to it
 * and calls injectMembershipFragment on the fragment.
 */
package com.jalvera.arch.ui.account.membership;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = MembershipFragment.class)
public interface MembershipFragment_GeneratedInjector {
    void injectMembershipFragment(MembershipFragment membershipFragment);
}
