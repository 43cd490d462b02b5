/*
 * Base binding for a user row that exposes avatar, email, name and status views plus a StoreUser
 * variable. The constructor stores the four views in the order given, and subclasses implement
 * setUser. The static bind overloads attach to an inflated view using the given or the default
 * component.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.view.CircleImageView;
import com.jalvera.model.account.store.response.StoreUser;

public abstract class StoreUsersListItemBinding extends ViewDataBinding {
  public final CircleImageView avatarView;

  public final AppCompatTextView emailView;

  public final AppCompatTextView nameView;

  public final AppCompatTextView statusView;

  public StoreUser mUser;

  /**
   * The argument order is avatar, email, name, status; the subclass passes mapped slots 1, 3, 2
   * and 4 in that order.
   */
  public StoreUsersListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarView, AppCompatTextView emailView, AppCompatTextView nameView,
      AppCompatTextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.emailView = emailView;
    this.nameView = nameView;
    this.statusView = statusView;
  }

  public abstract void setUser(StoreUser user);

  public static StoreUsersListItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StoreUsersListItemBinding bind(View view, Object component) {
    return (StoreUsersListItemBinding)bind(component, view, R.layout.pj);
  }
}
