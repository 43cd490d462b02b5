/*
 * Hilt entry point installed in ActivityComponent; Hilt_SellerProfileActivity.inject() casts its
 * component to this type and calls injectActivity to fill SellerProfileActivity's members.
 */
package com.jalvera.arch.ui.account.sellerprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SellerProfileActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface SellerProfileActivity_GeneratedInjector {
    void injectActivity(SellerProfileActivity activity);
}
