/*
 * Abstract base for the tour-area creation screen binding: it stores the submit button, the name
 * input and the two view models. The setters are left to the implementing class, which flags each
 * change and schedules a rebind, while the getters only return the stored fields.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel;
import com.jalvera.arch.ui.pro.revt.tour.area.create.TourAreaCreateViewModel;

public abstract class FragmentTourAreaCreateBinding extends ViewDataBinding {

  public final AppCompatButton submitButton;

  public final TextInputEditText nameInput;

  public TourViewModel mTourViewModel;

  public TourAreaCreateViewModel mCreateViewModel;

  /**
   * The two views arrive already resolved; the base stores them and hands the count of observed
   * fields to ViewDataBinding.
   */
  public FragmentTourAreaCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, TextInputEditText nameInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.nameInput = nameInput;
  }

  public abstract void setTourViewModel(TourViewModel tourViewModel);

  public TourViewModel getTourViewModel() {
      return mTourViewModel;
  }

  public abstract void setCreateViewModel(TourAreaCreateViewModel createViewModel);

  public TourAreaCreateViewModel getCreateViewModel() {
      return mCreateViewModel;
  }
}
