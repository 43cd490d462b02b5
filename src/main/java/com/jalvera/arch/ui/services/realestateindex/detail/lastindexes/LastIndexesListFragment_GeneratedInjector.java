package com.jalvera.arch.ui.services.realestateindex.detail.lastindexes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the fragment component through which the base class injects the fragment.
 */
@OriginatingElement(
    topLevelClass = LastIndexesListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LastIndexesListFragment_GeneratedInjector {
  void inject(LastIndexesListFragment lastIndexesListFragment);
}
