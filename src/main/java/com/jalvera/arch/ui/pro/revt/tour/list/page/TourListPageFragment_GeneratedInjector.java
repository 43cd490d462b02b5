/*
 * Declares the fragment-component entry point that Hilt_TourListPageFragment.injectMembers casts
 * its component to, in order to inject a TourListPageFragment.
 */
package com.jalvera.arch.ui.pro.revt.tour.list.page;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TourListPageFragment.class)
public interface TourListPageFragment_GeneratedInjector {
  /**
   * Injects dependencies into the given {@link TourListPageFragment}.
   */
  void injectFragment(TourListPageFragment fragment);
}
