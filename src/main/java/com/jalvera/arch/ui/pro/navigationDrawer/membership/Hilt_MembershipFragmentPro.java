/*
 * Base fragment that connects MembershipFragmentPro to Hilt. On attach it wraps the host context
 * once in a component context and injects the fragment once through
 * MembershipFragmentPro_GeneratedInjector, obtained from a lazily built FragmentComponentManager.
 * getContext and the layout inflater return wrapped contexts, so code in the fragment reaches its
 * component. The default ViewModel factory also goes through DefaultViewModelFactories.
 */
package com.jalvera.arch.ui.pro.navigationDrawer.membership;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.jalvera.arch.ui.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MembershipFragmentPro extends
    BaseFragment implements
    GeneratedComponentManagerHolder {
  /**
   * Volatile for the double-checked locking in componentManager().
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Created from the first non-null host context and kept afterwards; getContext() returns it.
   */
  public ContextWrapper componentContext;

  /**
   * When true, getContext() still returns the wrapper after the host context has become null.
   */
  public boolean contextFixApplied;

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initializeComponentContext() {
      if (componentContext == null) {
        // Only the first call wraps; later calls keep this wrapper, which onAttach(Activity)
        // checks against a new host.
        componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
  }

  public void inject() {
    if (!injected) {
      // Set before injecting so repeated or re-entrant calls return at once.
      injected = true;
      ((MembershipFragmentPro_GeneratedInjector) generatedComponent()).injectFragment(UnsafeCasts.<MembershipFragmentPro>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Throws if a wrapper already exists for another activity, since the kept wrapper would still
    // refer to the old host.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper is created before inject(), so it exists when the component is built.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // Both onAttach overloads may run for one attach; the wrapper null check and injected flag
    // make the second pass a no-op.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // With no host context and no fix flag, null is returned like a plain Fragment; otherwise the
    // wrapper is returned, created if needed.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a wrapped context so views inflated here see this fragment's
    // component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  /**
   * Double-checked lazy init: the unlocked read avoids the lock once set, and the locked re-check
   * prevents two managers being built.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          FragmentComponentManager temp = createComponentManager();
          componentManager = temp;
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed to DefaultViewModelFactories, whose result this fragment
    // uses.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
