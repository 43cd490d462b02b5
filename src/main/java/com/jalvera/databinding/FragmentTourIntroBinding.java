/*
 * Abstract base for the tour intro screen binding, holding an agreement check box, a continue
 * button and an IntroView, together with a tour view model and an intro view model. Each view
 * model has a getter that returns the stored field, while both setters are left abstract for the
 * implementing class.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.pro.revt.tour.TourViewModel;
import com.jalvera.arch.ui.pro.revt.tour.intro.TourIntroViewModel;
import com.jalvera.arch.ui.pro.revt.view.intro.IntroView;

public abstract class FragmentTourIntroBinding extends ViewDataBinding {

  public final AppCompatCheckBox agreeCheckBox;

  public final AppCompatButton continueButton;

  public final IntroView introView;

  public TourViewModel mTourViewModel;

  public TourIntroViewModel mIntroViewModel;

  public FragmentTourIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox agreeCheckBox, AppCompatButton continueButton, IntroView introView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.continueButton = continueButton;
    this.introView = introView;
  }

  public abstract void setTourViewModel(TourViewModel tourViewModel);

  public TourViewModel getTourViewModel() {
      return mTourViewModel;
  }

  public abstract void setIntroViewModel(TourIntroViewModel introViewModel);

  public TourIntroViewModel getIntroViewModel() {
      return mIntroViewModel;
  }
}
