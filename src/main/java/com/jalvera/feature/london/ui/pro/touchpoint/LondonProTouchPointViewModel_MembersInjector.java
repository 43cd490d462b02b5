/*
 * Gives Dagger a MembersInjector for LondonProTouchPointViewModel that does nothing, because the
 * factory injects everything itself.
 */
package com.jalvera.feature.london.ui.pro.touchpoint;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LondonProTouchPointViewModel_MembersInjector implements MembersInjector<LondonProTouchPointViewModel> {
  public LondonProTouchPointViewModel_MembersInjector() {
  }

  // The given instance is not modified here.
  @Override
  public void injectMembers(LondonProTouchPointViewModel instance) {
    // Members are injected by the factory.
  }
}
