/*
 * Members injector for BiddingSocketUseCaseImpl that injects nothing: its constructor takes no
 * providers and injectMembers leaves the instance untouched.
 */
package com.jalvera.arch.domain.london.biddingsocket;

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
public final class BiddingSocketUseCaseImpl_MembersInjector implements MembersInjector<BiddingSocketUseCaseImpl> {
  public BiddingSocketUseCaseImpl_MembersInjector() {
  }

  // Empty body; the dispatcher is set by BaseCoroutineUseCase_MembersInjector inside the factory
  // instead.
  @Override
  public void injectMembers(BiddingSocketUseCaseImpl instance) {
  }
}
