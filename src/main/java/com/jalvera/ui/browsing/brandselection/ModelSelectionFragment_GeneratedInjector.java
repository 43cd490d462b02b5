package com.jalvera.ui.browsing.brandselection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point Hilt uses to inject ModelSelectionFragment.
 */
@OriginatingElement
@InstallIn
@GeneratedEntryPoint
public interface ModelSelectionFragment_GeneratedInjector {
  void inject(ModelSelectionFragment modelSelectionFragment);
}
