/*
 * Declares the member-injection entry point for RequestInformationEPFragment in FragmentComponent.
 * Hilt_RequestInformationEPFragment casts its component to this type and calls inject once.
 */
package com.jalvera.arch.ui.projects.requestphonecall.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RequestInformationEPFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RequestInformationEPFragment_GeneratedInjector {
  void inject(RequestInformationEPFragment unsafeCastedFragment);
}
