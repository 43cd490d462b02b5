/*
 * Declares the seller profile screen binding, which holds the five screen-level variables and the
 * four nested section bindings: actions, classifieds, info and comments. The sections arrive
 * already built from the included layouts and are kept in final fields. This lets the concrete
 * binding forward invalidation, lifecycle and pending-binding checks to them. The static inflate
 * methods are the entry point: the short form uses the default binding component, and both cast
 * the inflated binding to this type.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.ui.account.myaccount.memberprofile.profile.MemberProfileView;
import com.jalvera.model.account.sellerprofile.response.SellerInfo;
import com.jalvera.model.account.sellerprofile.response.SellerProfile;

public abstract class AccountmngSellerProfileNewBinding extends ViewDataBinding {
  public Resource resource;
  public DataState dataState;
  public SellerInfo sellerInfo;
  public SellerProfile sellerProfile;
  public MemberProfileView profileView;

  public final AccountmngSellerProfileActionsContainerBinding actionsContainer;

  public final AccountmngSellerProfileClassifiedsBinding classifiedsContainer;

  public final AccountmngSellerProfileInfoContainerBinding infoContainer;

  public final AccountmngSellerProfileCommentsContainerBinding commentsContainer;

  /**
   * Only stores the section references; the subclass constructor registers them as contained
   * bindings.
   */
  @SuppressWarnings({"unchecked", "deprecation"})
  public AccountmngSellerProfileNewBinding(Object _bindingComponent,
                                           View _root,
                                           int _localFieldCount,
                                           AccountmngSellerProfileActionsContainerBinding actionsContainer,
                                           AccountmngSellerProfileClassifiedsBinding classifiedsContainer,
                                           AccountmngSellerProfileInfoContainerBinding infoContainer,
                                           AccountmngSellerProfileCommentsContainerBinding commentsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsContainer = actionsContainer;
    this.classifiedsContainer = classifiedsContainer;
    this.infoContainer = infoContainer;
    this.commentsContainer = commentsContainer;
  }

  public abstract void setProfileView(MemberProfileView profileView);

  public static AccountmngSellerProfileNewBinding inflate(LayoutInflater inflater,
                                                          ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AccountmngSellerProfileNewBinding inflate(LayoutInflater inflater,
                                                          ViewGroup root, boolean attachToRoot,
                                                          Object component) {
    // The cast succeeds only if the layout's binding is this type or a subclass; any other binding
    // causes a ClassCastException.
    return (AccountmngSellerProfileNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.L, root, attachToRoot, component);
  }
}
