/*
 * Declares the views and bindable values of the result-data layout: a text and a gravity that the
 * implementation applies to valueText, plus a container and a content layout. The fields keep the
 * last value passed to the abstract setters for the next binding pass.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewClassifiedComparisonResultDataBinding extends ViewDataBinding {
  public int mGravity;

  public String mText;

  public final LinearLayout container;

  public final LinearLayout contentLayout;

  public final TextView valueText;

  public ViewClassifiedComparisonResultDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView valueText, LinearLayout container, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueText = valueText;
    this.container = container;
    this.contentLayout = contentLayout;
  }

  public abstract void setGravity(int gravity);

  public abstract void setText(String text);
}
