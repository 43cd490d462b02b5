/*
 * Entry point in Hilt's fragment component through which Hilt_ModelSelectionFragment injects the
 * fields of a ModelSelectionFragment.
 */
package com.jalvera.ui.browsing.brandselection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ModelSelectionFragment.class)
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@GeneratedEntryPoint
public interface ModelSelectionFragment_GeneratedInjector {
  void inject(ModelSelectionFragment modelSelectionFragment);
}
