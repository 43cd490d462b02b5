/*
 * Holds typed references to the views of the offer-auction screen: a search field, a list, a
 * primary button, and a set of rows with icons and labels. It also offers inflate helpers that
 * build the binding from layout R.layout.s9. The constructor only stores the views handed to it by
 * the subclass. No binding variables are declared, so callers work with these fields directly.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;

public abstract class FragmentOfferAuctionBinding extends ViewDataBinding {

  public final Button buttonPrimary;

  public final EditText editTextSearch;

  public final ImageView imageViewFirst;

  public final LinearLayout layoutFirst;

  public final ImageView imageViewSecond;

  public final LinearLayout layoutSecond;

  public final LinearLayout layoutThird;

  public final LinearLayout layoutFourth;

  public final LinearLayout layoutFifth;

  public final LinearLayout layoutSixth;

  public final LinearLayout layoutSeventh;

  public final RecyclerView recyclerView;

  public final TextView textViewFirst;

  public final TextView textViewSecond;

  public final TextView textViewThird;

  public final TextView textViewFourth;

  /**
   * Parameters arrive in the order the subclass casts its bindings array. Each is stored unchanged
   * in the field of the same name, and _localFieldCount is passed as 0 by the subclass.
   */
  public FragmentOfferAuctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonPrimary, EditText editTextSearch, ImageView imageViewFirst,
      LinearLayout layoutFirst, ImageView imageViewSecond, LinearLayout layoutSecond,
      LinearLayout layoutThird, LinearLayout layoutFourth, LinearLayout layoutFifth,
      LinearLayout layoutSixth, LinearLayout layoutSeventh, RecyclerView recyclerView,
      TextView textViewFirst, TextView textViewSecond, TextView textViewThird,
      TextView textViewFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrimary = buttonPrimary;
    this.editTextSearch = editTextSearch;
    this.imageViewFirst = imageViewFirst;
    this.layoutFirst = layoutFirst;
    this.imageViewSecond = imageViewSecond;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.layoutFifth = layoutFifth;
    this.layoutSixth = layoutSixth;
    this.layoutSeventh = layoutSeventh;
    this.recyclerView = recyclerView;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.textViewThird = textViewThird;
    this.textViewFourth = textViewFourth;
  }

  /**
   * Uses the component from DataBindingUtil.getDefaultComponent, which is null unless one was set.
   */
  public static FragmentOfferAuctionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to inflateInternal with layout R.layout.s9, which inflates that layout and returns
   * the binding bound to it. When attachToRoot is true, the inflated view is added to root.
   */
  public static FragmentOfferAuctionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentOfferAuctionBinding>inflateInternal(inflater, R.layout.s9, root, attachToRoot, component);
  }
}
