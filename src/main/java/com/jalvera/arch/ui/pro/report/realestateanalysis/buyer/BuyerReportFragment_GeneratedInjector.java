/*
 * Entry point in the fragment component that injects a BuyerReportFragment;
 * Hilt_BuyerReportFragment casts its component to this type and calls it once per instance.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.buyer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = BuyerReportFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface BuyerReportFragment_GeneratedInjector {
    void injectBuyerReportFragment(BuyerReportFragment buyerReportFragment);
}
