/*
 * Adds Hilt injection to the what's-new fragment. On attach it builds a component-aware
 * ContextWrapper around the host context, then injects the concrete WhatsNewFragment once through
 * the lazily created FragmentComponentManager. getContext and onGetLayoutInflater hand out that
 * wrapped context, so anything looked up or inflated through the fragment sees the component.
 * ensureComponentContext builds the wrapper on demand, so it exists before inject or getContext
 * need it.
 */
package com.jalvera.arch.ui.whatsnew;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.jalvera.arch.ui.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_WhatsNewFragment extends BaseFragment implements GeneratedComponentManagerHolder {
   /**
    * Built once per fragment instance from the first host context and reused after that.
    */
   public ContextWrapper componentContext;
   public boolean contextFixEnabled;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock;
   public boolean injected;

   public Hilt_WhatsNewFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   private void ensureComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   // Lazily creates the component manager (double-checked locking)
   public final FragmentComponentManager componentManager() {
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

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((WhatsNewFragment_GeneratedInjector)this.generatedComponent()).injectFragment((WhatsNewFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // With no host context this returns null unless contextFixEnabled is set; otherwise it
      // returns the wrapper, creating it on first use.
      if (super.getContext() == null && !this.contextFixEnabled) {
         return null;
      } else {
         this.ensureComponentContext();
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
      this.ensureComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is cloned with a wrapped context, so views inflated from it resolve against
      // the fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameContext;
      // The first attach has no wrapper yet and always passes; a later attach passes only if the
      // existing wrapper leads back to the same activity.
      if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      // Both onAttach overloads run ensureComponentContext and inject; the injected flag keeps the
      // second one from injecting again.
      this.inject();
   }
}
