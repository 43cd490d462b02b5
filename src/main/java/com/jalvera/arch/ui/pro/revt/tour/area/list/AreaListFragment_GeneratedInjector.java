/*
 * Declares the entry point, installed in the fragment component, through which AreaListFragment
 * gets its fields injected; Hilt_AreaListFragment.inject casts its component to this interface and
 * calls it.
 */
package com.jalvera.arch.ui.pro.revt.tour.area.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AreaListFragment.class
)
public interface AreaListFragment_GeneratedInjector {
  void injectAreaListFragment(AreaListFragment areaListFragment);
}
