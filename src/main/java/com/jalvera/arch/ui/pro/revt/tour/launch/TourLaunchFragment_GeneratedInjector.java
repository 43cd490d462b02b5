/*
 * Declares the fragment-component entry point that Hilt_TourLaunchFragment.injectMembers casts its
 * component to, in order to inject a TourLaunchFragment's members.
 */
package com.jalvera.arch.ui.pro.revt.tour.launch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TourLaunchFragment.class)
public interface TourLaunchFragment_GeneratedInjector {
  /**
   * Injects dependencies into the given {@link TourLaunchFragment}.
   */
  void injectFragment(TourLaunchFragment fragment);
}
