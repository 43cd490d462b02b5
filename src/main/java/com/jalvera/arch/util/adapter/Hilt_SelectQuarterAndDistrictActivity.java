/*
 * Adds Hilt field injection to SelectQuarterAndDistrictActivity, passing the self-referencing type
 * parameter straight through to BaseActivity. A listener added in the constructor calls inject
 * when the context is available, and inject asks the lazily created ActivityComponentManager for
 * its component to inject the concrete activity once. onCreate links the SavedStateHandleHolder
 * when the Application manages components, and onDestroy clears it. The view-model factory is
 * wrapped so injected view models come from the component.
 */
package com.jalvera.arch.util.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.jalvera.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_SelectQuarterAndDistrictActivity<SelfReferal extends BaseActivity<SelfReferal>> extends BaseActivity<SelfReferal> implements GeneratedComponentManagerHolder {
   /**
    * Volatile and assigned only under componentLock, so other threads never see a half-built
    * manager.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock;
   public SavedStateHandleHolder savedStateHandleHolder;
   public boolean injected;

   public Hilt_SelectQuarterAndDistrictActivity() {
      this.componentLock = new Object();
      this.injected = false;
      this.registerContextListener();
   }

   private void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_SelectQuarterAndDistrictActivity.this.inject();
         }
      });
   }

   private void injectIfNecessary() {
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
         // An invalid holder is given the default view-model creation extras; a valid one is left
         // as it is.
         if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   // Lazily creates the component manager (double-checked locking)
   public final ActivityComponentManager componentManager() {
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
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
      if (!this.injected) {
         // The flag is set before injection, so repeat calls from the listener or elsewhere do
         // nothing.
         this.injected = true;
         ((SelectQuarterAndDistrictActivity_GeneratedInjector)this.generatedComponent()).injectSelectQuarterAndDistrictActivity((SelectQuarterAndDistrictActivity)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's factory falls back to the superclass factory for view models it does not provide.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.injectIfNecessary();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Null when onCreate found an Application that does not manage components.
      if (this.savedStateHandleHolder != null) {
         this.savedStateHandleHolder.clear();
      }

   }
}
