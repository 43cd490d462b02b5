/*
 * Lets EstateProjectListPagerFragment receive its dependencies when it attaches. onAttach builds a
 * context wrapper tied to the fragment, then inject casts the component from a lazily created
 * FragmentComponentManager to EstateProjectListPagerFragment_GeneratedInjector and calls it once.
 * getContext and onGetLayoutInflater hand out wrapped contexts, and the default ViewModel factory
 * is routed through Hilt.
 */
package com.jalvera.arch.ui.projects.list.pager;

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

public abstract class Hilt_EstateProjectListPagerFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Set from FragmentGetContextFix when the wrapper is first built. When true, getContext keeps
   * returning the stored wrapper even after the base context has become null.
   */
  public boolean contextFixed;

  @Override
  public Context getContext() {
    // Before attach, or after detach while contextFixed is false, the base context is null, so
    // null is returned instead of a stale wrapper.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this fragment get a context that wraps the inflater's own context, so
    // they can reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // An existing wrapper must belong to this same activity. A second attach to a different
    // activity fails the check, because the stored wrapper and the injected values would still
    // point at the first one.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    // Both overloads inject. When both run for one attach, the injected flag turns the second call
    // into a no-op.
    inject();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the call, so a reentrant call returns at once and an injection that
      // throws is not retried.
      injected = true;
      ((EstateProjectListPagerFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer test skips the lock once a manager exists, and the inner
    // test stops two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory so Hilt view models are built from the component; other view
    // models go through the inherited factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
