/*
 * Abstract binding for a summary screen that exposes eight views and a SummaryViewModel. The
 * constructor only stores the views it is given, and subclasses map them from the layout and
 * implement setViewModel, which decides when the model's values reach the views.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.arch.ui.pro.summary.SummaryViewModel;

public abstract class SummaryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final CardView infoCard;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final RecyclerView projectList;

  @NonNull
  public final RecyclerView summaryList;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Holds the model last passed to setViewModel. It is null until then and is read once at the
   * start of each executeBindings pass.
   */
  public SummaryViewModel mViewModel;

  /**
   * Arguments come in this order, not the field order, so a subclass must pass its views
   * positionally to match it.
   */
  public SummaryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ConstraintLayout headerLayout, RecyclerView summaryList,
      TextView emptyText, CardView infoCard, RecyclerView projectList, Button actionButton,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
    this.infoCard = infoCard;
    this.emptyText = emptyText;
    this.headerLayout = headerLayout;
    this.projectList = projectList;
    this.summaryList = summaryList;
    this.titleText = titleText;
  }

  /**
   * Takes null, and the implementation then binds default values: false for the flags and null for
   * the state and title.
   */
  public abstract void setViewModel(@Nullable SummaryViewModel viewModel);
}
