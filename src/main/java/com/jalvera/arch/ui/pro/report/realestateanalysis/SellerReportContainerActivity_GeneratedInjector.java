/*
 * Entry point installed in the activity component; Hilt_SellerReportContainerActivity.inject()
 * casts its component to this interface and calls inject to fill a SellerReportContainerActivity.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SellerReportContainerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SellerReportContainerActivity_GeneratedInjector {
  void inject(SellerReportContainerActivity sellerReportContainerActivity);
}
