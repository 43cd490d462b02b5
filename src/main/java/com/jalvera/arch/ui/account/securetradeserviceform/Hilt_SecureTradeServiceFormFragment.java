/*
 * Base fragment that supplies its subclass with a Hilt-aware context and component. Each onAttach
 * overload wraps the host context once via FragmentComponentManager.createContextWrapper, stores
 * the get-context flag, and calls inject(). inject() casts the lazily built component to
 * SecureTradeServiceFormFragment_GeneratedInjector and injects the subclass once. getContext() and
 * onGetLayoutInflater() return wrapped contexts, and the default view model factory goes through
 * Hilt's fragment factory. Because the first wrapper is kept, attaching to another activity fails
 * the check in onAttach(Activity).
 */
package com.jalvera.arch.ui.account.securetradeserviceform;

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

public abstract class Hilt_SecureTradeServiceFormFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Created once by initComponentContext and reused thereafter.
   */
  public ContextWrapper componentContext;

  /**
   * From FragmentGetContextFix for the host; when true, getContext() returns the stored wrapper
   * after the host context is gone rather than null.
   */
  public boolean getContextFixed;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  private void initComponentContext() {
    // Only the first call builds the wrapper; onAttach(Activity) therefore checks that a kept
    // wrapper matches the new activity.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking; the recheck under the lock stops two threads each creating a
    // manager.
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
      // Set first, so both onAttach overloads and repeated attaches inject only once.
      injected = true;
      ((SecureTradeServiceFormFragment_GeneratedInjector) generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // No host context and the flag is false, so it returns null like a plain fragment.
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
    // Inflating through a wrapped context lets this fragment's views reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Throws unless there is no wrapper yet or the kept wrapper belongs to the activity being
    // attached.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
