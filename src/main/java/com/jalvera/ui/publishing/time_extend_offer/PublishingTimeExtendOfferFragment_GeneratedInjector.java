/*
 * Hilt entry point for the fragment component, through which the timeExtend offer fragment
 * receives its injected dependencies via injectPublishingTimeExtendOfferFragment.
 */
package com.jalvera.ui.publishing.time_extend_offer;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = PublishingTimeExtendOfferFragment.class)
public interface PublishingTimeExtendOfferFragment_GeneratedInjector {
  void injectPublishingTimeExtendOfferFragment(PublishingTimeExtendOfferFragment fragment);
}
