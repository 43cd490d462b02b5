/*
 * Injects the app config provider into a CustomChooserDialogFragment. injectMembers calls get on
 * the stored provider and assigns the result to the appConfigProvider field through the static
 * helper. The helper can also be called on its own to set the field from a value the caller
 * already has.
 */
package com.jalvera.ui.browsing.detail;

import com.jalvera.common.bridge.AppConfigProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CustomChooserDialogFragment_MembersInjector implements MembersInjector<CustomChooserDialogFragment> {
  private final Provider<AppConfigProvider> appConfigProviderProvider;

  public CustomChooserDialogFragment_MembersInjector(Provider<AppConfigProvider> appConfigProviderProvider) {
    this.appConfigProviderProvider = appConfigProviderProvider;
  }

  @Override
  public void injectMembers(CustomChooserDialogFragment instance) {
    injectAppConfigProvider(instance, appConfigProviderProvider.get());
  }

  public static void injectAppConfigProvider(CustomChooserDialogFragment instance, AppConfigProvider appConfigProvider) {
    instance.appConfigProvider = appConfigProvider;
  }
}
