/*
 * Hilt entry point installed in FragmentComponent; Hilt_SellerProfileFragment.inject() casts its
 * component to this type and calls injectFragment to fill SellerProfileFragment's members.
 */
package com.jalvera.arch.ui.account.sellerprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SellerProfileFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SellerProfileFragment_GeneratedInjector {
    void injectFragment(SellerProfileFragment fragment);
}
