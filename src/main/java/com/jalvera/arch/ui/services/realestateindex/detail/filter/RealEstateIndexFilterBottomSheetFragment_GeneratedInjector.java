/*
 * Hilt entry point installed in FragmentComponent; the base fragment casts its component to this
 * interface and calls injectFragment once on attach.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.filter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RealEstateIndexFilterBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RealEstateIndexFilterBottomSheetFragment_GeneratedInjector {
  void injectFragment(RealEstateIndexFilterBottomSheetFragment fragment);
}
