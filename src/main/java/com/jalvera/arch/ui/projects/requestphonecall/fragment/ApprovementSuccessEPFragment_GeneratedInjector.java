/*
 * Declares the member-injection entry point for ApprovementSuccessEPFragment in FragmentComponent.
 * Hilt_ApprovementSuccessEPFragment casts its component to this type and calls inject once.
 */
package com.jalvera.arch.ui.projects.requestphonecall.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ApprovementSuccessEPFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ApprovementSuccessEPFragment_GeneratedInjector {
  void inject(ApprovementSuccessEPFragment unsafeCastedFragment);
}
