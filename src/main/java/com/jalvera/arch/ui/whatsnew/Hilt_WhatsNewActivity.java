/*
 * Wires Hilt field injection into the what's-new activity: a listener added in the constructor
 * calls inject when the context becomes available, and inject asks the lazily built
 * ActivityComponentManager for its component to inject the concrete WhatsNewActivity once.
 * onCreate then takes the SavedStateHandleHolder, but only when the Application is itself a
 * component manager, and onDestroy clears it. The view-model factory is wrapped so injected view
 * models come from the component.
 */
package com.jalvera.arch.ui.whatsnew;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.jalvera.arch.ui.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_WhatsNewActivity extends BaseActivity implements GeneratedComponentManagerHolder {
   /**
    * Assigned only under componentLock and volatile, so a manager published by one thread is seen
    * fully built by others.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock;
   public SavedStateHandleHolder savedStateHandleHolder;
   public boolean injected;

   public Hilt_WhatsNewActivity() {
      this.componentLock = new Object();
      this.injected = false;
      this.registerContextListener();
   }

   private void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_WhatsNewActivity.this.inject();
         }
      });
   }

   private void injectIfNecessary() {
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
         // Extras are supplied only when the holder reports itself invalid; a valid holder keeps
         // what it already has.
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
         // Set before injecting, so a second call, even one reached during injection, does
         // nothing.
         this.injected = true;
         ((WhatsNewActivity_GeneratedInjector)this.generatedComponent()).injectActivity((WhatsNewActivity)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the superclass factory instead of replacing it, so view models Hilt does not provide
      // still come from the default factory.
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
      // Null when onCreate found an Application that does not manage components, leaving nothing
      // to clear.
      if (this.savedStateHandleHolder != null) {
         this.savedStateHandleHolder.clear();
      }

   }
}
