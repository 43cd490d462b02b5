/*
 * Member injector for MyClassifiedsViewModel that injects no members.
 */
package com.jalvera.feature.myclassifieds;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyClassifiedsViewModel_MembersInjector implements MembersInjector<MyClassifiedsViewModel> {
  /**
   * Does nothing; the factory performs the only field injections, via
   * SahiViewModel_MembersInjector.
   */
  @Override
  public void injectMembers(MyClassifiedsViewModel instance) {
  }
}
