/*
 * A no-op MembersInjector for HtmlContentViewViewModel. The base use cases are set by the factory
 * through SahiViewModel_MembersInjector instead.
 */
package com.jalvera.feature.masterpass.htmlcontentview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HtmlContentViewViewModel_MembersInjector implements MembersInjector<HtmlContentViewViewModel> {
  @Override
  public void injectMembers(HtmlContentViewViewModel instance) {
  }
}
