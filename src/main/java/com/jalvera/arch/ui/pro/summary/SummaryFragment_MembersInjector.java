package com.jalvera.arch.ui.pro.summary;

import com.jalvera.arch.util.analytics.onetrust.OneTrustManager;
import com.jalvera.common.featurediscovery.utils.FeatureDiscoveryShowCaseManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Each method writes one field straight onto SummaryFragment, so featureDiscoveryShowCaseManager
 * and oneTrustManager must stay non-private; the two injections are independent and can run in
 * either order.
 */
@DaggerGenerated
@QualifierMetadata
public final class SummaryFragment_MembersInjector implements MembersInjector<SummaryFragment> {
  public static void injectFeatureDiscoveryShowCaseManager(SummaryFragment instance,
      FeatureDiscoveryShowCaseManager featureDiscoveryShowCaseManager) {
    instance.featureDiscoveryShowCaseManager = featureDiscoveryShowCaseManager;
  }

  public static void injectOneTrustManager(SummaryFragment instance, OneTrustManager oneTrustManager) {
    instance.oneTrustManager = oneTrustManager;
  }
}
