/*
 * Entry point installed in the fragment component: Hilt_SellerReportFragment.inject() casts its
 * component to this type and calls injectFragment to fill the fragment's injected members.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.seller;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SellerReportFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SellerReportFragment_GeneratedInjector {
  void injectFragment(SellerReportFragment sellerReportFragment);
}
