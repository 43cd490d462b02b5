/*
 * Declares the method Hilt's fragment component implements, so Hilt_StoreUsersFragment.inject can
 * cast the component to this type and inject a StoreUsersFragment.
 */
package com.jalvera.arch.ui.pro.store.information.fragment.users;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StoreUsersFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StoreUsersFragment_GeneratedInjector {
    void injectFragment(StoreUsersFragment storeUsersFragment);
}
