/*
 * Declares the binding for the buyer report information layout. The constructor receives every
 * view the layout exposes and stores each in a public final field. The four report-related
 * variables are declared here, and a subclass applies them through the abstract setters.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.model.report.base.entity.ShowStateType;
import com.jalvera.model.report.persuasions.buyer.response.BuyerReport;
import com.jalvera.model.report.persuasions.buyer.response.BuyerReportClassified;

public abstract class BuyerReportInformationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView image;

  /**
   * A TextInputLayout wraps the editable field, so this reference is the wrapper rather than the
   * field that takes input.
   */
  @NonNull
  public final TextInputLayout searchInput;

  @NonNull
  public final LinearLayoutCompat firstSection;

  @NonNull
  public final LinearLayoutCompat secondSection;

  @NonNull
  public final LinearLayoutCompat thirdSection;

  @NonNull
  public final LinearLayoutCompat fourthSection;

  /**
   * Exposed so callers can attach an adapter and layout manager; this class sets neither.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final AppCompatTextView labelThree;

  /**
   * Starts as null, as do the other three variables, until a value is assigned.
   */
  public BuyerReport mReport;

  /**
   * Boxed, so besides true and false it can also hold null.
   */
  public Boolean mEnabled;

  public BuyerReportClassified mClassified;

  public ShowStateType mShowState;

  /**
   * Each view argument is stored unchanged in the field of the same name, in the order the
   * subclass passes them. _localFieldCount goes to the base class, which sizes its
   * observable-field registrations from it.
   */
  public BuyerReportInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView title, FrameLayout container,
      AppCompatImageView image, TextInputLayout searchInput, LinearLayoutCompat firstSection,
      LinearLayoutCompat secondSection, LinearLayoutCompat thirdSection,
      LinearLayoutCompat fourthSection, RecyclerView list, AppCompatTextView labelOne,
      AppCompatTextView labelTwo, AppCompatTextView labelThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.container = container;
    this.image = image;
    this.searchInput = searchInput;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.thirdSection = thirdSection;
    this.fourthSection = fourthSection;
    this.list = list;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }

  /**
   * All four setters are abstract and accept null, so the implementation decides which views each
   * variable updates.
   */
  public abstract void setReport(@Nullable BuyerReport report);

  public abstract void setEnabled(@Nullable Boolean enabled);

  public abstract void setClassified(@Nullable BuyerReportClassified classified);

  public abstract void setShowState(@Nullable ShowStateType showState);
}
