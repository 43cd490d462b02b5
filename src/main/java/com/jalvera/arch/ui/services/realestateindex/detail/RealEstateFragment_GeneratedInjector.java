/*
 * Entry point in the fragment component; Hilt_RealEstateFragment casts its component to this type
 * and passes itself to inject.
 */
package com.jalvera.arch.ui.services.realestateindex.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = RealEstateFragment.class)
@GeneratedEntryPoint
public interface RealEstateFragment_GeneratedInjector {
    void inject(RealEstateFragment realEstateFragment);
}
