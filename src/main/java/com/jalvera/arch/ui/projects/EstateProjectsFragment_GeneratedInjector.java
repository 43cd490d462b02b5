/*
 * Hilt entry point in the fragment component; casting the component to it lets injectFragment fill
 * an EstateProjectsFragment's members.
 */
package com.jalvera.arch.ui.projects;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EstateProjectsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EstateProjectsFragment_GeneratedInjector {
  void injectFragment(EstateProjectsFragment fragment);
}
