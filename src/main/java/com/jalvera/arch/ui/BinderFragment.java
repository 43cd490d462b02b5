package com.jalvera.arch.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.util.jalvera.AutoClearedValue;
import com.jalvera.arch.util.volley.GAHelper;

/**
 * Base fragment that inflates a data-binding layout and creates a fragment-scoped ViewModel.
 */
public abstract class BinderFragment<VB extends ViewDataBinding, VM extends ViewModel>
  extends BaseFragment {

  public AutoClearedValue<VB> binding;
  public VM viewModel;

  @Override
  public Context getContext() {
        // Returns the activity, so this is null before attach and after detach.
        return getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

      super.onCreate(savedInstanceState);
      viewModel = new ViewModelProvider(this).get(getViewModelClass());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToParent is false because the fragment framework adds the returned root itself.
        VB binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        this.binding = new AutoClearedValue<>(this, binding);

      // Runs before the root is returned, so the view is not yet attached to the container.
      setupBinding();
      setupViews();
      bindState();
      onBindingReady();
      return this.binding.get().getRoot();
    }

    public void onBindingReady() {

    }

    /**
     * Hook for subclasses to hand the binding its variables; called once the binding is inflated.
     */
    public void setupBinding() {
    }

    /**
     * Hook for subclasses to set up the views of the binding; called right after setupBinding.
     */
    public void setupViews() {
    }

    public abstract Class<VM> getViewModelClass();

    @LayoutRes
    @Override
    public abstract int getLayoutId();

    public VM getViewModel() {
      return viewModel;
    }

    /**
     * The fragment-scoped view model, for subclasses whose own viewModel names another one.
     */
    public VM getFragmentViewModel() {
      return viewModel;
    }

    public VM getBaseViewModel() {
      return viewModel;
    }

    /**
     * Hook for subclasses to bind the view model's state to the views; called after setupViews.
     */
    public void bindState() {
    }

    @Override
    public void onDestroy() {

      super.onDestroy();
    }

    public FeatureFlagUseCase getFeatureFlagUseCase(){
    return featureFlagUseCase;
    }

  public void trackScreen(){

  GAHelper.initAndTrackFragment(this, getTracker());
  }
}
