/*
 * Entry point on the fragment component through which the visitors-per-hour fragment gets its
 * members injected.
 */
package com.jalvera.arch.ui.pro.report.visitorsperhour;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value = {FragmentComponent.class})
@OriginatingElement(topLevelClass = VisitorsPerHourFragment.class)
public interface VisitorsPerHourFragment_GeneratedInjector {
    // Called once from the fragment's inject method.
    void inject(VisitorsPerHourFragment visitorsPerHourFragment);
}
