/*
 * Abstract base for the tour info screen binding: it stores an action button, three text views and
 * the tour view model. The views arrive already resolved through the constructor, the setter is
 * left to the implementing class and the getter returns the stored field.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.pro.revt.tour.TourViewModel;

public abstract class FragmentTourInfoBinding extends ViewDataBinding {

  public final AppCompatButton actionButton;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView infoText;

  public TourViewModel mTourViewModel;

  public FragmentTourInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.infoText = infoText;
  }

  public abstract void setTourViewModel(TourViewModel tourViewModel);

  public TourViewModel getTourViewModel() {
      return mTourViewModel;
  }
}
