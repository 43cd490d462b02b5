/*
 * Adds Hilt injection to ContactInfoFragment through a BaseFragment subclass. Attaching wraps the
 * host context in a ContextWrapper bound to this fragment. It then injects the fragment through
 * the component that a lazily created FragmentComponentManager returns. The stored wrapper is what
 * getContext hands out, cloned inflaters get their own wrapper, and ViewModels use Hilt's fragment
 * factory. A null check and the injected flag make a repeat attach reuse the first wrapper and
 * skip injection.
 */
package com.jalvera.ui.publishing.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.jalvera.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_ContactInfoFragment<SelfReferal extends BaseFragment<SelfReferal>> extends BaseFragment<SelfReferal> implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  /**
   * Filled in together with the wrapper and read by getContext to decide whether to return null.
   */
  public boolean contextInjected;

  /**
   * Volatile so the unlocked null check in componentManager() cannot see a partly built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Starts false; once true it stays true, since nothing in this class clears it.
   */
  public boolean injected = false;

  public Hilt_ContactInfoFragment() {}

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Uses super.getContext() again, which is the same base context just wrapped.
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Both conditions must hold for null: no base context and the flag false.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass default factory becomes the fallback that Hilt's fragment factory wraps.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectMembers();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater couldNotCloneInContext = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned instead of changed, and its copy uses a wrapper over the original
    // inflater's context.
    return couldNotCloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(couldNotCloneInContext, this));
  }

  /**
   * Lazily creates the component manager, guarded by double-checked locking.
   */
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

  /**
   * Injects this fragment once through the generated component.
   */
  public void injectMembers() {
    if (!injected) {
      // A cast failure means the component does not implement
      // ContactInfoFragment_GeneratedInjector; the flag is already set by then.
      injected = true;
      ((ContactInfoFragment_GeneratedInjector) generatedComponent()).injectContactInfoFragment(UnsafeCasts.<ContactInfoFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The check runs before initComponentContext, so it compares against any wrapper left from an
    // earlier attach.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectMembers();
  }
}
