/*
 * Entry point in Hilt's FragmentComponent; Hilt_PackageReportUserFragment casts its component to
 * this interface and calls injectUserFragment to set the fragment's injected members.
 */
package com.jalvera.arch.ui.pro.report.packages.fragment.user;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PackageReportUserFragment.class)
@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface PackageReportUserFragment_GeneratedInjector {
    void injectUserFragment(PackageReportUserFragment packageReportUserFragment);
}
