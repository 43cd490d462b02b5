/*
 * Holds static setters that copy each dependency into a field of
 * BrowsingCategorySearchActivityAlt, or, for the classified repository, hand it to the activity's
 * setter method. The class keeps no state of its own, so one instance can serve any number of
 * activities. Because injectMembers does nothing, a dependency reaches the activity only when its
 * static method is called.
 */
package com.jalvera.ui.browsing;

import com.jalvera.arch.domain.account.impl.LoginFunnelEdrUseCase;
import com.jalvera.arch.util.analytics.onetrust.OneTrustManager;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.arch.repository.ClassifiedRepository;
import com.jalvera.common.featurediscovery.utils.FeatureDiscoveryShowCaseManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Sets the activity's injected members. The Dagger component calls the static setters: one per
 * field, and injectSetClassifiedRepository runs the setClassifiedRepository injection method,
 * which also builds the comparison service.
 */
@QualifierMetadata
@DaggerGenerated
public final class BrowsingCategorySearchActivityAlt_MembersInjector implements MembersInjector<BrowsingCategorySearchActivityAlt> {
  public BrowsingCategorySearchActivityAlt_MembersInjector() {
  }

  @Override
  public void injectMembers(BrowsingCategorySearchActivityAlt instance) {
    // Members are set through the static methods below.
  }

  public static void injectAppConfigProvider(BrowsingCategorySearchActivityAlt instance, AppConfigProvider appConfigProvider) {
    // A plain field write, so the target field must stay non-private and non-final for this class,
    // in the same package, to compile.
    instance.appConfigProvider = appConfigProvider;
  }

  public static void injectFeatureDiscoveryManager(BrowsingCategorySearchActivityAlt instance, FeatureDiscoveryShowCaseManager featureDiscoveryManager) {
    instance.featureDiscoveryManager = featureDiscoveryManager;
  }

  public static void injectLoginFunnelUseCase(BrowsingCategorySearchActivityAlt instance, LoginFunnelEdrUseCase loginFunnelUseCase) {
    instance.loginFunnelUseCase = loginFunnelUseCase;
  }

  public static void injectOneTrustManager(BrowsingCategorySearchActivityAlt instance, OneTrustManager oneTrustManager) {
    instance.oneTrustManager = oneTrustManager;
  }

  public static void injectSetClassifiedRepository(BrowsingCategorySearchActivityAlt instance, ClassifiedRepository classifiedRepository) {
    // Goes through setClassifiedRepository instead of a field write, so whatever that method does
    // runs during injection.
    instance.setClassifiedRepository(classifiedRepository);
  }
}
