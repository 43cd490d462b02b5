/*
 * Base fragment that ties RealEstateIndexBottomSheetsFragment to Hilt's FragmentComponent.
 * Attaching first builds a context wrapper around the host context, then injects the fragment once
 * via RealEstateIndexBottomSheetsFragment_GeneratedInjector. getContext and onGetLayoutInflater
 * both return or use that wrapper, and ViewModel creation defaults to Hilt's fragment factory.
 * generatedComponent and inject share one lazily created component manager.
 */
package com.jalvera.arch.ui.services.project360.bottomsheets.realestateindex;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.jalvera.arch.ui.BinderBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RealEstateIndexBottomSheetsFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderBottomSheetDialogFragment<VB, VM> implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public boolean contextFixEnabled;

  public ContextWrapper componentContext;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * The volatile read plus the synchronized second check guarantee a single
   * FragmentComponentManager per fragment, even under concurrent first calls.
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

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Runs only when no wrapper exists yet, so the flag is captured together with the wrapper
      // and neither is rebuilt on a later attach.
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Once the fragment is detached, super.getContext() returns null. This method returns null too
    // unless the flag is true, in which case the previously built wrapper is still returned.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Guards against reattachment to a different host. When a wrapper already exists, its resolved
    // activity must equal the attaching activity, otherwise the check throws.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the component wrapper makes this fragment's inflated views see the
    // Hilt context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    // Setting injected before the call keeps injection to one time per instance, even though both
    // onAttach overloads reach this method. The unchecked cast requires this object to be a
    // RealEstateIndexBottomSheetsFragment.
    if (!injected) {
      injected = true;
      ((RealEstateIndexBottomSheetsFragment_GeneratedInjector) generatedComponent()).injectRealEstateIndexBottomSheetsFragment((RealEstateIndexBottomSheetsFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
