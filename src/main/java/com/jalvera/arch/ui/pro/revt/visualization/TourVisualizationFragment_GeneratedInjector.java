/*
 * Declares the entry point through which the fragment component injects members into
 * TourVisualizationFragment; its base class casts the component to this type.
 */
package com.jalvera.arch.ui.pro.revt.visualization;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TourVisualizationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TourVisualizationFragment_GeneratedInjector {
  void inject(TourVisualizationFragment tourVisualizationFragment);
}
