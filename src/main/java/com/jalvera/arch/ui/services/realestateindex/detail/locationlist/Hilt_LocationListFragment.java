/*
 * Wires Hilt injection into LocationListFragment and hands out a wrapped Context in place of the
 * raw host context. Both onAttach overloads build the ContextWrapper from the host context once,
 * then call inject. inject pulls the component from a lazily created FragmentComponentManager,
 * casts it to LocationListFragment_GeneratedInjector and fills the fragment's members. getContext
 * and onGetLayoutInflater both expose the wrapper, so lookups and inflated views see the
 * component's context. The wrapper and the injected flag survive detaching, so reattaching the
 * same instance to a different activity fails the state check in onAttach(Activity).
 */
package com.jalvera.arch.ui.services.realestateindex.detail.locationlist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

abstract class Hilt_LocationListFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
   /**
    * This is built once per fragment instance; after that injectContext does nothing, even across
    * reattaches.
    */
   public ContextWrapper contextWrapper;
   /**
    * This is read together with the wrapper from the first available context, and getContext
    * consults it when the host context is gone.
    */
   public boolean contextFixEnabled;
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   private void injectContext() {
      if (this.contextWrapper == null) {
         // super.getContext is used, not getContext, because the override below calls
         // injectContext and would recurse.
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final FragmentComponentManager componentManager() {
      // Double-checked locking on a volatile field, so concurrent callers share a single
      // FragmentComponentManager.
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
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

   public void inject() {
      // The flag is set before injecting, so both onAttach overloads can call inject and the
      // injection still happens only once.
      if (!this.injected) {
         this.injected = true;
         ((LocationListFragment_GeneratedInjector)this.generatedComponent()).injectLocationListFragment(UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // When the fragment has no host context and contextFixEnabled is false, this returns null as
      // a detached fragment normally does. In every other case injectContext ensures a wrapper
      // exists, and that wrapper is returned instead of the raw context.
      if (super.getContext() == null && !this.contextFixEnabled) {
         return null;
      } else {
         this.injectContext();
         return this.contextWrapper;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @CallSuper
   @Override
   public void onAttach(Context context) {
      // The wrapper is built before inject, so anything resolved during injection already sees the
      // wrapped context.
      super.onAttach(context);
      this.injectContext();
      this.inject();
   }

   @CallSuper
   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameContext = true;
      // On the first attach the wrapper is null and the check passes. Later, the activity found
      // inside the existing wrapper must be the same one passed in now.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameContext = false;
      }

      // This fails with the given message when the fragment instance is being reattached to a
      // different activity than the one its wrapper was built from.
      Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectContext();
      this.inject();
   }

   @NonNull
   @CallSuper
   @Override
   public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is cloned with a wrapper around its own context, so views this fragment
      // inflates resolve through the fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
