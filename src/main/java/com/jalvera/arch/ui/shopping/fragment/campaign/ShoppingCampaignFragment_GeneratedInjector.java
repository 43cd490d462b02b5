/*
 * Declares the entry point through which a FragmentComponent injects a ShoppingCampaignFragment;
 * Hilt_ShoppingCampaignFragment.inject casts its component to this type and calls injectFragment.
 */
package com.jalvera.arch.ui.shopping.fragment.campaign;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShoppingCampaignFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShoppingCampaignFragment_GeneratedInjector {
  void injectFragment(ShoppingCampaignFragment shoppingCampaignFragment);
}
