/*
 * Adds Hilt injection on top of BinderFragment for CommitmentConfirmFragment. Each attach first
 * ensures a context wrapper exists, then injects once through a fragment component supplied by a
 * lazily created, lock-guarded manager. getContext and onGetLayoutInflater expose a context bound
 * to that component rather than the host context. The default ViewModel factory is passed through
 * Hilt so view models with injected constructors can be created.
 */
package com.jalvera.arch.ui.account.commitment.commitmentconfirm;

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

public abstract class Hilt_CommitmentConfirmFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Recorded together with the wrapper; getContext uses it to decide whether to return null after
   * detach.
   */
  public boolean contextFixApplied;

  /**
   * Built on the first attach and kept for the life of this fragment instance.
   */
  public ContextWrapper contextWrapper;

  /**
   * Volatile so threads that read it without the lock see a completely built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards injectInternal against running the injector more than once.
   */
  public boolean injected = false;

  /**
   * Only the first call creates the wrapper; this reuse is why the Activity overload of onAttach
   * verifies that the wrapper's activity is unchanged.
   */
  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking creates at most one manager even if several threads ask at once.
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
   * Creates the component manager that supplies the component injecting this fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectInternal();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Re-attaching to a different activity would leave the wrapper tied to the old one, so this
    // throws IllegalStateException.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectInternal();
  }

  @Override
  public Context getContext() {
    // Once detached, super.getContext() is null, and null is returned unless the flag recorded in
    // ensureContext is set.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Inject the Fragment when the injector is available.
   */
  public void injectInternal() {
    if (!injected) {
      // Setting the flag first keeps a re-entrant call from injecting a second time.
      injected = true;
      // Relies on the fragment component implementing the injector interface; otherwise this cast
      // throws ClassCastException.
      CommitmentConfirmFragment_GeneratedInjector injector = ( (CommitmentConfirmFragment_GeneratedInjector) generatedComponent());
      CommitmentConfirmFragment fragment = UnsafeCasts.unsafeCast(this);
      injector.injectCommitmentConfirmFragment(fragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater( savedInstanceState);
    // Views this fragment inflates get a wrapper bound to its component instead of the plain
    // activity context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
