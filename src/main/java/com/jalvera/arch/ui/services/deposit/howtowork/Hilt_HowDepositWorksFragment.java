/*
 * Supplies dependency injection for the deposit fragment. On attach it wraps the host context in a
 * component-aware ContextWrapper and then injects the fragment once. getContext and the layout
 * inflater hand out that wrapper, so views and lookups made through them see the fragment's
 * component. The component manager is created lazily under a lock. The Activity overload of
 * onAttach throws if the fragment is attached again to a different activity.
 */
package com.jalvera.arch.ui.services.deposit.howtowork;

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

abstract class Hilt_HowDepositWorksFragment<VB extends ViewDataBinding, VM extends ViewModel>
    extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Created once by ensureComponentContext and reused on every later attach and getContext call.
   */
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Result of FragmentGetContextFix.isFragmentGetContextFixDisabled, taken when the wrapper is
   * first built; when true, getContext still returns the wrapper after super.getContext() becomes
   * null.
   */
  public boolean hasGetContextFix;

  public boolean injected = false;

  public Hilt_HowDepositWorksFragment() {
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // True on the first attach, when no wrapper exists yet, or on a reattach to the same activity;
    // otherwise checkState throws with the message below.
    boolean isUnEmbedded = componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity;
    Preconditions.checkState(isUnEmbedded,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // A detached fragment normally reports a null context, unless the flag is set.
    if (super.getContext() == null && !hasGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      // Runs only on the first call, so the flag reflects the context seen at the first attach.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext makes views inflated for this fragment receive the wrapped context rather
    // than the bare activity.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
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

  /** This provides the default implementation for getting the ViewModel scoped to this Fragment. */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The injected flag makes repeat calls from either onAttach overload do nothing.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((HowDepositWorksFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
