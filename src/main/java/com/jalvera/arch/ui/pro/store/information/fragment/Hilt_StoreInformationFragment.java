/*
 * Adds injection to a data-binding fragment. On the first attach it wraps the host context and
 * makes a FragmentComponentManager when first needed. It then casts that manager's component to
 * StoreInformationFragment_GeneratedInjector and injects the concrete StoreInformationFragment.
 * getContext and onGetLayoutInflater hand out wrapped contexts tied to this fragment. The default
 * ViewModel factory is routed through DefaultViewModelFactories, and the injected flag stops a
 * second injection when both onAttach overloads run.
 */
package com.jalvera.arch.ui.pro.store.information.fragment;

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

public abstract class Hilt_StoreInformationFragment<VB extends ViewDataBinding, VM extends ViewModel>
    extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked null check in componentManager sees a manager that another
   * thread has fully built.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public ContextWrapper componentContext;

  public boolean contextFixDisabled;

  /**
   * Runs its body only while componentContext is null. Later calls keep the first wrapper and the
   * first flag value, even if the fragment is attached to another host; onAttach(Activity) checks
   * for that case.
   */
  private void initializeContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Double-checked locking: the fast path skips the lock once the field is set, and the second
   * check inside the lock stops two threads from each building a manager.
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
   * Not final, so a subclass can supply a different manager; componentManager calls it at most
   * once per instance.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // When the fix is on and the fragment has no base context (for example after detach), the
    // method returns null instead of the cached wrapper. When the fix is disabled, the cached
    // wrapper is returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a wrapper of itself, so views inflated by this fragment get a
    // context linked to the fragment.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = this.componentContext;
    // Passes on the first attach (no wrapper yet), or when the cached wrapper's activity is the
    // same activity being attached. It throws if a retained fragment comes back under a new
    // activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  /**
   * The flag is set before the injector call, so a reentrant call or a second onAttach does not
   * inject twice.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((StoreInformationFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
