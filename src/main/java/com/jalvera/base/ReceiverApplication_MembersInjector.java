package com.jalvera.base;

import com.jalvera.messaging.MainBus;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger injector that sets the bus field directly, which is why that field is public.
 */
@QualifierMetadata
@DaggerGenerated
public final class ReceiverApplication_MembersInjector {
  public static void injectMainBus(ReceiverApplication instance, MainBus bus) {
    // Plain field assignment; a later call replaces the bus instance that was set earlier.
    instance.bus = bus;
  }
}
