/*
 * Holds references to the ten views of a bottom sheet with a search box, a list, titles, dividers
 * and a done button, and declares no bound variables. Instances come from the static inflate
 * methods, which inflate layout p7 through ViewDataBinding.inflateInternal. The constructor only
 * stores the views it receives, in a fixed order.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;

public abstract class FragmentCityListBottomSheetBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final ConstraintLayout contentLayout;

  public final AppCompatButton doneButton;

  public final View divider;

  public final AppCompatTextView titleText;

  public final SearchView searchView;

  public final AppCompatTextView subtitleText;

  public final View topDivider;

  public final View handleView;

  public final View backgroundView;

  /**
   * Four arguments share the plain View type, so their order must match the subclass's slot
   * mapping exactly or the wrong views get bound.
   */
  public FragmentCityListBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, ConstraintLayout contentLayout,
      AppCompatButton doneButton, View divider, AppCompatTextView titleText, SearchView searchView,
      AppCompatTextView subtitleText, View topDivider, View handleView, View backgroundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.doneButton = doneButton;
    this.divider = divider;
    this.titleText = titleText;
    this.searchView = searchView;
    this.subtitleText = subtitleText;
    this.topDivider = topDivider;
    this.handleView = handleView;
    this.backgroundView = backgroundView;
  }

  /**
   * Uses the app-wide default binding component when none is given.
   */
  public static FragmentCityListBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCityListBottomSheetBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes no parent and attachToParent false. The root view is therefore returned unattached,
    // and the caller must add it to a container.
    return ViewDataBinding.<FragmentCityListBottomSheetBinding>inflateInternal(inflater, R.layout.p7, null, false, component);
  }
}
