/*
 * Base class for the info fragment that wraps its host context and injects the fragment through a
 * Hilt component when it is attached. Each onAttach overload wraps the base context once through
 * ensureComponentContext and then calls inject. inject lazily builds the FragmentComponentManager
 * through componentManager() and passes the fragment to the generated injector entry point.
 * getContext and onGetLayoutInflater hand out wrapped contexts, and
 * getDefaultViewModelProviderFactory sends view model creation through Hilt's fragment factory.
 */
package com.jalvera.arch.ui.pro.revt.tour.info;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.jalvera.arch.ui.BinderFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TourInfoFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
   /**
    * Read outside the lock in componentManager(); volatile, so a thread that sees a non-null value
    * also sees a fully built manager.
    */
   public volatile FragmentComponentManager componentManager;
   /**
    * Dedicated monitor that guards only the one-time creation of componentManager.
    */
   public final Object componentLock = new Object();
   /**
    * Built on the first attach or getContext call and kept from then on; onAttach(Activity)
    * compares its activity with each new one.
    */
   public ContextWrapper componentContext;
   /**
    * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled for the base
    * context; getContext reads it only when the base context is null.
    */
   public boolean contextFixEnabled;
   /**
    * Makes inject run its injector call at most once per instance; nothing resets it on detach.
    */
   public boolean injected = false;

   /**
    * Wraps only the first time; later calls, even after another attach, keep the first wrapper and
    * the first flag value.
    */
   private void ensureComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   /**
    * Double-checked locking: the outer null test skips the lock once the manager exists, and the
    * inner test stops two threads that both saw null from each creating one.
    */
   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   /**
    * Called only from componentManager() while it holds the lock, so at most one manager is
    * created per fragment.
    */
   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   public void inject() {
      if (!this.injected) {
         // The flag is set before the injector call, so a later attach does not retry injection
         // even if this call throws.
         this.injected = true;
         ((TourInfoFragment_GeneratedInjector)this.generatedComponent()).injectFragment((TourInfoFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   // Returns null while detached unless the flag read in ensureComponentContext says otherwise.
   @Override
   public Context getContext() {
      if (super.getContext() == null && !this.contextFixEnabled) {
         return null;
      } else {
         // Every call after the first returns the same wrapper object.
         this.ensureComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the fragment's own default factory, which Hilt's factory uses for view models it
      // does not bind itself.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // The wrapper is set before inject, so getContext already returns it while injection runs.
      this.ensureComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The clone carries a wrapper around the inflater, so views this fragment inflates get a
      // context tied to its component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrappedContext = this.componentContext;
      // On the first attach componentContext is null and the check passes; after that the activity
      // must match the one already wrapped, since the wrapper is never rebuilt and would otherwise
      // point at the old activity.
      Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      this.inject();
   }
}
