/*
 * Base fragment that gives its subclass a Hilt-aware context and component. On attach it wraps the
 * host context with FragmentComponentManager.createContextWrapper and records the get-context
 * flag. It then calls inject(), which casts the lazily built component to
 * SecureMoneyTransactionTrackingFragment_GeneratedInjector and injects the subclass once.
 * getContext() and onGetLayoutInflater() hand out wrapped contexts, so callers and inflated views
 * resolve through the fragment's component, and the default view model factory goes through Hilt's
 * fragment factory. The wrapper is kept after the first attach, so re-attaching to a different
 * activity fails the check in onAttach(Activity).
 */
package com.jalvera.arch.ui.account.securemoneytransactiontracking;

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

public abstract class Hilt_SecureMoneyTransactionTrackingFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Built once by initComponentContext and reused on every later call.
   */
  public ContextWrapper componentContext;

  /**
   * Read from FragmentGetContextFix for the host; when true, getContext() keeps returning the
   * stored wrapper after the host context is gone instead of null.
   */
  public boolean getContextFixed;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  private void initComponentContext() {
    // Only the first call builds the wrapper, which is why onAttach(Activity) checks that a kept
    // wrapper belongs to the activity being attached.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking; the locked recheck stops two threads from each creating a manager.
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // Set first, so the two onAttach overloads and repeated attaches inject only once.
      injected = true;
      ((SecureMoneyTransactionTrackingFragment_GeneratedInjector) generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // No host context and the flag is false, so it reports no context, as a plain fragment would.
    if (super.getContext() == null && !getContextFixed) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater in a wrapped context lets views inflated for this fragment reach the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Throws unless no wrapper exists yet or the kept wrapper's activity is the one now being
    // attached.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
