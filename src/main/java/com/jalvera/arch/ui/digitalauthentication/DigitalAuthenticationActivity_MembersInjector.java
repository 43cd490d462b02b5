/*
 * Fills the model field of a DigitalAuthenticationActivity from a Provider<Model>. injectMembers
 * asks the provider for a Model on each call and hands it to the static injectModel, which assigns
 * it.
 */
package com.jalvera.arch.ui.digitalauthentication;

import com.jalvera.base.Model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DigitalAuthenticationActivity_MembersInjector implements MembersInjector<DigitalAuthenticationActivity> {
  private final Provider<Model> modelProvider;

  public DigitalAuthenticationActivity_MembersInjector(Provider<Model> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public void injectMembers(DigitalAuthenticationActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(DigitalAuthenticationActivity instance, Model model) {
    // Plain field assignment, so model must not be private in DigitalAuthenticationActivity.
    instance.model = model;
  }
}
