/*
 * Declares the data-binding class for the grouped message list item. It exposes the item's
 * ExpandableMessageView and inflate helpers that create the layout and return the typed binding.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.view.expandablemessage.ExpandableMessageView;

public abstract class ItemGroupedMessageListBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableMessageView expandableMessageView;

  public ItemGroupedMessageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableMessageView expandableMessageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableMessageView = expandableMessageView;
  }

  @NonNull
  public static ItemGroupedMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGroupedMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater's rules: root may be null, and with attachToRoot
    // true the inflated view is added to it.
    return ViewDataBinding.<ItemGroupedMessageListBinding>inflateInternal(inflater, R.layout.item_grouped_message_list, root, attachToRoot, component);
  }
}
