/*
 * Abstract binding for layout R.layout.eg, a user-detail row in the package report. It holds seven
 * views as final fields and two variables: a ClassifiedBreakDownPackage and a
 * UserBreakDownPackage. The subclass implements both setters and fills the views from whichever
 * item changed. The static bind overloads attach the binding to an already inflated view.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.model.report.store.productusage.response.ClassifiedBreakDownPackage;
import com.jalvera.model.report.store.productusage.response.UserBreakDownPackage;

@SuppressWarnings("unchecked")
public abstract class PackageReportUserDetailItemBinding extends ViewDataBinding {

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView thumbnailView;

  @NonNull
  public final AppCompatTextView textView25;

  @NonNull
  public final AppCompatTextView textView26;

  @NonNull
  public final AppCompatTextView textView28;

  @NonNull
  public final AppCompatTextView textView29;

  /**
   * Source of the thumbnail, title and usage date in the subclass's bindings.
   */
  public ClassifiedBreakDownPackage mClassifiedItem;

  /**
   * Source of the user name text.
   */
  public UserBreakDownPackage mUserItem;

  /**
   * Views arrive already cast by the subclass; _localFieldCount sizes the observable listener
   * slots.
   */
  public PackageReportUserDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerView, AppCompatImageView imageView,
      AppCompatImageView thumbnailView, AppCompatTextView textView25, AppCompatTextView textView26,
      AppCompatTextView textView28, AppCompatTextView textView29) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.imageView = imageView;
    this.thumbnailView = thumbnailView;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView28 = textView28;
    this.textView29 = textView29;
  }

  /**
   * Implementations store the item and flag it so that only its views rebind.
   */
  public abstract void setClassifiedItem(@Nullable ClassifiedBreakDownPackage classifiedItem);

  /**
   * Implementations store the item and flag it separately from the classified item.
   */
  public abstract void setUserItem(@Nullable UserBreakDownPackage userItem);

  public static PackageReportUserDetailItemBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PackageReportUserDetailItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on R.layout.eg producing this binding class.
    return (PackageReportUserDetailItemBinding)bind(component, view, R.layout.eg);
  }
}
