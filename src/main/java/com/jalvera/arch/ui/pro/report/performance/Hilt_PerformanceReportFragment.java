/*
 * Base fragment that gives PerformanceReportFragment a Hilt fragment component and fills its
 * injected fields once the fragment attaches. componentManager() builds a single
 * FragmentComponentManager on first use, and generatedComponent() returns that manager's
 * component. inject() casts the component to PerformanceReportFragment_GeneratedInjector to fill
 * the fields. Both onAttach overloads call initContext() to wrap the host context before they
 * inject, so getContext() and the layout inflater hand out the wrapped context, and ViewModel
 * creation goes through Hilt's DefaultViewModelFactories.
 */
package com.jalvera.arch.ui.pro.report.performance;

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

public abstract class Hilt_PerformanceReportFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once by initContext() and kept for the fragment's lifetime; onAttach(Activity) checks
   * that it still resolves to the attaching activity.
   */
  public ContextWrapper componentContext;

  /**
   * Marked volatile so the unlocked null check in componentManager() sees a fully built manager
   * that another thread published.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Lets inject() run at most once, although both onAttach overloads call it.
   */
  public boolean injected = false;

  public boolean contextFixDisabled;

  private void initContext() {
    // Only the first call builds the wrapper and reads the flag; later calls keep them, so the
    // wrapper stays tied to the first host.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Creates and returns the component manager for this.
   */
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads from each creating one.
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
   * Creates the component manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects the Fragment's members on the first call only.
   */
  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a call made again while injection is running does
      // nothing.
      injected = true;
      ((PerformanceReportFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host, super.getContext() is null, and contextFixDisabled is still false if
    // initContext() has never run, so the method returns null instead of wrapping nothing.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A second attach is rejected when the earlier wrapper resolves to a different activity;
    // checkState then throws with this message.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a component-aware wrapper, so views inflated for this fragment see
    // the same Hilt context as getContext().
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to DefaultViewModelFactories, so ViewModels requested from
    // this fragment go through Hilt's factory with the default one as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
