/*
 * Declares the Hilt entry point in the fragment component that injects a MembershipFragmentPro;
 * Hilt_MembershipFragmentPro casts its component to this type and calls injectFragment.
 */
package com.jalvera.arch.ui.pro.navigationDrawer.membership;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MembershipFragmentPro.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface MembershipFragmentPro_GeneratedInjector {
  void injectFragment(MembershipFragmentPro membershipFragmentPro);
}
