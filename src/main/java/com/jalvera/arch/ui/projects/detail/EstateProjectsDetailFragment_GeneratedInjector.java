/*
 * Declares the injection entry point installed in the fragment component; the detail fragment base
 * class casts its component to this interface and calls inject once on attach.
 */
package com.jalvera.arch.ui.projects.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EstateProjectsDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EstateProjectsDetailFragment_GeneratedInjector {
  void inject(EstateProjectsDetailFragment estateProjectsDetailFragment);
}
