/*
 * Entry point installed in the fragment component. The component implements it, so
 * injectIfNecessary can cast the component to this type and call inject with the fragment.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.realestateanalysis;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = RealEstateAnalysisFragment.class)
@GeneratedEntryPoint
public interface RealEstateAnalysisFragment_GeneratedInjector {
    void inject(RealEstateAnalysisFragment realEstateAnalysisFragment);
}
