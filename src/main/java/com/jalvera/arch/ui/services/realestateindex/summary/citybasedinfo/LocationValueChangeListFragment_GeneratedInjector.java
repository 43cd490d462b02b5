/*
 * Entry point installed in FragmentComponent; Hilt_LocationValueChangeListFragment casts its
 * component to this interface and calls the method to fill the fragment's injected fields.
 */
package com.jalvera.arch.ui.services.realestateindex.summary.citybasedinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = LocationValueChangeListFragment.class)
@GeneratedEntryPoint
public interface LocationValueChangeListFragment_GeneratedInjector {
    void injectLocationValueChangeListFragment(LocationValueChangeListFragment locationValueChangeListFragment);
}
