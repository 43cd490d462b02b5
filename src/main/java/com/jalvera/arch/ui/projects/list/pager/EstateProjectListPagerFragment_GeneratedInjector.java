/*
 * Declares the member-injection entry point for EstateProjectListPagerFragment in
 * FragmentComponent. Hilt_EstateProjectListPagerFragment casts its component to this type and
 * calls inject once.
 */
package com.jalvera.arch.ui.projects.list.pager;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EstateProjectListPagerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EstateProjectListPagerFragment_GeneratedInjector {
  void inject(EstateProjectListPagerFragment unsafeCastedFragment);
}
