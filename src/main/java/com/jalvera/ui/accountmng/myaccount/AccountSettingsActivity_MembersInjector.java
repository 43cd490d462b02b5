/*
 * Fills AccountSettingsActivity's model field from a Model provider.
 */
package com.jalvera.ui.accountmng.myaccount;

import com.jalvera.base.Model;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AccountSettingsActivity_MembersInjector implements MembersInjector<AccountSettingsActivity> {
  private final Provider<Model> modelProvider;

  public AccountSettingsActivity_MembersInjector(Provider<Model> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public void injectMembers(AccountSettingsActivity instance) {
    // Asks the provider for a Model on each call, so whether instances are shared depends on how
    // Model is bound.
    injectModel(instance, modelProvider.get());
  }

  /**
   * The static form lets callers set the field with a Model they already hold.
   */
  public static void injectModel(AccountSettingsActivity instance, Model model) {
    instance.model = model;
  }
}
