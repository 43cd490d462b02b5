/*
 * Hilt entry point installed in FragmentComponent; Hilt_SellerProfileBottomSheet.inject() casts
 * its component to this type and calls injectBottomSheet to fill the sheet's members.
 */
package com.jalvera.arch.ui.account.sellerprofile.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SellerProfileBottomSheet.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SellerProfileBottomSheet_GeneratedInjector {
    void injectBottomSheet(SellerProfileBottomSheet bottomSheet);
}
