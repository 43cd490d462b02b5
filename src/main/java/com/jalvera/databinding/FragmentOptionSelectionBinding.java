/*
 * Declares the views and binding variables of an option-selection screen: a back icon, title and
 * description texts, a container, an options list, a next button and two guidelines. Five
 * variables hold two click receivers, two display switches and an option array. The subclass
 * implements the four abstract setters. mOptionItems has no abstract setter here and is assigned
 * by the subclass's own setOptionItems.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.arch.ui.account.forgetpassword.ForgetPasswordFlowView;
import com.jalvera.arch.ui.account.forgetpassword.optionselection.OptionSelectionView;
import com.jalvera.model.account.forgetpassword.response.OptionListItem;

public abstract class FragmentOptionSelectionBinding extends ViewDataBinding {

  public final AppCompatButton buttonNext;

  public final Guideline guidelineStart;

  public final LinearLayoutCompat layoutContainer;

  public final RecyclerView recyclerViewOptions;

  public final AppCompatImageView imageViewBack;

  public final AppCompatTextView textViewTitle;

  public final AppCompatTextView textViewDescription;

  public final Guideline guidelineEnd;

  /**
   * Receives the next-button click in the subclass.
   */
  public OptionSelectionView mOptionSelectionView;

  /**
   * In the subclass it picks the title and description strings and the title's visibility.
   */
  public boolean mEmailMode;

  public OptionListItem[] mOptionItems;

  /**
   * Receives the back-icon click in the subclass.
   */
  public ForgetPasswordFlowView mFlowView;

  /**
   * In the subclass it switches the container's visibility and the description's top margin.
   */
  public boolean mCompact;

  /**
   * Each view is stored unchanged in the field of the same name. The subclass passes 0 for
   * _localFieldCount.
   */
  public FragmentOptionSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonNext, Guideline guidelineStart,
      LinearLayoutCompat layoutContainer, RecyclerView recyclerViewOptions,
      AppCompatImageView imageViewBack, AppCompatTextView textViewTitle,
      AppCompatTextView textViewDescription, Guideline guidelineEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.guidelineStart = guidelineStart;
    this.layoutContainer = layoutContainer;
    this.recyclerViewOptions = recyclerViewOptions;
    this.imageViewBack = imageViewBack;
    this.textViewTitle = textViewTitle;
    this.textViewDescription = textViewDescription;
    this.guidelineEnd = guidelineEnd;
  }

  public abstract void setOptionSelectionView(OptionSelectionView optionSelectionView);

  public abstract void setEmailMode(boolean emailMode);

  public abstract void setFlowView(ForgetPasswordFlowView flowView);

  public abstract void setCompact(boolean compact);
}
