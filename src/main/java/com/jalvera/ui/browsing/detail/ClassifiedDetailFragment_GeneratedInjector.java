/*
 * Hilt entry point in the fragment component whose single method lets the component inject a
 * ClassifiedDetailFragment's members.
 */
package com.jalvera.ui.browsing.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = ClassifiedDetailFragment.class)
public interface ClassifiedDetailFragment_GeneratedInjector {
  void injectClassifiedDetailFragment(ClassifiedDetailFragment fragment);
}
