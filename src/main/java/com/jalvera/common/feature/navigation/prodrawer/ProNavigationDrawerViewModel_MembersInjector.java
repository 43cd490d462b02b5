/*
 * Treats members injection for ProNavigationDrawerViewModel as a no-op, since its factory sets the
 * inherited use cases right after construction. Calling injectMembers leaves the instance
 * unchanged.
 */
package com.jalvera.common.feature.navigation.prodrawer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProNavigationDrawerViewModel_MembersInjector implements MembersInjector<ProNavigationDrawerViewModel> {
  @Override
  public void injectMembers(ProNavigationDrawerViewModel instance) {
    // Inherited members are injected in ProNavigationDrawerViewModel_Factory.
  }
}
