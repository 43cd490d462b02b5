/*
 * Entry point in Hilt's FragmentComponent; Hilt_PackageReportFragmentPro casts its component to
 * this interface and calls injectReportFragment to set the fragment's injected fields.
 */
package com.jalvera.arch.ui.pro.report.packages.fragment.report;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PackageReportFragmentPro.class)
@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface PackageReportFragmentPro_GeneratedInjector {
    void injectReportFragment(PackageReportFragmentPro packageReportFragmentPro);
}
