/*
 * Member injector for AccountNotExitsViewModel that injects nothing.
 */
package com.jalvera.feature.masterpass.accountnotexits;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AccountNotExitsViewModel_MembersInjector implements MembersInjector<AccountNotExitsViewModel> {
  /**
   * Empty body: the factory sets the inherited SahiViewModel members itself.
   */
  @Override
  public void injectMembers(AccountNotExitsViewModel instance) {
  }
}
