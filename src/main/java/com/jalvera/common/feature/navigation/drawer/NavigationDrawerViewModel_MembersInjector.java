/*
 * Treats members injection for NavigationDrawerViewModel as a no-op, because the factory sets its
 * inherited fields right after construction. Calling injectMembers on an instance therefore
 * changes nothing.
 */
package com.jalvera.common.feature.navigation.drawer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationDrawerViewModel_MembersInjector implements MembersInjector<NavigationDrawerViewModel> {
  @Override
  public void injectMembers(NavigationDrawerViewModel instance) {
    // Inherited members are injected in NavigationDrawerViewModel_Factory.
  }
}
