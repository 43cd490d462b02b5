/*
 * Member injector for ClassifiedDetailViewModel whose injectMembers does nothing, since the view
 * model factory sets the SahiViewModel members itself after construction.
 */
package com.jalvera.classifieddetail.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ClassifiedDetailViewModel_MembersInjector implements MembersInjector<ClassifiedDetailViewModel> {
  @Override
  public void injectMembers(ClassifiedDetailViewModel instance) {
  }
}
