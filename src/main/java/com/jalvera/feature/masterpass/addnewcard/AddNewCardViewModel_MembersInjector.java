/*
 * Member injector for AddNewCardViewModel that does nothing, since its factory sets the inherited
 * SahiViewModel members itself.
 */
package com.jalvera.feature.masterpass.addnewcard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AddNewCardViewModel_MembersInjector implements MembersInjector<AddNewCardViewModel> {
  @Override
  public void injectMembers(AddNewCardViewModel instance) {
  }
}
