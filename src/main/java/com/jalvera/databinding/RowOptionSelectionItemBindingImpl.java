/*
 * Shows one OptionListItem as a row and checks its radio button when the adapter's observable
 * selected item equals that option. Bits in mDirtyFlags record what changed: 0x1 the selected
 * item's value, 0x2 optionItem, 0x4 adapter and 0x8 full invalidation. executeBindings rereads the
 * adapter's selectedItem on every pass and re-registers it as local field 0. Later changes to it
 * therefore come back through onFieldChange and onChangeAdapterSelectedItem as bit 0x1. Title,
 * HTML content, clickability, enabled state and alpha depend only on optionItem.
 */
package com.jalvera.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.jalvera.BR;
import com.jalvera.arch.ui.account.forgetpassword.optionselection.OptionSelectionListAdapter;
import com.jalvera.model.account.forgetpassword.response.OptionListItem;

public class RowOptionSelectionItemBindingImpl extends RowOptionSelectionItemBinding {

  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With no include table and no id table, all five slots are filled from tagged views.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  public final AppCompatTextView mboundView4;
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;

  public RowOptionSelectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public RowOptionSelectionItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 reserves field 0 for adapter.selectedItem, which executeBindings
    // registers.
    super(bindingComponent, root, 1
        , (androidx.cardview.widget.CardView) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.RadioButton) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.cardView.setTag(null);
    // Slot 4 is held only in mboundView4, which receives the option's HTML content.
    this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.constraintLayout.setTag(null);
    this.radioButton.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is included in both masks used by executeBindings (0xa and 0xf), so a full
        // invalidation redraws everything.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.b2 maps to the option item and BR.p to the adapter; other ids return false.
    if (BR.b2 == variableId) {
      setOptionItem((OptionListItem) variable);
    }
    else if (BR.p == variableId) {
      setAdapter((OptionSelectionListAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOptionItem(@Nullable OptionListItem OptionItem) {
    this.optionItem = OptionItem;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.b2);
    super.requestRebind();
  }

  @Override
  public void setAdapter(@Nullable OptionSelectionListAdapter Adapter) {
    this.adapter = Adapter;
    synchronized(this) {
      // 0x4 falls only in the 0xf mask, so a new adapter refreshes the check state but not the
      // text or alpha.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.p);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAdapterSelectedItem((ObservableField<com.jalvera.model.account.forgetpassword.response.OptionListItem>) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeAdapterSelectedItem(
      ObservableField<com.jalvera.model.account.forgetpassword.response.OptionListItem> AdapterSelectedItem,
      int fieldId) {
    // Any other field id returns false, so no rebind is requested for it.
    if (fieldId == BR.a) {
      synchronized(this) {
            // Example: another option is picked, the ObservableField notifies, bit 0x1 is set, and
            // the next pass recomputes only setChecked for this row.
            mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String OptionItemTitle = null;
    com.jalvera.model.account.forgetpassword.response.OptionListItem OptionItem = this.optionItem;
    java.lang.Boolean OptionItemActive = null;
    androidx.databinding.ObservableField<com.jalvera.model.account.forgetpassword.response.OptionListItem> AdapterSelectedItem = null;
    android.text.Spanned androidxDatabindingAdapterHtmlFromHtmlOptionItemContent = null;
    com.jalvera.model.account.forgetpassword.response.OptionListItem AdapterSelectedItemGetValue = null;
    float constraintLayoutAndroidAttrAlphaParentConstraintLayoutFloatConstraintL = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxOptionItemActive = false;
    boolean AdapterSelectedItemGetValueEqualsOptionItem = false;

    if ((dirtyFlags & 0xfL) != 0) {

        // Mask 0xa is optionItem (0x2) or full invalidation (0x8); a selection change alone skips
        // reading the item's fields.
        if ((dirtyFlags & 0xaL) != 0) {
            String optionItemContent = null;
            // With a null item, the title and content stay null and active unboxes to false, so
            // the row becomes unclickable, disabled and drawn at 0.5 alpha.
            if (OptionItem != null) {
                // read optionItem.title
                OptionItemTitle = OptionItem.getTitle();
                // read optionItem.content
                optionItemContent = OptionItem.getContent();
                // read optionItem.active
                OptionItemActive = OptionItem.getActive();
            }


            // read android.text.Html.fromHtml(optionItem.content)
            androidxDatabindingAdapterHtmlFromHtmlOptionItemContent = Html.fromHtml(optionItemContent);
            // read androidx.databinding.ViewDataBinding.safeUnbox(optionItem.active)
            androidxDatabindingViewDataBindingSafeUnboxOptionItemActive = androidx.databinding.ViewDataBinding.safeUnbox(OptionItemActive);
            if((dirtyFlags & 0xaL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxOptionItemActive) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read optionItem.active ? 1f : 0.5f
                constraintLayoutAndroidAttrAlphaParentConstraintLayoutFloatConstraintL = ((androidxDatabindingViewDataBindingSafeUnboxOptionItemActive) ? 1f : 0.5f);
        }
            // Runs for any dirty bit. A null adapter gives a null field, which unregisters field 0
            // and leaves the radio button unchecked.
            AdapterSelectedItem = adapter != null ? adapter.getSelectedItem() : null;
            // Registering on every pass follows adapter replacement: the listener moves to the new
            // adapter's field instead of staying on the old one.
            updateRegistration(0, AdapterSelectedItem);


            if (AdapterSelectedItem != null) {
                // read adapter.selectedItem.get()
                AdapterSelectedItemGetValue = AdapterSelectedItem.get();
            }


                // read adapter.selectedItem.get().equals(optionItem)
                AdapterSelectedItemGetValueEqualsOptionItem = AdapterSelectedItemGetValue != null && AdapterSelectedItemGetValue.equals(OptionItem);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        // Content goes through Html.fromHtml, so markup in it is rendered as styled text rather
        // than shown literally.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidxDatabindingAdapterHtmlFromHtmlOptionItemContent);
        this.constraintLayout.setClickable(androidxDatabindingViewDataBindingSafeUnboxOptionItemActive);
        this.radioButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxOptionItemActive);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, OptionItemTitle);
        // setAlpha runs only when the build SDK is 11 or higher; the value is 1f for an active
        // item and 0.5f otherwise.
        if(getBuildSdkInt() >= 11) {
            this.constraintLayout.setAlpha(constraintLayoutAndroidAttrAlphaParentConstraintLayoutFloatConstraintL);
        }
    }
    // Mask 0xf matches any set bit, so the check state is refreshed on every pass that has work.
    if ((dirtyFlags & 0xfL) != 0) {

        // The row is checked only when the selected value is non-null and equals optionItem. For
        // example, selection A with item A gives true, while a null selection gives false.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, AdapterSelectedItemGetValueEqualsOptionItem);
    }
  }
}
