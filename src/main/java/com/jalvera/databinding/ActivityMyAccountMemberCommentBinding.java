/*
 * Declares the view fields of a layout with a scrolling content area and an optional nested
 * ViewBinding, plus two nullable binding variables. A subclass supplies the variable setters and
 * the rebinding logic. The constructor stores each view it receives in a final field, so the views
 * are fixed once the binding is built.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.data.DataState;
import com.jalvera.arch.data.Resource;

public abstract class ActivityMyAccountMemberCommentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Written only through the subclass setter; nothing in this class reads it.
   */
  @Nullable
  public Resource mResource;

  @Nullable
  public DataState mDataState;

  /**
   * The two layout views are stored as non-null fields. noCommentBinding may arrive as null when
   * its view is absent from the inflated tree.
   */
  public ActivityMyAccountMemberCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout, NestedScrollView scrollView,
      ActivityMyAccountMemberFeedbackSellerRatesNoCommentDataBinding noCommentBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.noCommentBinding = noCommentBinding;
  }

  @Nullable
  public final ActivityMyAccountMemberFeedbackSellerRatesNoCommentDataBinding noCommentBinding;
}
