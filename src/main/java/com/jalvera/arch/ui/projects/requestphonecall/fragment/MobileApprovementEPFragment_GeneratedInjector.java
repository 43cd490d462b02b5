/*
 * Declares the member-injection entry point for MobileApprovementEPFragment in FragmentComponent.
 * Hilt_MobileApprovementEPFragment casts its component to this type and calls inject once.
 */
package com.jalvera.arch.ui.projects.requestphonecall.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MobileApprovementEPFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MobileApprovementEPFragment_GeneratedInjector {
  void inject(MobileApprovementEPFragment unsafeCastedFragment);
}
