/*
 * Base application that owns the singleton Hilt component and injects ApiApplication from it. The
 * component manager is built with the object, and its supplier builds the singleton component with
 * this application as the context module. onCreate injects first, so the superclass's onCreate
 * already sees injected fields. The injected flag keeps injection to one pass.
 */
package com.jalvera.base;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_ApiApplication extends ReceiverApplication implements GeneratedComponentManagerHolder {
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      new ComponentSupplier() {
        @Override
        public Object get() {
          // The supplier builds a new component each time it is called. The manager decides when
          // it is called.
          return DaggerApiApplication_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_ApiApplication.this))
          .build();
        }
      });
  public boolean injected = false;

  public Hilt_ApiApplication() {
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ApiApplication_GeneratedInjector injector = (ApiApplication_GeneratedInjector) generatedComponent();
      ApiApplication UNSAFE_apiApplication = UnsafeCasts.unsafeCast(this);
      injector.inject(UNSAFE_apiApplication);
    }
  }

  @Override
  public void onCreate() {
    // Runs before super.onCreate so injected members are ready for ReceiverApplication's startup
    // code.
    inject();
    super.onCreate();
  }
}
