/*
 * Entry point on the fragment component through which Hilt_RealEstateDirectoryDialogFragment
 * injects a RealEstateDirectoryDialogFragment. inject takes the dialog and sets its injected
 * members.
 */
package com.jalvera.ui.browsing.detail.realestatedirectory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RealEstateDirectoryDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RealEstateDirectoryDialogFragment_GeneratedInjector {
    void inject(RealEstateDirectoryDialogFragment realEstateDirectoryDialogFragment);
}
