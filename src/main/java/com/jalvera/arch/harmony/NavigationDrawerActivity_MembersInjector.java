package com.jalvera.arch.harmony;

import com.jalvera.base.Model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NavigationDrawerActivity_MembersInjector implements MembersInjector<NavigationDrawerActivity> {
  /**
   * Sets the model read by getNavigationItems, getMyStat and getUserInformation; those calls fail
   * with a null model before injection.
   */
  public static void injectModel(NavigationDrawerActivity instance, Model model) {
    instance.model = model;
  }
}
