/*
 * Abstract data binding holding two TextViews and two bound variables, a DataState and a
 * MemberProfileView; the constructor passes its first three arguments to ViewDataBinding and then
 * stores the two text views.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.account.myaccount.memberprofile.profile.MemberProfileView;

public abstract class AccountmngSellerProfileActionsContainerBinding extends ViewDataBinding {

  public final TextView firstText;

  public final TextView secondText;

  /**
   * Fields with the m prefix hold binding variables and start out null.
   */
  public DataState mDataState;

  public MemberProfileView mProfileView;

  public AccountmngSellerProfileActionsContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }

  /**
   * A subclass supplies the body that takes the given MemberProfileView.
   */
  public abstract void bindProfile(MemberProfileView profileView);
}
