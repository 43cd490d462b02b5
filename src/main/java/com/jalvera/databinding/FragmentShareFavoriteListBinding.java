/*
 * Declares the share favorite list dialog's views (a close button, an edit text, six image icons
 * and two layouts) and seven variables: the ShareFavoriteListView that receives clicks, the
 * favorites Resource and five Boolean flags, one per social app icon. Every setter is abstract.
 * The subclass stores each value, schedules a rebind and turns the flags into icon visibility.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.data.Resource;
import com.jalvera.arch.ui.account.favorites.ShareFavoriteListView;

public abstract class FragmentShareFavoriteListBinding extends ViewDataBinding {
  public final Button closeButton;

  public final EditText editText;

  public final ImageView facebookImageView;

  public final ImageView linkImageView;

  public final ImageView messengerImageView;

  public final ImageView twitterImageView;

  public final ImageView whatsappImageView;

  public final ImageView whatsappBusinessImageView;

  public final LinearLayout firstLinearLayout;

  public final LinearLayout secondLinearLayout;

  /**
   * Receives the submit and social-app callbacks; the subclass drops a click while this is null.
   */
  public ShareFavoriteListView mListView;

  public Resource mResource;

  /**
   * Boxed so the value can be null; the subclass unboxes null to false before computing
   * visibility.
   */
  public Boolean mWhatsappVisible;

  public Boolean mWhatsappBusinessVisible;

  public Boolean mFacebookVisible;

  public Boolean mMessengerVisible;

  public Boolean mTwitterVisible;

  /**
   * Each view is stored unchanged; the subclass passes 0 for _localFieldCount since it observes no
   * fields.
   */
  public FragmentShareFavoriteListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button closeButton, EditText editText, ImageView facebookImageView,
      ImageView linkImageView, ImageView messengerImageView, ImageView twitterImageView,
      ImageView whatsappImageView, ImageView whatsappBusinessImageView,
      LinearLayout firstLinearLayout, LinearLayout secondLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.editText = editText;
    this.facebookImageView = facebookImageView;
    this.linkImageView = linkImageView;
    this.messengerImageView = messengerImageView;
    this.twitterImageView = twitterImageView;
    this.whatsappImageView = whatsappImageView;
    this.whatsappBusinessImageView = whatsappBusinessImageView;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
  }

  public abstract void setListView(ShareFavoriteListView listView);

  public abstract void setResource(Resource resource);

  public abstract void setWhatsappVisible(Boolean whatsappVisible);

  public abstract void setWhatsappBusinessVisible(Boolean whatsappBusinessVisible);

  public abstract void setFacebookVisible(Boolean facebookVisible);

  public abstract void setMessengerVisible(Boolean messengerVisible);

  public abstract void setTwitterVisible(Boolean twitterVisible);
}
