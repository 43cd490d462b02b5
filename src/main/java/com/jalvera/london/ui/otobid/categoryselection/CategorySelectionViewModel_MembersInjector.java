/*
 * Member injector for CategorySelectionViewModel whose injectMembers does nothing. The factory
 * sets the feature-flag and renewal use cases itself through SahiViewModel_MembersInjector.
 */
package com.jalvera.london.ui.otobid.categoryselection;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategorySelectionViewModel_MembersInjector implements MembersInjector<CategorySelectionViewModel> {
  @Override
  public void injectMembers(CategorySelectionViewModel instance) {
  }
}
