/*
 * Declares the holder for the persistent login dialog layout: eight non-null views, including two
 * text input layouts and the login and close controls, with no bindable variables. Both inflate
 * factories inflate R.layout.persistent_login_dialog with no parent and without attaching it, so
 * placing the root is up to the caller. The one-argument form uses DataBindingUtil's default
 * component.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.R;

public abstract class PersistentLoginDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final TextInputLayout usernameLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final LinearLayoutCompat buttonContainer;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatTextView messageTextView;

  @NonNull
  public final AppCompatTextView footerTextView;

  public PersistentLoginDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeImageView, AppCompatButton loginButton,
      TextInputLayout usernameLayout, TextInputLayout passwordLayout,
      LinearLayoutCompat buttonContainer, AppCompatTextView titleTextView,
      AppCompatTextView messageTextView, AppCompatTextView footerTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImageView = closeImageView;
    this.loginButton = loginButton;
    this.usernameLayout = usernameLayout;
    this.passwordLayout = passwordLayout;
    this.buttonContainer = buttonContainer;
    this.titleTextView = titleTextView;
    this.messageTextView = messageTextView;
    this.footerTextView = footerTextView;
  }

  @NonNull
  public static PersistentLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which the caller then does not need to supply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersistentLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout parameters from the XML are not applied
    // against any container, and attachToRoot is false, so the root is returned detached.
    return ViewDataBinding.<PersistentLoginDialogBinding>inflateInternal(inflater, R.layout.persistent_login_dialog, null, false, component);
  }
}
