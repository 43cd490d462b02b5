/*
 * Adds injection to a data-binding fragment for StoreBusinessInformationFragment. The first
 * onAttach wraps the host context and flags whether the getContext fix is disabled, then injects.
 * To inject, it makes a FragmentComponentManager when first needed, casts its component to
 * StoreBusinessInformationFragment_GeneratedInjector and passes the concrete fragment in. Later
 * getContext calls return that wrapper, inflaters are cloned around a fragment-bound wrapper, and
 * ViewModel lookups use DefaultViewModelFactories.
 */
package com.jalvera.arch.ui.pro.store.information.fragment.businessinformation;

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

public abstract class Hilt_StoreBusinessInformationFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
   /**
    * Set once under componentManagerLock; volatile lets the unlocked read in componentManager see
    * a fully built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock;
   public boolean injected;
   public ContextWrapper componentContext;
   public boolean contextFixDisabled;

   public Hilt_StoreBusinessInformationFragment() {
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   /**
    * Creates the wrapper and reads the fix flag only on the first call. Both come from the context
    * present at that moment and are never refreshed afterwards.
    */
   private void initializeContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   /**
    * Two null checks: the outer one avoids locking after setup, and the inner one keeps two
    * threads from each creating a manager.
    */
   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // With the fix on, a fragment whose base context is gone reports null. With the fix off, it
      // falls through and returns the cached wrapper; if no wrapper exists yet, initializeContext
      // builds one first.
      if (super.getContext() == null && !this.contextFixDisabled) {
         return null;
      } else {
         this.initializeContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the framework inflater with a wrapper of it tied to this fragment, so views
      // inflated here resolve through the fragment's component.
      return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrappedContext = this.componentContext;
      // A null wrapper means a first attach and passes. Otherwise the wrapper's activity must be
      // this same activity, or the check throws rather than reuse a component bound to the old
      // one.
      Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeContext();
      this.inject();
   }

   /**
    * Guarded by the injected flag, so at most one inject call per instance reaches the injector,
    * whichever attach overload runs first.
    */
   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((StoreBusinessInformationFragment_GeneratedInjector)this.generatedComponent()).inject((StoreBusinessInformationFragment)UnsafeCasts.unsafeCast(this));
      }

   }
}
