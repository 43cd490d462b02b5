/*
 * Holds the typed view references for the user report detail screen and a slot for its view model.
 * The constructor receives every view and the three included filter item bindings already
 * resolved, and keeps each in a final field. The concrete subclass implements setViewModel to push
 * view model data into these views. The two static bind overloads turn an already inflated view
 * into this type through ViewDataBinding.bind, keyed by the fragment_user_report_detail layout.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.jalvera.R;
import com.jalvera.arch.ui.pro.report.subuser.detail.UserReportDetailViewModel;

public abstract class FragmentUserReportDetailBinding extends ViewDataBinding {
  public final AppCompatTextView subTextView;

  public final NestedScrollView contentScrollView;

  public final MaterialCardView firstCard;

  public final MaterialCardView dopingCard;

  public final View firstDivider;

  public final View secondDivider;

  public final AppCompatTextView titleText;

  public final FragmentUserReportDetailFilterItemBinding filterItemOne;

  public final FragmentUserReportDetailFilterItemBinding filterItemTwo;

  public final FragmentUserReportDetailFilterItemBinding filterItemThree;

  public final LinearLayoutCompat firstLayout;

  public final LinearLayoutCompat dopingLayout;

  public final ConstraintLayout rootLayout;

  public final RadioButton firstRadio;

  public final RadioGroup radioGroup;

  public final RadioButton secondRadio;

  public final RecyclerView usersList;

  public final RecyclerView dopingList;

  public final RecyclerView filterList;

  public final AppCompatTextView selectFilterText;

  public final AppCompatTextView footerText;

  /**
   * Not final, because the subclass's setViewModel stores the current view model here. Null is
   * accepted, and the bound views then receive null text and false visibility values.
   */
  public UserReportDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will track. The other
   * arguments are views that were already looked up, so this constructor only assigns them and
   * searches nothing.
   */
  public FragmentUserReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView subTextView, NestedScrollView contentScrollView, MaterialCardView firstCard,
      MaterialCardView dopingCard, View firstDivider, View secondDivider, AppCompatTextView titleText,
      FragmentUserReportDetailFilterItemBinding filterItemOne,
      FragmentUserReportDetailFilterItemBinding filterItemTwo,
      FragmentUserReportDetailFilterItemBinding filterItemThree, LinearLayoutCompat firstLayout,
      LinearLayoutCompat dopingLayout, ConstraintLayout rootLayout, RadioButton firstRadio,
      RadioGroup radioGroup, RadioButton secondRadio, RecyclerView usersList, RecyclerView dopingList,
      RecyclerView filterList, AppCompatTextView selectFilterText, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subTextView = subTextView;
    this.contentScrollView = contentScrollView;
    this.firstCard = firstCard;
    this.dopingCard = dopingCard;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.titleText = titleText;
    this.filterItemOne = filterItemOne;
    this.filterItemTwo = filterItemTwo;
    this.filterItemThree = filterItemThree;
    this.firstLayout = firstLayout;
    this.dopingLayout = dopingLayout;
    this.rootLayout = rootLayout;
    this.firstRadio = firstRadio;
    this.radioGroup = radioGroup;
    this.secondRadio = secondRadio;
    this.usersList = usersList;
    this.dopingList = dopingList;
    this.filterList = filterList;
    this.selectFilterText = selectFilterText;
    this.footerText = footerText;
  }

  /**
   * Implemented by the subclass, which stores the view model, marks its expressions dirty and
   * schedules a rebind.
   */
  public abstract void setViewModel(UserReportDetailViewModel viewModel);

  /**
   * Takes the binding component from DataBindingUtil's default, so adapter instances come from
   * whatever component the application registered there.
   */
  public static FragmentUserReportDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view was inflated from fragment_user_report_detail, because
   * ViewDataBinding.bind builds the binding class that belongs to the layout id passed here.
   */
  public static FragmentUserReportDetailBinding bind(View view, Object component) {
    return (FragmentUserReportDetailBinding) ViewDataBinding.bind(component, view, R.layout.fragment_user_report_detail);
  }
}
