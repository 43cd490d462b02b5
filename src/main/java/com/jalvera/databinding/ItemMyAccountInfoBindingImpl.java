/*
 * Binds an InfoPageViewData onto a single CustomInfoView inside a LinearLayout root. Setting the
 * variable, directly or through setVariable, records dirty bit 0x1 under the instance lock and
 * requests a rebind. executeBindings later snapshots and clears the bits, reads title, text,
 * button text and info type from the data, and pushes all four through CommonBindingAdapter. The
 * constructor marks the binding fully dirty, so the first pass runs with whatever data is set,
 * null included.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.ui.account.myaccount.MyAccountAdapter;
import com.jalvera.arch.ui.account.myaccount.view.MyAccountItem;
import com.jalvera.arch.ui.view.CustomInfoView;

public class ItemMyAccountInfoBindingImpl extends ItemMyAccountInfoBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Neither includes nor id lookups are registered, so both views are found through their
    // binding tags, which the constructor then clears.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  public final LinearLayout container;

  // bit 0: infoPageViewData changed, bit 1: full rebind requested
  public long mDirtyFlags = -1;

  public ItemMyAccountInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A slot count of 2 covers index 0, the LinearLayout root, and index 1, the CustomInfoView
    // passed to the base constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ItemMyAccountInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CustomInfoView) bindings[1]
    );
    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);

    this.infoView.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because bit 1 alone is enough: executeBindings tests mask 0x3, so
      // any set bit triggers a full read and apply.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.infoPageViewData == variableId) {
      setInfoPageViewData((MyAccountAdapter.InfoPageViewData) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
  @Override
  public void setInfoPageViewData(@Nullable MyAccountAdapter.InfoPageViewData infoPageViewData) {

    // The field is written before the dirty bit and the rebind request, so the pass that follows
    // sees the new value.
    this.mInfoPageViewData = infoPageViewData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.infoPageViewData);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    // Reading and clearing under the lock means a setter racing with this pass leaves its bit for
    // the next pass instead of losing it.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MyAccountAdapter.InfoPageViewData infoPageViewData = mInfoPageViewData;
    // infoPageViewData.getInfoPage()
    MyAccountItem.InfoPage infoPage = null;
    // infoPage.getTitle()
    java.lang.String infoPageTitle = null;
    // infoPageViewData.getButtonText(getRoot().getContext())
    java.lang.String infoPageViewDataButtonTextJavaLangStringInfoPageViewDataB = null;
    // infoPage.getText()
    java.lang.String infoPageUrl = null;
    // infoPageViewData.getInfoType()
    CustomInfoView.InfoType infoPageViewDataInfoType = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // With null data every local stays null, and the four adapter calls below receive only
        // null values.
        if (infoPageViewData != null) {
          // read infoPageViewData.getInfoPage()
          infoPage = infoPageViewData.getInfoPage();
          // read infoPageViewData.getButtonText(getRoot().getContext())
          infoPageViewDataButtonTextJavaLangStringInfoPageViewDataB = infoPageViewData.getButtonText(getRoot().getContext());
          // read infoPageViewData.getInfoType()
          infoPageViewDataInfoType = infoPageViewData.getInfoType();
        }


        if (infoPage != null) {
          // read infoPage.getTitle()
          infoPageTitle = infoPage.getTitle();
          // read infoPage.getText()
          infoPageUrl = infoPage.getText();
        }
    }
    // Both bits share one mask, so a data change (0x1 & 0x3 = 0x1) and a full rebind (0x2 & 0x3 =
    // 0x2) both re-apply all four properties.
    if ((dirtyFlags & 0x3L) != 0) {

      CommonBindingAdapter.setInfoType(this.infoView, infoPageViewDataInfoType);
      CommonBindingAdapter.setInfo(this.infoView, infoPageTitle);
      CommonBindingAdapter.setTitleTextOrHide(this.infoView, infoPageUrl);
      CommonBindingAdapter.setButtonText(this.infoView, infoPageViewDataButtonTextJavaLangStringInfoPageViewDataB);
    }
  }
}
