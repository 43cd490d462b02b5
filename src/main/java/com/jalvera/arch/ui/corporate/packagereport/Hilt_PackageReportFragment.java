/*
 * Injects PackageReportFragment through Hilt and wraps its context and layout inflater so lookups
 * through them reach the fragment's component. Attaching creates the wrapped baseContext once and
 * runs inject(). inject() casts the component of the lazily built FragmentComponentManager to
 * PackageReportFragment_GeneratedInjector. getContext() hands out the wrapper instead of the host
 * context, and the Activity overload of onAttach rejects attaching to a different activity.
 */
package com.jalvera.arch.ui.corporate.packagereport;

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

abstract class Hilt_PackageReportFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Created once by initContext() on first attach and kept afterwards; getContext() returns it.
   */
  public ContextWrapper baseContext;

  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  /**
   * Holds the result of isFragmentGetContextFixDisabled. When it is true, getContext() keeps
   * returning the wrapper it already built, even after super.getContext() becomes null.
   */
  public boolean hasContextFix;

  public Hilt_PackageReportFragment() {
  }

  private void initContext() {
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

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

  public void inject() {
    if (!injected) {
      injected = true;
      ((PackageReportFragment_GeneratedInjector) generatedComponent()).injectFragment(UnsafeCasts.<PackageReportFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // When the host context is gone and the flag is false, this returns null as a detached
    // fragment would; otherwise it returns the wrapper, building it first if needed.
    if (super.getContext() == null && !hasContextFix) {
      return null;
    }
    initContext();
    return baseContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // Both onAttach overloads call initContext() and inject(). Each is guarded, so a second call
    // does nothing.
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapper bound to this fragment, so views inflated through it get
    // the fragment's context wrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = baseContext;
    // A wrapper left from an earlier attach must belong to this same activity; attaching to
    // another activity fails with the given message.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
