/*
 * Abstract data-binding class for a dialog list row: it holds the row's image and title views and
 * a RealEstateDirectory variable. Its static bind methods attach an already inflated view to that
 * row layout. The subclass supplies setDirectory, which stores the directory in mDirectory and
 * schedules the title update.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.model.realestateindex.response.RealEstateDirectory;

public abstract class RealEstateDirectoryDialogItemBinding extends ViewDataBinding {
  public final AppCompatImageView image;

  public final AppCompatTextView title;

  /**
   * Directory last passed to setDirectory, returned as-is by getDirectory and null until one is
   * set.
   */
  public RealEstateDirectory mDirectory;

  public RealEstateDirectoryDialogItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView image, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
  }

  public abstract void setDirectory(RealEstateDirectory directory);

  public RealEstateDirectory getDirectory() {
    return mDirectory;
  }

  public static RealEstateDirectoryDialogItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding returned for layout R.layout.Fh, so the view must have been inflated from
   * that layout.
   */
  public static RealEstateDirectoryDialogItemBinding bind(View view, Object component) {
    return (RealEstateDirectoryDialogItemBinding)bind(component, view, R.layout.Fh);
  }
}
