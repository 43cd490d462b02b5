/*
 * Entry point installed in the fragment component: Hilt_RegionFragment.inject() casts its
 * component to this type and calls injectFragment on the RegionFragment.
 */
package com.jalvera.arch.ui.pro.report.region.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegionFragment_GeneratedInjector {
  void injectFragment(RegionFragment regionFragment);
}
