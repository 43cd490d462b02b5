/*
 * Dagger members injector for SummaryFragment that fills two fields, a feature-discovery showcase
 * manager and a second manager, each from its own provider. injectMembers asks both providers for
 * a value on every call and then hands each to a static setter. The setters can also be called
 * directly to set one field alone.
 */
package com.jalvera.arch.ui.pro.summary;

import com.jalvera.arch.util.analytics.onetrust.OneTrustManager;
import com.jalvera.common.featurediscovery.utils.FeatureDiscoveryShowCaseManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SummaryFragment_MembersInjector implements MembersInjector<SummaryFragment> {
  /**
   * Both providers are fixed at construction and read on every injectMembers call.
   */
  private final Provider<FeatureDiscoveryShowCaseManager> featureDiscoveryShowCaseManagerProvider;
  private final Provider<OneTrustManager> oneTrustManagerProvider;

  public SummaryFragment_MembersInjector(Provider<FeatureDiscoveryShowCaseManager> featureDiscoveryShowCaseManagerProvider,
      Provider<OneTrustManager> oneTrustManagerProvider) {
    this.featureDiscoveryShowCaseManagerProvider = featureDiscoveryShowCaseManagerProvider;
    this.oneTrustManagerProvider = oneTrustManagerProvider;
  }

  @Override
  public void injectMembers(SummaryFragment instance) {
    // The showcase manager is set before the second manager; each setter only assigns its own
    // field.
    injectFeatureDiscoveryShowCaseManager(instance, featureDiscoveryShowCaseManagerProvider.get());
    injectOneTrustManager(instance, oneTrustManagerProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectFeatureDiscoveryShowCaseManager(SummaryFragment instance,
      FeatureDiscoveryShowCaseManager featureDiscoveryShowCaseManager) {
    instance.featureDiscoveryShowCaseManager = featureDiscoveryShowCaseManager;
  }

  public static void injectOneTrustManager(SummaryFragment instance, OneTrustManager oneTrustManager) {
    instance.oneTrustManager = oneTrustManager;
  }
}
