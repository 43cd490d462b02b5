/*
 * Declares the classifieds section binding: the five variables it can hold (data state, item
 * count, seller info, profile view, resource) and the root layout found by id. The concrete
 * binding implements the three abstract setters so that each one marks the views that depend on it
 * and schedules a rebind. The other two variables are left without abstract setters here.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.data.DataState;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.ui.account.myaccount.memberprofile.profile.MemberProfileView;
import com.jalvera.model.account.sellerprofile.response.SellerInfo;

public abstract class AccountmngSellerProfileClassifiedsBinding extends ViewDataBinding {
  public DataState dataState;
  public int itemCount;
  public SellerInfo sellerInfo;
  public MemberProfileView profileView;
  public Resource resource;

  public final LinearLayout rootLayout;

  /**
   * Stores the mapped layout in a final field; the local field count is passed straight to
   * ViewDataBinding.
   */
  @SuppressWarnings({"unchecked", "deprecation"})
  public AccountmngSellerProfileClassifiedsBinding(Object _bindingComponent,
                                                   View _root,
                                                   int _localFieldCount,
                                                   LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  /**
   * The implementation shows its button only when this count is above 10.
   */
  public abstract void setItemCount(int itemCount);

  public abstract void setSellerInfo(SellerInfo sellerInfo);

  public abstract void setProfileView(MemberProfileView profileView);
}
