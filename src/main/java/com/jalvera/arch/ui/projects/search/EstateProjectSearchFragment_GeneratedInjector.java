/*
 * Declares, in the fragment component, the entry point that injects an
 * EstateProjectSearchFragment; Hilt_EstateProjectSearchFragment casts its component to this
 * interface and calls injectFragment at most once per fragment.
 */
package com.jalvera.arch.ui.projects.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EstateProjectSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EstateProjectSearchFragment_GeneratedInjector {
  void injectFragment(EstateProjectSearchFragment uiFragment);
}
