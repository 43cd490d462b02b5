/*
 * Declares the typed view holder for the category row layout. It keeps the title, value and
 * divider views that a subclass passes in, and the bind helpers attach it to a view that is
 * already inflated.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class ItemBasicInformationCategoryBinding extends ViewDataBinding {
  public final View divider;

  public final AppCompatTextView titleText;

  public final AppCompatTextView valueText;

  /**
   * Holds the last value given to setText. The subclass's binding pass writes it into valueText,
   * never into titleText.
   */
  public String mText;

  public ItemBasicInformationCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleText, View divider,
      AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.divider = divider;
    this.valueText = valueText;
  }

  public abstract void setText(String text);

  public static ItemBasicInformationCategoryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBasicInformationCategoryBinding bind(View view, Object component) {
    return (ItemBasicInformationCategoryBinding)bind(component, view, R.layout.item_basic_information_category);
  }
}
