/*
 * Declares the entry point that the activity component implements, so a call to injectActivity
 * fills the injected members of a BuyerDetailActivity.
 */
package com.jalvera.arch.ui.london.ui.bid.buyer.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BuyerDetailActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface BuyerDetailActivity_GeneratedInjector {
  void injectActivity(BuyerDetailActivity buyerDetailActivity);
}
