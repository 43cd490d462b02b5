/*
 * Entry-point interface installed in the activity component. Hilt_StoreInformationActivity casts
 * its component to this type and calls the one method to inject StoreInformationActivity.
 */
package com.jalvera.arch.ui.pro.store.information;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = StoreInformationActivity.class)
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@GeneratedEntryPoint
public interface StoreInformationActivity_GeneratedInjector {
    public void injectStoreInformationActivity(StoreInformationActivity activity);
}
