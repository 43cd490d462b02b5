/*
 * Base fragment that wires EidsWebViewFragment into Hilt. On attach it wraps the host context
 * through FragmentComponentManager and then injects the fragment once, through a component manager
 * that componentManager() creates lazily and caches. getContext and onGetLayoutInflater hand out
 * the wrapped context, so lookups and inflated views see this fragment's component.
 * getDefaultViewModelProviderFactory routes ViewModel creation through Hilt's factory and passes
 * the superclass factory along as the delegate.
 */
package com.jalvera.arch.ui.publishing.eids.webview;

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

public abstract class Hilt_EidsWebViewFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean contextFixed;

  /**
   * volatile so the double-checked locking in componentManager() hands other threads a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a repeated call from either onAttach overload does nothing.
   */
  public boolean injected = false;

  public Hilt_EidsWebViewFragment() {
    super();
  }

  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, together with the first wrapper; when true, getContext keeps returning the
      // wrapper even after the host context is gone.
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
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

  /**
   * Creates the component manager; subclasses may override this.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects this fragment; only the first call has an effect.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((EidsWebViewFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<EidsWebViewFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // A detached fragment returns null, like a plain Fragment, unless contextFixed is set.
    // contextFixed is only set by ensureContext, so a wrapper already exists in that case.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // super runs first so the host context exists before ensureContext reads it. Injection
    // follows, so fields are set before later lifecycle calls.
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone gets a context wrapped for this fragment, and the original inflater is left
    // unchanged.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Fails if a cached wrapper belongs to another activity, because the wrapper is never rebuilt
    // and would keep pointing at the old host.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }
}
