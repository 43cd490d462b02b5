/*
 * Generated Dagger members injector that fills the fragment's appConfigProvider field.
 * injectMembers takes a value from the provider and passes it to the static
 * injectAppConfigProvider, which writes the field directly. That direct write works only because
 * the field is not private.
 */
package com.jalvera.ui.accountmng.corporate;

import com.jalvera.common.bridge.AppConfigProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RecurringInvoicesFragment_MembersInjector implements MembersInjector<RecurringInvoicesFragment> {
  private final Provider<AppConfigProvider> appConfigProviderProvider;

  public RecurringInvoicesFragment_MembersInjector(Provider<AppConfigProvider> appConfigProviderProvider) {
    this.appConfigProviderProvider = appConfigProviderProvider;
  }

  @Override
  public void injectMembers(RecurringInvoicesFragment instance) {
    injectAppConfigProvider(instance, appConfigProviderProvider.get());
  }

  public static void injectAppConfigProvider(RecurringInvoicesFragment instance, AppConfigProvider appConfigProvider) {
    instance.appConfigProvider = appConfigProvider;
  }
}
