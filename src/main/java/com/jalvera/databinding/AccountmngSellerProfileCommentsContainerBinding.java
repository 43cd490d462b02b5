/*
 * Declares the comments section binding, with data state and profile view variables and no child
 * views mapped beyond the root. The concrete binding implements setProfileView to record the view
 * whose feedback handler runs when the card is tapped.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.account.myaccount.memberprofile.profile.MemberProfileView;

public abstract class AccountmngSellerProfileCommentsContainerBinding extends ViewDataBinding {
  public DataState dataState;
  public MemberProfileView profileView;

  @SuppressWarnings({"unchecked", "deprecation"})
  public AccountmngSellerProfileCommentsContainerBinding(Object _bindingComponent,
                                                         View _root,
                                                         int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setProfileView(MemberProfileView profileView);
}
