/*
 * Declares the entry point, installed in FragmentComponent, whose single method the pager
 * fragment's Hilt base class calls once to fill EstateProjectsClassifiedsPagerFragment's injected
 * members.
 */
package com.jalvera.arch.ui.projects.list.classifieds.pager;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EstateProjectsClassifiedsPagerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EstateProjectsClassifiedsPagerFragment_GeneratedInjector {
  void injectPagerFragment(EstateProjectsClassifiedsPagerFragment estateProjectsClassifiedsPagerFragment);
}
