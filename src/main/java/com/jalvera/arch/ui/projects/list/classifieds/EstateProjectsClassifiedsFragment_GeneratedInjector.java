/*
 * Declares the entry point, installed in FragmentComponent, whose single method the fragment's
 * Hilt base class calls once to fill EstateProjectsClassifiedsFragment's injected members.
 */
package com.jalvera.arch.ui.projects.list.classifieds;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EstateProjectsClassifiedsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EstateProjectsClassifiedsFragment_GeneratedInjector {
  void injectFragment(EstateProjectsClassifiedsFragment estateProjectsClassifiedsFragment);
}
