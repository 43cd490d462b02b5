/*
 * Base for the Firebase messaging service that builds its injection component on first use and
 * injects the service once at creation.
 */
package com.jalvera.arch.service;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_PushMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  public volatile ServiceComponentManager componentManager;

  public final Object componentLock = new Object();

  // Set to true when injecting, before super.onCreate is called
  public boolean injected = false;

  public Hilt_PushMessagingService() {}

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * The lock is taken only while the manager is unset; the inner null check keeps a second thread
   * from replacing one just created.
   */
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  /**
   * Guarded by injected, so a second call leaves the fields as they are.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((PushMessagingService_GeneratedInjector) generatedComponent()).injectPushMessagingService(UnsafeCasts.<PushMessagingService>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Order matters: dependencies are in place before FirebaseMessagingService.onCreate runs.
    inject();
    super.onCreate();
  }
}
