/*
 * Declares the entry point that injects PerformanceReportsDetailFragment from FragmentComponent.
 * Hilt_PerformanceReportsDetailFragment.inject() casts the component to this type and calls it.
 */
package com.jalvera.arch.ui.account.performancereports.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = PerformanceReportsDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface PerformanceReportsDetailFragment_GeneratedInjector {
    // Receives the fragment instance whose members are to be filled.
    void inject(PerformanceReportsDetailFragment fragment);
}
