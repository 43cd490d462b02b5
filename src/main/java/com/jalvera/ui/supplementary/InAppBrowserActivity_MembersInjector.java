/*
 * Sets an InAppBrowserActivity's two injected fields from providers held since construction.
 * injectMembers asks each provider for an instance on every call and assigns it through the static
 * helpers, which can also assign a single field directly.
 */
package com.jalvera.ui.supplementary;

import com.jalvera.arch.util.analytics.onetrust.OneTrustManager;
import com.jalvera.common.feature.AnalyticsWebInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InAppBrowserActivity_MembersInjector implements MembersInjector<InAppBrowserActivity> {
  private final Provider<AnalyticsWebInterface> analyticsWebInterfaceProvider;

  private final Provider<OneTrustManager> oneTrustManagerProvider;

  public InAppBrowserActivity_MembersInjector(
      Provider<AnalyticsWebInterface> analyticsWebInterfaceProvider,
      Provider<OneTrustManager> oneTrustManagerProvider) {
    this.analyticsWebInterfaceProvider = analyticsWebInterfaceProvider;
    this.oneTrustManagerProvider = oneTrustManagerProvider;
  }

  @Override
  public void injectMembers(InAppBrowserActivity instance) {
    // analyticsWebInterface is assigned before oneTrustManager; get() is called on every
    // injection, so what the activity receives depends on each provider's scoping.
    injectAnalyticsWebInterface(instance, analyticsWebInterfaceProvider.get());
    injectOneTrustManager(instance, oneTrustManagerProvider.get());
  }

  public static void injectAnalyticsWebInterface(InAppBrowserActivity instance,
      AnalyticsWebInterface analyticsWebInterface) {
    // Writes the field directly, so it must be accessible from this package; no null check is
    // made.
    instance.analyticsWebInterface = analyticsWebInterface;
  }

  public static void injectOneTrustManager(InAppBrowserActivity instance,
      OneTrustManager oneTrustManager) {
    instance.oneTrustManager = oneTrustManager;
  }
}
