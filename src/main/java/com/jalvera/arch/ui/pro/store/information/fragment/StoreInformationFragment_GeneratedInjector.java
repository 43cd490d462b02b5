/*
 * Entry point in the fragment component whose inject method fills a StoreInformationFragment's
 * dependencies; Hilt_StoreInformationFragment casts its component to this type and passes itself.
 */
package com.jalvera.arch.ui.pro.store.information.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point interface to be installed on {@link com.jalvera.arch.ui.pro.store.information.fragment.StoreInformationFragment}.
 */
@OriginatingElement(
    topLevelClass = StoreInformationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StoreInformationFragment_GeneratedInjector {
  void inject(StoreInformationFragment storeInformationFragment);
}
