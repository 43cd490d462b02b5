/*
 * Hilt entry point that lets the generated fragment component inject DraftClassifiedFragment,
 * installed in FragmentComponent.
 */
package com.jalvera.ui.publishing.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DraftClassifiedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DraftClassifiedFragment_GeneratedInjector {
  void inject(DraftClassifiedFragment draftClassifiedFragment);
}
