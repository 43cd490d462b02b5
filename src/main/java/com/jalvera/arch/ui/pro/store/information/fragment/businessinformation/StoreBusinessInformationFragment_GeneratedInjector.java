/*
 * Fragment-component entry point that injects a StoreBusinessInformationFragment;
 * Hilt_StoreBusinessInformationFragment casts its component to this interface to call it.
 */
package com.jalvera.arch.ui.pro.store.information.fragment.businessinformation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = StoreBusinessInformationFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface StoreBusinessInformationFragment_GeneratedInjector {
   void inject(StoreBusinessInformationFragment storeBusinessInformationFragment);
}
