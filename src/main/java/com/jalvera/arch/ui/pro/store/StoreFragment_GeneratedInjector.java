/*
 * Entry-point interface installed in the fragment component. Hilt_StoreFragment casts its
 * component to this type and calls the single method to inject a StoreFragment.
 */
package com.jalvera.arch.ui.pro.store;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = StoreFragment.class)
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@GeneratedEntryPoint
public interface StoreFragment_GeneratedInjector {
    public void injectStoreFragment(StoreFragment fragment);
}
