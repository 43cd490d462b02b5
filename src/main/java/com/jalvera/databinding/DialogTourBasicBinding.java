/*
 * Declares eleven final view handles for layout R.layout.m6, covering dividers, a Space, two
 * buttons, text views, an icon and a header row. Instances come from the static inflate methods,
 * which pass the inflater, parent and attach flag to ViewDataBinding.inflateInternal. The
 * three-argument form supplies the default binding component. The constructor only stores what it
 * receives; the subclass decides which inflated view fills each field.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class DialogTourBasicBinding extends ViewDataBinding {
  public final View bottomDivider;

  public final AppCompatButton primaryButton;

  public final AppCompatButton secondaryButton;

  /**
   * content is an ordinary view handle here, not a data variable; nothing in this binding sets it
   * from data.
   */
  public final AppCompatTextView content;

  public final View divider;

  public final Space space;

  public final AppCompatTextView messageText;

  public final LinearLayoutCompat headerLayout;

  public final AppCompatImageView iconView;

  public final AppCompatTextView titleText;

  public final View topDivider;

  /**
   * Parameters are matched by position in DialogTourBasicBindingImpl, so reordering them here
   * needs the same change there.
   */
  public DialogTourBasicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, AppCompatButton primaryButton, AppCompatButton secondaryButton,
      AppCompatTextView content, View divider, Space space, AppCompatTextView messageText,
      LinearLayoutCompat headerLayout, AppCompatImageView iconView, AppCompatTextView titleText,
      View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.content = content;
    this.divider = divider;
    this.space = space;
    this.messageText = messageText;
    this.headerLayout = headerLayout;
    this.iconView = iconView;
    this.titleText = titleText;
    this.topDivider = topDivider;
  }

  public static DialogTourBasicBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root; the type argument fixes the
   * binding class that is returned.
   */
  public static DialogTourBasicBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogTourBasicBinding>inflateInternal(inflater, R.layout.m6, root, attachToRoot, component);
  }
}
