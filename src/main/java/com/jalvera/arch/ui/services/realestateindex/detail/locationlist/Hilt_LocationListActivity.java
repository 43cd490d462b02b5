/*
 * Wires Hilt injection and saved-state handling into the lifecycle of LocationListActivity. The
 * constructor registers a context-available listener, and the androidx activity fires it at the
 * start of its onCreate. The listener calls inject, which asks the lazily built
 * ActivityComponentManager for its component, casts it to LocationListActivity_GeneratedInjector
 * and fills the activity's members. onCreate then gets a SavedStateHandleHolder from the same
 * manager, and onDestroy clears it. getDefaultViewModelProviderFactory wraps the superclass
 * factory, so ViewModels requested from this activity come through Hilt's activity factory.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.locationlist;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.jalvera.arch.ui.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_LocationListActivity extends BaseActivity implements GeneratedComponentManagerHolder {
   /**
    * Declared volatile so the unlocked null check in componentManager sees a manager that another
    * thread has fully built.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;
   public SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_LocationListActivity() {
      this.registerContextListener();
   }

   private void initSavedStateHandle() {
      // The holder is fetched only when the Application is a GeneratedComponentManager. Otherwise
      // savedStateHandleHolder stays null, and onDestroy skips clearing it.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
         this.savedStateHandleHolder = holder;
         // An invalid holder is given this activity's default ViewModel creation extras before any
         // ViewModel reads from it.
         if (holder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }
   }

   private void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            // The listener can run again when the activity is recreated on the same instance, so
            // inject relies on its injected flag to do the work once.
            Hilt_LocationListActivity.this.inject();
         }
      });
   }

   public final ActivityComponentManager componentManager() {
      // Double-checked locking: the fast path skips the lock once a manager exists. The re-check
      // inside the lock ensures that two racing threads create only one manager.
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   public void inject() {
      // The flag is set before injecting, so every later call, including one made during
      // injection, is a no-op.
      if (!this.injected) {
         this.injected = true;
         ((LocationListActivity_GeneratedInjector)this.generatedComponent()).injectLocationListActivity(UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @CallSuper
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // This runs after super.onCreate, by which point the context listener has already triggered
      // injection through the same component manager.
      this.initSavedStateHandle();
   }

   @CallSuper
   @Override
   public void onDestroy() {
      super.onDestroy();
      // The holder is null when initSavedStateHandle skipped it, so the null check prevents a
      // crash on destroy.
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if (holder != null) {
         holder.clear();
      }

   }
}
