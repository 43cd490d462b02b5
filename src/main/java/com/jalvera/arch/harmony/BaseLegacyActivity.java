/*
 * Base activity that injects its own dependencies on creation and then obtains a
 * BaseLegacyViewModel through the injected factory. It also hands the injected
 * DispatchingAndroidInjector to code that asks it for an injector. The order in onCreate matters:
 * injection, then the superclass setup, then the view model lookup.
 */
package com.jalvera.arch.harmony;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.jalvera.base.BaseActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Inject;

import unnamed.BaseLegacyViewModel;
import unnamed.HasInjector;
import unnamed.Injection;

public abstract class BaseLegacyActivity<T extends BaseActivity<T>> extends BaseActivity<T> implements HasInjector {

    @Inject public DispatchingAndroidInjector<Object> androidInjector;

    /**
     * Set only in onCreate, so it stays null until onCreate has run.
     */
    public BaseLegacyViewModel viewModel;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public AndroidInjector<Object> injector() {
        return androidInjector;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection must come before the lookup below, which needs viewModelFactory; before
        // injection that field is null.
        Injection.inject(this);
        super.onCreate(savedInstanceState);
        // ViewModelProviders scopes the instance to this activity, so the same BaseLegacyViewModel
        // is returned across configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BaseLegacyViewModel.class);
    }

    @NonNull
    public BaseLegacyViewModel getViewModel() {
        return viewModel;
    }

}
