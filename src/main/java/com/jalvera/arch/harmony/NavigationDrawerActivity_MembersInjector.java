/*
 * Sets NavigationDrawerActivity's model field: injectMembers fetches one Model from the provider
 * per call and passes it to the static injectModel, which assigns the public field directly.
 */
package com.jalvera.arch.harmony;

import com.jalvera.base.Model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NavigationDrawerActivity_MembersInjector implements MembersInjector<NavigationDrawerActivity> {
  private final Provider<Model> modelProvider;

  public NavigationDrawerActivity_MembersInjector(Provider<Model> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public void injectMembers(NavigationDrawerActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(NavigationDrawerActivity instance, Model model) {
    instance.model = model;
  }
}
