package com.jalvera.ui.publishing.time_extend_offer;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the generated component injects this fragment.
 */
@InstallIn
@GeneratedEntryPoint
@OriginatingElement
public interface PublishingTimeExtendOfferFragment_GeneratedInjector {
  void injectPublishingTimeExtendOfferFragment(PublishingTimeExtendOfferFragment fragment);
}
