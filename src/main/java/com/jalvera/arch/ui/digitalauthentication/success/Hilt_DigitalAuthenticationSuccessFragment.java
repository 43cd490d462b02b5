/*
 * Connects DigitalAuthenticationSuccessFragment, built on BaseFragment, to Hilt's fragment
 * component. Each attach callback first wraps the host context in componentContext and then
 * injects the concrete fragment through its injector interface. The lazily built component manager
 * is shared by generatedComponent() and inject(). getContext() returns the wrapper rather than the
 * raw host context. The injected flag makes repeated attach callbacks inject only once.
 */
package com.jalvera.arch.ui.digitalauthentication.success;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.jalvera.arch.ui.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DigitalAuthenticationSuccessFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /** The component manager for this fragment. */
  public volatile FragmentComponentManager componentManager;

  /** Lock used to guard the componentManager instance. */
  public final Object componentLock = new Object();

  /**
   * Runs its body only while componentContext is null, so the wrapper and the flag are fixed by
   * the first caller's base context.
   */
  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Context wrapper created by FragmentComponentManager, set on first use.
  public ContextWrapper componentContext;

  // When true, getContext() returns the wrapper even after the fragment is detached.
  public boolean contextFixEnabled;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /** Returns the component manager for this fragment, creating it on first use. */
  public final FragmentComponentManager componentManager() {
    // The first null check avoids locking once the manager exists; the second, under
    // componentLock, stops a racing thread from replacing a manager that was just created.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Create a new {@link FragmentComponentManager} instance. */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // Returns null after detach unless contextFixEnabled was set on the first wrap; otherwise it
    // falls through and returns the stored wrapper.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Delegates to Hilt's fragment factory, keeping the superclass factory as the fallback for
    // ViewModels that Hilt does not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the component is fetched, so both onAttach overloads firing in one
      // attach lead to a single injection.
      injected = true;
      DigitalAuthenticationSuccessFragment_GeneratedInjector injector = ((DigitalAuthenticationSuccessFragment_GeneratedInjector) generatedComponent());
      DigitalAuthenticationSuccessFragment fragment = UnsafeCasts.unsafeCast(this);
      injector.injectDigitalAuthenticationSuccessFragment(fragment);
    }
  }

  public boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapped around this inflater and the fragment, so they resolve
    // dependencies through the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // If a wrapper already exists, it must belong to the activity now attaching; attaching to a
    // second activity makes checkState throw.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initComponentContext();
    inject();
  }
}
