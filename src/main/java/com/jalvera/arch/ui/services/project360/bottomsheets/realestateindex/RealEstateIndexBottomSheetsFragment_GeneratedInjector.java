/*
 * Entry point in FragmentComponent with one method that injects a
 * RealEstateIndexBottomSheetsFragment. Hilt_RealEstateIndexBottomSheetsFragment.inject casts the
 * fragment's component to this interface and calls it once.
 */
package com.jalvera.arch.ui.services.project360.bottomsheets.realestateindex;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RealEstateIndexBottomSheetsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RealEstateIndexBottomSheetsFragment_GeneratedInjector {
  void injectRealEstateIndexBottomSheetsFragment(
      RealEstateIndexBottomSheetsFragment realEstateIndexBottomSheetsFragment);
}
