/*
 * Abstract data binding for a photo upload layout. It holds the upload button, progress bar,
 * progress text, photo RecyclerView, content layout and empty-state text, plus a Resource variable
 * whose setter the implementing class provides.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.arch.data.Resource;

public abstract class FragmentPhotoUploadToWebBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button uploadButton;

  @NonNull
  public final TextView progressText;

  public Resource resource;

  /**
   * Views arrive by position in the order uploadButton, progressBar, photoList, contentLayout,
   * emptyText, progressText, which differs from the field order; a subclass must pass them in this
   * parameter order.
   */
  public FragmentPhotoUploadToWebBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button uploadButton, ProgressBar progressBar,
      RecyclerView photoList, RelativeLayout contentLayout, TextView emptyText, TextView progressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.uploadButton = uploadButton;
    this.progressBar = progressBar;
    this.photoList = photoList;
    this.contentLayout = contentLayout;
    this.emptyText = emptyText;
    this.progressText = progressText;
  }

  public abstract void setResource(@Nullable Resource resource);
}
