/*
 * Entry point in ActivityComponent. Hilt_CampaignSplashActivity casts its component to this
 * interface and calls inject on the activity during context setup.
 */
package com.jalvera.arch.ui.campaignsplash;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(topLevelClass = CampaignSplashActivity.class)
@GeneratedEntryPoint
public interface CampaignSplashActivity_GeneratedInjector {
  void inject(CampaignSplashActivity campaignSplashActivity);
}
