/*
 * Base for the deposit detail fragment; it ties Hilt injection and a component-aware Context to
 * the fragment. Both onAttach overloads build the context wrapper once and then inject, and the
 * injected flag limits injection to one pass when both run. getContext() and onGetLayoutInflater()
 * hand out contexts wrapped by FragmentComponentManager. componentManager() lazily creates the
 * manager that generatedComponent() and inject() share.
 */
package com.jalvera.arch.ui.services.deposit.depositDetail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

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

/**
 * inject() casts this to DepositDetailFragment, so the class works only as the superclass of that
 * type.
 */
abstract class Hilt_DepositDetailFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {

  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Records what FragmentGetContextFix.isFragmentGetContextFixDisabled reports for the first
   * context; it decides whether getContext() may return the wrapper after the host context is
   * gone.
   */
  public boolean contextFixed;

  public boolean injected = false;

  public Hilt_DepositDetailFragment() {
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach, super.getContext() is null and contextFixed is false, so this returns null.
    // Once contextFixed is true, the stored wrapper is returned even when the fragment has no host
    // context.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    setupContext();
    return componentContext;
  }

  private void setupContext() {
    // Built only once. Later calls keep the first wrapper, which the deprecated onAttach compares
    // against the activity it is given.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((DepositDetailFragment_GeneratedInjector) generatedComponent()).injectDepositDetailFragment((DepositDetailFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    setupContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context lets views inflated by this fragment reach the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Deprecated
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Fails with the given message when an existing wrapper belongs to a different activity, for
    // example when one fragment instance is attached to a new activity.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    setupContext();
    inject();
  }
}
