/*
 * Sets the four injected dependencies of BrowsingFeaturedClassifiedsActivity by assigning its
 * fields directly, with one static method per dependency. The instance method injectMembers does
 * nothing. Injection therefore happens only when a caller invokes the static methods, in any
 * order, and each call overwrites its own field.
 */
package com.jalvera.ui.browsing;

import com.jalvera.arch.domain.account.impl.LoginFunnelEdrUseCase;
import com.jalvera.arch.repository.SslPinningSampleRepository;
import com.jalvera.arch.util.analytics.onetrust.OneTrustManager;
import com.jalvera.common.bridge.AppConfigProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BrowsingFeaturedClassifiedsActivity_MembersInjector implements MembersInjector<BrowsingFeaturedClassifiedsActivity> {
  public BrowsingFeaturedClassifiedsActivity_MembersInjector() {
  }

  @Override
  public void injectMembers(BrowsingFeaturedClassifiedsActivity instance) {
    // Members are set through the static inject methods below.
  }

  /**
   * Writes the activity field directly, so appConfigProvider must be visible to this package. A
   * null argument is stored as is.
   */
  public static void injectAppConfigProvider(BrowsingFeaturedClassifiedsActivity instance,
      AppConfigProvider appConfigProvider) {
    instance.appConfigProvider = appConfigProvider;
  }

  public static void injectLoginFunnelEdrUseCase(BrowsingFeaturedClassifiedsActivity instance,
      LoginFunnelEdrUseCase loginFunnelEdrUseCase) {
    instance.loginFunnelEdrUseCase = loginFunnelEdrUseCase;
  }

  public static void injectOneTrustManager(BrowsingFeaturedClassifiedsActivity instance,
      OneTrustManager oneTrustManager) {
    instance.oneTrustManager = oneTrustManager;
  }

  public static void injectSslPinningSampleRepository(BrowsingFeaturedClassifiedsActivity instance,
      SslPinningSampleRepository sslPinningSampleRepository) {
    instance.sslPinningSampleRepository = sslPinningSampleRepository;
  }
}
