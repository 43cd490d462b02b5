/*
 * Declares the entry point, installed in the fragment component, whose inject method fills a
 * NewCarBottomSheetFragment's members. Hilt_NewCarBottomSheetFragment.inject() casts its component
 * to this interface and calls it.
 */
package com.jalvera.arch.ui.services.bottomsheets.newcar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewCarBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewCarBottomSheetFragment_GeneratedInjector {
  void inject(NewCarBottomSheetFragment newCarBottomSheetFragment);
}
