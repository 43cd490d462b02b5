/*
 * Hilt entry point installed in the fragment component. Hilt_ClassifiedStatsFragment.inject casts
 * the component to this type and calls injectClassifiedStatsFragment once per fragment instance.
 */
package com.jalvera.arch.ui.corporate.classifiedstats;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ClassifiedStatsFragment.class)
@GeneratedEntryPoint
public interface ClassifiedStatsFragment_GeneratedInjector {
    void injectClassifiedStatsFragment(ClassifiedStatsFragment base);
}
