/*
 * Declares the injection entry point installed in the fragment component; the list fragment base
 * class casts its component to this interface and calls inject after attach.
 */
package com.jalvera.arch.ui.projects.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EstateProjectsListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EstateProjectsListFragment_GeneratedInjector {
  void inject(EstateProjectsListFragment estateProjectsListFragment);
}
