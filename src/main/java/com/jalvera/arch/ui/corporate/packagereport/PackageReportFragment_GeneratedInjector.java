/*
 * Hilt entry point installed in the fragment component. Hilt_PackageReportFragment.inject() casts
 * that component to this interface and calls injectFragment to fill the fragment's injected
 * fields.
 */
package com.jalvera.arch.ui.corporate.packagereport;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PackageReportFragment.class
)
public interface PackageReportFragment_GeneratedInjector {
  void injectFragment(PackageReportFragment unsafeCast);
}
