/*
 * Holds references to the views of the search-not-found layout: a container, two images, a title,
 * a message and three buttons. It declares no bindable variables, so subclasses only map views.
 * The constructor takes the views in a fixed order that the subclass must follow when casting from
 * its bindings array.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentSearchNotFoundBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final TextView titleText;

    public final TextView messageText;

    public final Button primaryButton;

    public final Button secondaryButton;

    public final Button tertiaryButton;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and the subclass passes 0 because
   * nothing is observed.
   */
  public FragmentSearchNotFoundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootLayout, ImageView firstImage, ImageView secondImage,
      TextView titleText, TextView messageText, Button primaryButton, Button secondaryButton,
      Button tertiaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.titleText = titleText;
    this.messageText = messageText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
  }
}
