/*
 * Declares the entry point through which an ActivityComponent injects the members of a
 * ShoppingCampaignActivity; Hilt_ShoppingCampaignActivity.inject casts its component to this type
 * and calls injectActivity.
 */
package com.jalvera.arch.ui.shopping.fragment.campaign;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShoppingCampaignActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ShoppingCampaignActivity_GeneratedInjector {
  void injectActivity(ShoppingCampaignActivity shoppingCampaignActivity);
}
