/*
 * Hilt entry point in the fragment component, through which the fragment's base class injects
 * MobileNotificationPermissionsFragment via injectFragment.
 */
package com.jalvera.ui.accountmng.messages;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = MobileNotificationPermissionsFragment.class)
public interface MobileNotificationPermissionsFragment_GeneratedInjector {
    void injectFragment(MobileNotificationPermissionsFragment fragment);
}
