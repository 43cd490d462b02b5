/*
 * Declares the view references and view model variable for the seller profile layout. The layout
 * has a header with name, title, avatar and rating, a list, labelled detail rows, cards, icons and
 * dividers. Every view field is final and set once in the constructor from views the subclass
 * extracts from the inflated layout, so the references stay fixed for the binding's life. The only
 * mutable state is mViewModel, which the subclass stores through setViewModel and reads when it
 * rebinds.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.arch.ui.account.sellerprofile.SellerProfileViewModel;
import com.jalvera.arch.ui.view.CircleImageView;
import com.jalvera.arch.ui.view.sahibindenratingbar.JalveraRatingBar;

public abstract class FragmentSellerProfileBinding extends ViewDataBinding {
  public final JalveraRatingBar ratingBar;

  public final ConstraintLayout headerLayout;

  public final AppCompatTextView nameView;

  public final AppCompatTextView titleView;

  public final RecyclerView recyclerView;

  public final AppCompatImageView avatarImage;

  /**
   * divider, separator and detailDivider are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  public final View divider;

  public final ConstraintLayout contentLayout;

  public final AppCompatTextView ageLabel;

  public final AppCompatTextView locationLabel;

  public final AppCompatTextView priceLabel;

  public final AppCompatTextView dateLabel;

  public final AppCompatTextView countLabel;

  /**
   * This Guideline only positions other views in a ConstraintLayout and draws nothing itself.
   */
  public final Guideline guideline;

  public final AppCompatImageView leftIcon;

  public final AppCompatImageView rightIcon;

  public final AppCompatTextView firstLabel;

  public final AppCompatTextView secondLabel;

  /**
   * cardView, cardTop and cardBottom are three separate CardViews, each passed in its own
   * constructor position.
   */
  public final CardView cardView;

  public final AppCompatTextView statusLabel;

  public final View separator;

  public final LinearLayoutCompat tagLayout;

  public final AppCompatTextView ratingLabel;

  public final ConstraintLayout footerLayout;

  public final CardView cardTop;

  public final CardView cardBottom;

  /**
   * avatar is a CircleImageView while avatarImage is a plain AppCompatImageView, and they are
   * distinct views.
   */
  public final CircleImageView avatar;

  public final ConstraintLayout detailLayout;

  public final AppCompatTextView detailLabel1;

  public final AppCompatTextView detailLabel2;

  public final AppCompatTextView detailLabel3;

  public final View detailDivider;

  public final AppCompatImageView detailIcon;

  public final AppCompatTextView detailValue;

  public final AppCompatTextView detailNote;

  public final AppCompatImageView detailImage;

  /**
   * This is null until setViewModel is called.
   */
  public SellerProfileViewModel mViewModel;

  /**
   * Arguments are matched by position and many share a type, so reordering parameters here or at
   * the subclass call still compiles but wires the wrong views to these fields.
   */
  public FragmentSellerProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, JalveraRatingBar ratingBar, ConstraintLayout headerLayout,
      AppCompatTextView nameView, AppCompatTextView titleView, RecyclerView recyclerView,
      AppCompatImageView avatarImage, View divider, ConstraintLayout contentLayout,
      AppCompatTextView ageLabel, AppCompatTextView locationLabel, AppCompatTextView priceLabel,
      AppCompatTextView dateLabel, AppCompatTextView countLabel, Guideline guideline,
      AppCompatImageView leftIcon, AppCompatImageView rightIcon, AppCompatTextView firstLabel,
      AppCompatTextView secondLabel, CardView cardView, AppCompatTextView statusLabel,
      View separator, LinearLayoutCompat tagLayout, AppCompatTextView ratingLabel,
      ConstraintLayout footerLayout, CardView cardTop, CardView cardBottom, CircleImageView avatar,
      ConstraintLayout detailLayout, AppCompatTextView detailLabel1, AppCompatTextView detailLabel2,
      AppCompatTextView detailLabel3, View detailDivider, AppCompatImageView detailIcon,
      AppCompatTextView detailValue, AppCompatTextView detailNote, AppCompatImageView detailImage) {
    // _localFieldCount sizes the base class's table of observed fields used for the subclass's
    // registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar = ratingBar;
    this.headerLayout = headerLayout;
    this.nameView = nameView;
    this.titleView = titleView;
    this.recyclerView = recyclerView;
    this.avatarImage = avatarImage;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.ageLabel = ageLabel;
    this.locationLabel = locationLabel;
    this.priceLabel = priceLabel;
    this.dateLabel = dateLabel;
    this.countLabel = countLabel;
    this.guideline = guideline;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.cardView = cardView;
    this.statusLabel = statusLabel;
    this.separator = separator;
    this.tagLayout = tagLayout;
    this.ratingLabel = ratingLabel;
    this.footerLayout = footerLayout;
    this.cardTop = cardTop;
    this.cardBottom = cardBottom;
    this.avatar = avatar;
    this.detailLayout = detailLayout;
    this.detailLabel1 = detailLabel1;
    this.detailLabel2 = detailLabel2;
    this.detailLabel3 = detailLabel3;
    this.detailDivider = detailDivider;
    this.detailIcon = detailIcon;
    this.detailValue = detailValue;
    this.detailNote = detailNote;
    this.detailImage = detailImage;
  }

  /**
   * This is abstract, so storing the model and any rebinding happen in the concrete subclass.
   */
  public abstract void setViewModel(SellerProfileViewModel viewModel);
}
