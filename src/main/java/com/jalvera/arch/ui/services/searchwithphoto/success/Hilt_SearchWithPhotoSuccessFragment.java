/*
 * Base for SearchWithPhotoSuccessFragment that wires it into Hilt. On attach it builds a context
 * wrapper tied to this fragment and injects the fragment once through the fragment component,
 * which componentManager() creates lazily. getContext() returns that wrapper, and layout inflaters
 * are cloned into it, so views inflated here see the fragment's component. The default view model
 * factory is wrapped so that view models can be created through Hilt.
 */
package com.jalvera.arch.ui.services.searchwithphoto.success;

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

abstract class Hilt_SearchWithPhotoSuccessFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper componentContext;

  public boolean injected = false;

  public Hilt_SearchWithPhotoSuccessFragment() {
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedThemeContext = componentContext;
    // Re-attaching is allowed only to the same activity; a different one makes checkState throw
    // with this message.
    Preconditions.checkState(wrappedThemeContext == null || FragmentComponentManager.findActivity(wrappedThemeContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapper of itself so that inflated views receive this fragment's
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initComponentContext() {
    // Built once per fragment instance; later attaches reuse the same wrapper.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read when the wrapper is made, and used by getContext() once the fragment has no host
      // context.
      hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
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

  public void injectFragment() {
    if (!injected) {
      injected = true;
      ((SearchWithPhotoSuccessFragment_GeneratedInjector) generatedComponent()).injectFragment(UnsafeCasts.<SearchWithPhotoSuccessFragment>unsafeCast(this));
    }
  }

  public boolean hasContextFix;

  @Override
  public Context getContext() {
    // When detached with hasContextFix false this returns null, as a plain fragment would;
    // otherwise the wrapper is returned in place of the host context.
    if (super.getContext() == null && !hasContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }
}
