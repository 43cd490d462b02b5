/*
 * Base fragment that hooks ClassifiedCountReportBySaleTypeFragment into Hilt on top of
 * BinderFragment. Attaching wraps the host context in a Hilt context wrapper and injects the
 * fragment once through a lazily created FragmentComponentManager. getContext and the layout
 * inflater both hand out Hilt-wrapped contexts, and the view model factory routes Hilt view models
 * through the fragment component.
 */
package com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedcountreportbysaletype;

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

public abstract class Hilt_ClassifiedCountReportBySaleTypeFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach and kept afterwards; nothing here resets it.
   */
  public ContextWrapper contextWrapper;

  /**
   * Holds the result of isFragmentGetContextFixDisabled, read once in initContext; while it is
   * false and the base context is gone, getContext returns null.
   */
  public boolean contextFixEnabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public Context getContext() {
    // With no base context (before attach or after detach) and the flag false, returns null like a
    // plain Fragment; otherwise returns the cached wrapper, building it first if needed.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  private void initContext() {
    // Only the first call builds the wrapper and reads the flag, so later attaches keep both.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking on the volatile field, so at most one manager is created even if two
    // threads race.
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
   * Overridable hook; componentManager() calls it at most once per fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void injectFragment() {
    // Both onAttach overloads reach here, and the flag, set before the call, keeps injection to
    // one run per fragment instance.
    if (!injected) {
      injected = true;
      ((ClassifiedCountReportBySaleTypeFragment_GeneratedInjector) generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // AndroidX Fragment.onAttach(Context) also calls onAttach(Activity) when a host activity
    // exists, so these steps can run twice in one attach; the null check and the flag make the
    // repeat a no-op.
    super.onAttach(context);
    initContext();
    injectFragment();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper from an earlier attach must wrap this same activity; attaching a retained fragment
    // to a new activity fails the state check.
    ContextWrapper wrappedActivity = contextWrapper;
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a Hilt context wrapper so views inflated for this fragment see the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt view models come from the fragment component and others
    // use the default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
