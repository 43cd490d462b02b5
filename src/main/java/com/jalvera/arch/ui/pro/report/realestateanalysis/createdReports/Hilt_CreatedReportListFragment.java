/*
 * Adds Hilt field injection to a BinderFragment subclass. On attach the fragment wraps the host
 * context in a component-aware ContextWrapper, then injects itself once through a fragment
 * component that componentManager builds lazily under a lock. getContext and onGetLayoutInflater
 * hand out wrapped contexts, so lookups and inflated views reach that component. View model
 * creation is routed through Hilt's fragment factory. Both onAttach overloads wrap the context
 * before injecting.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.createdReports;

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

public abstract class Hilt_CreatedReportListFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Set once by initializeContextWrapper and kept afterwards. getContext returns this wrapper in
   * place of the raw host context.
   */
  public ContextWrapper componentContext;

  /**
   * Holds the value of FragmentGetContextFix.isFragmentGetContextFixDisabled. When it is false and
   * the fragment has no host context, getContext returns null.
   */
  public boolean contextFixEnabled;

  /**
   * Volatile, so the unlocked null check in componentManager sees a manager that was fully
   * published under componentManagerLock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject, so repeated onAttach calls through either overload inject the fields only once.
   */
  public boolean injected = false;

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null. With the flag false this method returns
    // null; with it true, it returns the wrapper cached at the earlier attach.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initializeContextWrapper();
    return componentContext;
  }

  private void initializeContextWrapper() {
    // Only the first call builds the wrapper and reads the flag. Later calls, including those on a
    // reattach, keep the first values.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking. The outer check skips the lock once a manager exists, and the inner
   * check stops two threads that both saw null from creating two managers.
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
   * Overridable hook. componentManager calls it at most once for each fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    // The flag is set before the injector runs, so a nested call during injection returns at once.
    // The cast relies on the fragment component implementing
    // CreatedReportListFragment_GeneratedInjector.
    if (!injected) {
      injected = true;
      ((CreatedReportListFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first, so a host context exists before it is wrapped and before
    // injection.
    super.onAttach(context);
    initializeContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Clones the framework inflater with a wrapping context, so views inflated for this fragment
    // resolve through its Hilt component.
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Rejects attaching to a different activity. Once a wrapper exists, the activity found behind
    // it must be the one passed in; otherwise checkState throws with the given message.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContextWrapper();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the framework's default factory to Hilt as a delegate, so view models requested from
    // this fragment can be built from the Hilt graph.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
