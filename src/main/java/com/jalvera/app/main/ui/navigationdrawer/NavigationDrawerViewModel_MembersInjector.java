/*
 * Members injector for NavigationDrawerViewModel. injectMembers is empty, so applying it leaves
 * the instance unchanged.
 */
package com.jalvera.app.main.ui.navigationdrawer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NavigationDrawerViewModel_MembersInjector implements MembersInjector<NavigationDrawerViewModel> {
  @Override
  public void injectMembers(NavigationDrawerViewModel instance) {
  }
}
