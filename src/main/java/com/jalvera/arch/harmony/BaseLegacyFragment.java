/*
 * Adds its own lifecycle registry and optional injection to BaseFragment: getLifecycle always
 * returns the registry created with this fragment, and onCreate injects dependencies before the
 * base onCreate runs.
 */
package com.jalvera.arch.harmony;

import android.arch.lifecycle.LifecycleRegistry;
import android.arch.lifecycle.LifecycleRegistryOwner;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jalvera.base.BaseFragment;

import unnamed.FragmentInjectable;
import unnamed.FragmentInjector;

public abstract class BaseLegacyFragment<T extends BaseFragment<T>> extends BaseFragment<T> implements LifecycleRegistryOwner {

    @NonNull
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    @NonNull
    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection happens only when the hosting activity implements FragmentInjectable, and it
        // happens before super.onCreate so that injected members are set before the base class's
        // creation code runs.
        if (getActivity() instanceof FragmentInjectable) {
            FragmentInjector.inject(this);
        }
        super.onCreate(savedInstanceState);
    }
}
