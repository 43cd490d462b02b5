/*
 * Entry point in Hilt's FragmentComponent; Hilt_PackageReportDetailFragment casts its component to
 * this interface and calls injectDetailFragment to fill the fragment's injected members.
 */
package com.jalvera.arch.ui.pro.report.packages.fragment.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PackageReportDetailFragment.class)
@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface PackageReportDetailFragment_GeneratedInjector {
    void injectDetailFragment(PackageReportDetailFragment packageReportDetailFragment);
}
