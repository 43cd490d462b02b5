/*
 * Entry point in FragmentComponent. Hilt_CampaignSplashFragment casts its fragment component to
 * this interface and calls inject when the fragment attaches.
 */
package com.jalvera.arch.ui.campaignsplash;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = CampaignSplashFragment.class)
@GeneratedEntryPoint
public interface CampaignSplashFragment_GeneratedInjector {
  void inject(CampaignSplashFragment campaignSplashFragment);
}
