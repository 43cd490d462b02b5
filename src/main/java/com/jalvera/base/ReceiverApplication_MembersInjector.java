/*
 * Dagger injector that fills ReceiverApplication's public bus field. injectMembers takes one
 * MainBus from the provider on each call and hands it to injectMainBus, which assigns it directly.
 */
package com.jalvera.base;

import com.jalvera.messaging.MainBus;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ReceiverApplication_MembersInjector implements MembersInjector<ReceiverApplication> {
  private final Provider<MainBus> busProvider;

  public ReceiverApplication_MembersInjector(Provider<MainBus> busProvider) {
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(ReceiverApplication instance) {
    injectMainBus(instance, busProvider.get());
  }

  public static void injectMainBus(ReceiverApplication instance, MainBus bus) {
    instance.bus = bus;
  }
}
