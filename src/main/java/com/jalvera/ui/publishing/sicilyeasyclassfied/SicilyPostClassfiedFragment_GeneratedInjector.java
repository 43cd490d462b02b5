/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects the dependencies of a SicilyPostClassfiedFragment.
 */
package com.jalvera.ui.publishing.sicilyeasyclassfied;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SicilyPostClassfiedFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SicilyPostClassfiedFragment_GeneratedInjector {
  void injectSicilyPostClassfiedFragment(SicilyPostClassfiedFragment fragment);
}
