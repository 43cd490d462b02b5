/*
 * Declares the one method Hilt's fragment component provides, so Hilt_StoreContentFragment.inject
 * can cast the component to this type and fill a StoreContentFragment.
 */
package com.jalvera.arch.ui.pro.store.information.fragment.storeContent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StoreContentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StoreContentFragment_GeneratedInjector {
    void injectFragment(StoreContentFragment storeContentFragment);
}
