/*
 * Exposes a layout's root ScrollView through ViewBinding; getRoot returns the public rootView
 * field.
 */
package com.jalvera.databinding;

import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

public final class ClassifiedmngActivityMyclassifiedDetailBinding implements ViewBinding {

  public ScrollView rootView;

  @Override
  public ScrollView getRoot() {
    return rootView;
  }
}
