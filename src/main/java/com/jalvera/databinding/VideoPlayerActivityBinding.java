/*
 * Wraps a FrameLayout kept in the public root field; getRoot returns that field unchanged, null
 * until assigned.
 */
package com.jalvera.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class VideoPlayerActivityBinding implements ViewBinding {
  public FrameLayout root;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }
}
