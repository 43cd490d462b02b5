/*
 * Empty MembersInjector for CategorySelectionViewModel; its two inherited members are set by the
 * factory's get() instead.
 */
package com.jalvera.feature.otobid.ui.categoryselection;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CategorySelectionViewModel_MembersInjector implements MembersInjector<CategorySelectionViewModel> {
  @Override
  public void injectMembers(CategorySelectionViewModel instance) {
  }
}
