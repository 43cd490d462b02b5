/*
 * Hilt base class under PhotoUploadToWebFragment, layered on BinderFragment. On attach it creates,
 * once, a ContextWrapper tied to this fragment and injects the @Inject fields. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so lookups made through them reach the fragment's
 * component. A lazily built FragmentComponentManager is shared by generatedComponent and inject.
 */
package com.jalvera.arch.ui.services.photoupload;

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

abstract class Hilt_PhotoUploadToWebFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Stores isFragmentGetContextFixDisabled, read when the wrapper is first built; getContext uses
   * it to decide whether to return null when no base context is present.
   */
  public boolean contextFixApplied;

  public boolean injected = false;

  /**
   * Built on the first attach and kept, so later attaches reuse the same wrapper.
   */
  public ContextWrapper componentContext;

  public Hilt_PhotoUploadToWebFragment() {
    super();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Passes on the first attach, when there is no wrapper, or when the same activity attaches
    // again; a different activity fails the check.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    initComponentContext();
    // Both onAttach overloads call initComponentContext and inject; the null check and the
    // injected flag make repeated calls do nothing.
    inject();
  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context so views the fragment inflates see this
    // fragment's component; the inflater from super is left as it was.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Returns null, as a plain fragment would, when there is no base context and the flag is
    // false; in every other case it returns the wrapper, creating it first if needed.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking on componentLock, with the volatile field, creates the manager only
    // once.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Uses the fragment variant of Hilt's factory, wrapping BinderFragment's default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the call, so injection happens once per fragment instance.
      injected = true;
      ((PhotoUploadToWebFragment_GeneratedInjector) generatedComponent()).injectPhotoUploadToWebFragment((PhotoUploadToWebFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
