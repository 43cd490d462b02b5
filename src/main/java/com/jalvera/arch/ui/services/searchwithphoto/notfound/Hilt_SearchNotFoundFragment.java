/*
 * Connects SearchNotFoundFragment to Hilt. On attach, the fragment wraps the host context in a
 * Hilt context wrapper and injects once through an FragmentComponent manager that is created
 * lazily. getContext and onGetLayoutInflater hand out that wrapper, so lookups and inflated views
 * see the fragment's component. The view model factory is wrapped so that Hilt view models can be
 * created.
 */
package com.jalvera.arch.ui.services.searchwithphoto.notfound;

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

abstract class Hilt_SearchNotFoundFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM>
    implements GeneratedComponentManagerHolder {

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Holds the result of the library flag check; when true, getContext keeps returning the wrapper
   * after the fragment has lost its base context.
   */
  public boolean contextFixed;

  public ContextWrapper contextWrapper;

  public boolean injected = false;

  public Hilt_SearchNotFoundFragment() {}

  @Override
  public Context getContext() {
    // Returns null like a plain Fragment when not attached, unless contextFixed says to keep
    // returning the wrapper.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  private void initContext() {
    // Built only once; later calls reuse the first wrapper.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * The flag is set first, so the two onAttach overloads together still inject only once.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((SearchNotFoundFragment_GeneratedInjector) generatedComponent()).injectFragment(UnsafeCasts.<SearchNotFoundFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    initContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // A second attach must be to the same activity as the existing wrapper; a retained fragment
    // that moves to a new activity fails this check.
    Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater oldInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the wrapper gives every inflated view the Hilt context.
    return oldInflater.cloneInContext(FragmentComponentManager.createContextWrapper(oldInflater, this));
  }
}
