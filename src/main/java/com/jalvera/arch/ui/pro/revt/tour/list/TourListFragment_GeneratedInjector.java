/*
 * Declares the fragment-component entry point that Hilt_TourListFragment.injectMembers casts its
 * component to, in order to inject a TourListFragment.
 */
package com.jalvera.arch.ui.pro.revt.tour.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TourListFragment.class)
public interface TourListFragment_GeneratedInjector {
  /**
   * Injects dependencies into the given {@link TourListFragment}.
   */
  void injectFragment(TourListFragment fragment);
}
