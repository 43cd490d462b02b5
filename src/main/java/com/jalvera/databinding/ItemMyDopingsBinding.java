/*
 * Abstract binding base for the item_my_dopings layout. It exposes a check box, an info layout and
 * four text views, plus one MyDoping variable whose setter subclasses implement. The inflate
 * methods create the layout and its binding in one step through inflateInternal, and the
 * three-argument form passes the default binding component. quantityText and typeText here are
 * id-mapped views, separate from the two text views the implementation binds data to.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.model.doping.entity.MyDoping;

public abstract class ItemMyDopingsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AppCompatTextView quantityText;

  @NonNull
  public final LinearLayout infoLayout;

  public MyDoping mDoping;

  @NonNull
  public final AppCompatTextView typeText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView durationText;

  /**
   * Views arrive positionally in this order, and the implementation fills them from slots 4, 7, 3,
   * 8, 6 and 5.
   */
  public ItemMyDopingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, AppCompatTextView quantityText, LinearLayout infoLayout,
      AppCompatTextView typeText, TextView priceText, TextView durationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.quantityText = quantityText;
    this.infoLayout = infoLayout;
    this.typeText = typeText;
    this.priceText = priceText;
    this.durationText = durationText;
  }

  public abstract void setDoping(@Nullable MyDoping doping);

  @NonNull
  public static ItemMyDopingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyDopingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyDopingsBinding>inflateInternal(inflater, R.layout.item_my_dopings, root, attachToRoot, component);
  }
}
