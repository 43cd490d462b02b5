/*
 * Adds Hilt injection on top of BinderFragment for CommentManagementFragment. On attach it wraps
 * the host context, then injects the fragment once through a fragment component that a lazily
 * created, thread-safe manager supplies. getContext and the layout inflater hand out a context
 * tied to that component instead of the raw host context. The default ViewModel factory is passed
 * through Hilt so that view models with injected constructors can be built.
 */
package com.jalvera.arch.ui.account.commentmanagement.main;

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

public abstract class Hilt_CommentManagementFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Set together with contextWrapper; getContext reads it to decide what to return once the
   * fragment is detached.
   */
  public boolean contextFixApplied;

  /**
   * Created at most once per fragment instance and reused on every later attach.
   */
  public ContextWrapper contextWrapper;

  /**
   * Volatile so the unlocked read in componentManager sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Prevents a second injection when both onAttach overloads, or repeated attaches, run.
   */
  public boolean injected = false;

  /**
   * Builds the wrapper only on the first attach; the Activity overload of onAttach checks on later
   * attaches that the stored wrapper still belongs to the same activity.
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
   * Double-checked locking: the outer null check avoids the lock once the manager exists, and the
   * inner one stops two threads from both creating a manager.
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
    // A fragment re-attached to a different activity would keep a wrapper for the old one, so this
    // throws IllegalStateException instead of continuing.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectInternal();
  }

  @Override
  public Context getContext() {
    // After detach super.getContext() is null, and unless the flag read in ensureContext is set,
    // null is returned rather than the old wrapper.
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
      // The flag is set before the injector runs, so a re-entrant call cannot inject twice.
      injected = true;
      // The fragment component is expected to implement the injector interface; if it does not,
      // this cast throws ClassCastException.
      CommentManagementFragment_GeneratedInjector injector = ( (CommentManagementFragment_GeneratedInjector) generatedComponent());
      CommentManagementFragment fragment = UnsafeCasts.unsafeCast(this);
      injector.injectCommentManagementFragment(fragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater( savedInstanceState);
    // Views inflated by this fragment receive a context wrapper bound to the fragment's component
    // rather than the plain activity context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
