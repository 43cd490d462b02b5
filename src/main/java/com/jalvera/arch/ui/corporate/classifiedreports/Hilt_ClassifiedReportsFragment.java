/*
 * Base class of ClassifiedReportsFragment that injects it on attach and hands out contexts wrapped
 * by FragmentComponentManager. onAttach builds contextWrapper once, then injectOnce runs inject a
 * single time. getContext and the inflater from onGetLayoutInflater return wrapped contexts, so
 * lookups and inflated views resolve against the fragment's component. The component manager is
 * created lazily under a lock, and the view model factory wraps the default one.
 */
package com.jalvera.arch.ui.corporate.classifiedreports;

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

abstract class Hilt_ClassifiedReportsFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean contextFixEnabled;

  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  /**
   * The wrapper is built only on the first call and reused by later attaches. contextFixEnabled is
   * read from the same host context at the same time.
   */
  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Double-checked locking on the volatile field, so only one manager is ever created.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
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

  protected void inject() {
    ((ClassifiedReportsFragment_GeneratedInjector) generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
  }

  /**
   * With no host context this returns null unless contextFixEnabled is set; in that case the
   * wrapper from an earlier attach is returned.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public boolean injected = false;

  public Hilt_ClassifiedReportsFragment() {
  }

  /**
   * Both onAttach overloads build the wrapper and inject. The injected flag keeps the second
   * overload from injecting again.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context, so views inflated for this fragment can reach
    // the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void injectOnce() {
    if (!injected) {
      injected = true;
      inject();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Check if the context set previously by onAttach(Context) is valid.
    ContextWrapper error = contextWrapper;
    // A wrapper left from an earlier attach must belong to the same activity; attaching to a
    // different activity fails this check.
    Preconditions.checkState(error == null || FragmentComponentManager.findActivity(error) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectOnce();
  }
}
