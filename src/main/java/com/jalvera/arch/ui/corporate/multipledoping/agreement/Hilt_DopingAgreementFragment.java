/*
 * Base that injects DopingAgreementFragment through Hilt and makes its context and layout inflater
 * carry the fragment's component. On attach it wraps the host context once, records the
 * context-fix flag, and injects once through a component manager created on first use. getContext
 * returns the wrapper, and the inflater is cloned into a wrapper so views inflated here can reach
 * the same component. View models come from a factory that wraps the default one.
 */
package com.jalvera.arch.ui.corporate.multipledoping.agreement;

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

abstract class Hilt_DopingAgreementFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Created once by initContext and reused after that.
   */
  public ContextWrapper contextWrapper;

  /**
   * When true, getContext keeps returning the wrapper while the fragment has no host context; when
   * false it returns null then.
   */
  public boolean contextFixed;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_DopingAgreementFragment() {
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // A fragment reattached to a different activity than the one already wrapped fails here, since
    // the old wrapper would still point at the first activity.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    // Both onAttach overloads inject; the injected flag makes the second call do nothing.
    inject();
  }

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the host context only on the first wrap.
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    // Set before injecting, so a call from the other onAttach overload is skipped.
    if (!injected) {
      injected = true;
      ((DopingAgreementFragment_GeneratedInjector) generatedComponent()).injectFragment(UnsafeCasts.<DopingAgreementFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone uses a component-aware wrapper, so views inflated through this inflater can be
    // injected from this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The returned factory wraps the default one, which stays available for view models Hilt does
    // not create.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
  public final FragmentComponentManager componentManager() {
    // Double-checked with the lock, so the manager is built once and later reads take no lock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
