/*
 * Entry point in the fragment component that injects RealEstateAnalysisBottomSheetFragment; the
 * base fragment casts its component to this interface and calls the single method from inject().
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = RealEstateAnalysisBottomSheetFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface RealEstateAnalysisBottomSheetFragment_GeneratedInjector {
    void injectRealEstateAnalysisBottomSheetFragment(RealEstateAnalysisBottomSheetFragment realEstateAnalysisBottomSheetFragment);
}
