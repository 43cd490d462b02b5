/*
 * Entry point installed in the fragment component. The component implements injectFragment to fill
 * the injected members of a ShoppingUserVerificationFragment, and the fragment's base class calls
 * it once per instance on attach.
 */
package com.jalvera.arch.ui.shopping.shoppingverification.verification;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = ShoppingUserVerificationFragment.class)
@GeneratedEntryPoint
public interface ShoppingUserVerificationFragment_GeneratedInjector {
    void injectFragment(ShoppingUserVerificationFragment shoppingUserVerificationFragment);
}
