/*
 * Binds a MyAccountItem and a selection flag onto one account row. Each setter stores its value,
 * sets its own dirty bit (0x1 for selected, 0x2 for item) and requests a rebind, while
 * invalidateAll sets bit 0x4. executeBindings snapshots and clears the flags. It applies
 * item-derived state (photo, badge, subtitle, title, count, row height) only when mask 0x6
 * matches, and the leading icon's visibility only when mask 0x5 matches, so a selection change
 * alone does not reread the item.
 */
package com.jalvera.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.BindingConversionUtils;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.binding.ImageBindingAdapter;
import com.jalvera.arch.ui.account.myaccount.view.MyAccountBindings;
import com.jalvera.arch.ui.account.myaccount.view.MyAccountItem;
import com.jalvera.arch.util.model.TextOrResourceValue;

public class ItemMyAccountRowBindingImpl extends ItemMyAccountRowBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only these two views are found by id. The others, at slots 0 to 7, come from binding tags,
    // and mapBindings is given 10 slots for indices 0 through 9.
    sViewsWithIds.put(R.id.info_layout, 8);
    sViewsWithIds.put(R.id.trailing_icon, 9);
  }

  // views
  @NonNull
  public final RelativeLayout rootLayout10;

  // bit 0: selected changed, bit 1: item changed, bit 2: full rebind requested
  public long mDirtyFlags = -1;

  public ItemMyAccountRowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public ItemMyAccountRowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.RelativeLayout) bindings[6]
    );
    this.badgeText.setTag(null);
    this.leadingIcon.setTag(null);
    this.photoView.setTag(null);
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
    this.rootLayout10 = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout10.setTag(null);
    this.valueText.setTag(null);
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets bit 2 only. Both masks, 0x5 and 0x6, include 0x4, so a full invalidate runs both
      // halves of executeBindings.
      mDirtyFlags = 4;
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
    // Any id other than selected or item leaves variableSet false, telling the caller the variable
    // does not belong to this layout.
    if (BR.selected == variableId) {
      setSelected((Boolean) variable);
    } else if (BR.item == variableId) {
      setItem((MyAccountItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
  @Override
  public void setSelected(@Nullable Boolean selected) {

    this.mSelected = selected;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.selected);
    super.requestRebind();
  }
  @Override
  public void setItem(@Nullable MyAccountItem item) {

    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean selected = mSelected;
    MyAccountItem item = mItem;
    // selected
    boolean selectedBoolean = false;
    // Mask 0x5 is the selected bit 0x1 plus the full-rebind bit 0x4. A null Boolean unboxes to
    // false here, the same as an explicit false.
    if ((dirtyFlags & 0x5L) != 0) {
        // read ViewDataBinding.safeUnbox(selected)
        selectedBoolean = ViewDataBinding.safeUnbox(selected);
    }
    // item.getPhoto
    MyAccountItem.Photo itemPhoto = null;
    // item.getSubtitle
    java.lang.String itemSubtitle1 = null;
    // item.getSubtitle
    java.lang.String itemSubtitle2 = null;
    // item.getText
    TextOrResourceValue itemText = null;
    // item.isHighlighted
    boolean itemHighlighted = false;
    // photo.getResourceDefaultImage
    int photoResourceDefaultImage = 0;
    // item.getPhotoCount
    int itemPhotoCount = 0;
    // photo != null
    boolean photoJavaLangObjectNull = false;
    // photo.getUrl
    java.lang.String photoUrl = null;
    // item.getCount
    java.lang.String itemCount = null;
    // device != null
    boolean deviceJavaLangObjectNull = false;
    // itemSubtitle1 != null
    boolean itemSubtitleJavaLangObjectNull = false;
    // itemSubtitle2 != null
    boolean itemSubtitle2JavaLangObjectNull = false;
    // item.getPhoto
    MyAccountItem.Photo device = null;
    // TextUtils.isEmpty(itemCount)
    boolean itemCountIsEmpty = false;
    // itemSubtitle1 != null ? R.dimen.my_account_row_height_with_subtitle : R.dimen.my_account_row_height
    float itemSubtitleJavaLangObjectNullDimenRDimenB = 0f;

    if ((dirtyFlags & 0x6L) != 0) {

        // With a null item every value keeps its default: null strings, zero counts and false
        // flags, and the photo branch below is skipped.
        if (item != null) {
          // read item.getPhoto()
          itemPhoto = item.getPhoto();
          // read item.isHighlighted()
          itemHighlighted = item.isHighlighted();
          // read item.getSubtitle()
          itemSubtitle1 = item.getSubtitle();
          // read item.getSubtitle()
          itemSubtitle2 = item.getSubtitle();
          // read item.getPhoto()
          device = item.getPhoto();
          // read item.getPhotoCount()
          itemPhotoCount = item.getPhotoCount();
          // read item.getText()
          itemText = item.getText();
          // read item.getCount()
          itemCount = item.getCount();
        }


        // A missing photo leaves the URL null and the default image id 0, and loadRoundedImage
        // receives that 0 for all three image arguments.
        if (itemPhoto != null) {
          // read itemPhoto.getUrl()
          photoUrl = itemPhoto.getUrl();
          // read itemPhoto.getResourceDefaultImage()
          photoResourceDefaultImage = itemPhoto.getResourceDefaultImage();
        }
        // read itemSubtitle1 != null
        itemSubtitleJavaLangObjectNull = (itemSubtitle1) != (null);
        // read itemSubtitle2 != null
        itemSubtitle2JavaLangObjectNull = (itemSubtitle2) != (null);
        // read device != null
        deviceJavaLangObjectNull = (device) != (null);
        // read TextUtils.isEmpty(itemCount)
        itemCountIsEmpty = TextUtils.isEmpty(itemCount);
      // Records which dimension branch applies as extra bits, 0x10 when a subtitle is present and
      // 0x8 when absent, in the local snapshot only. mDirtyFlags is already cleared, so these bits
      // do not carry over to a later pass.
      if((dirtyFlags & 0x6L) != 0) {
        if(itemSubtitleJavaLangObjectNull) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
        // read device != null ? true : false
        photoJavaLangObjectNull = deviceJavaLangObjectNull ? true : false;
        // read !TextUtils.isEmpty(itemCount)
        itemCountIsEmpty = !itemCountIsEmpty;
        // read itemSubtitle1 != null ? R.dimen.my_account_row_height_with_subtitle : R.dimen.my_account_row_height
        itemSubtitleJavaLangObjectNullDimenRDimenB = itemSubtitleJavaLangObjectNull ? (rootLayout10.getResources().getDimension(R.dimen.my_account_row_height_with_subtitle)) : (rootLayout10.getResources().getDimension(R.dimen.my_account_row_height));
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Badge visibility comes from isHighlighted, while its label comes from getPhotoCount, which
      // are two separate item properties.
      this.badgeText.setVisibility(BindingConversionUtils.toVisibility(itemHighlighted));
      MyAccountBindings.setCountLabel(this.badgeText, itemPhotoCount);
      this.photoView.setVisibility(BindingConversionUtils.toVisibility(photoJavaLangObjectNull));
      ImageBindingAdapter.loadRoundedImage(this.photoView, photoUrl, photoResourceDefaultImage, photoResourceDefaultImage, photoResourceDefaultImage);
      TextViewBindingAdapter.setText(this.subtitleText, itemSubtitle2);
      // The visibility flag is false only for a null subtitle, so an empty string still passes
      // true.
      this.subtitleText.setVisibility(BindingConversionUtils.toVisibility(itemSubtitle2JavaLangObjectNull));
      CommonBindingAdapter.setTextOrResource(this.titleText, itemText);
      CommonBindingAdapter.setLayoutHeight(this.rootLayout10, itemSubtitleJavaLangObjectNullDimenRDimenB);
      TextViewBindingAdapter.setText(this.valueText, itemCount);
      this.rootLayout.setVisibility(BindingConversionUtils.toVisibility(itemCountIsEmpty));
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // Runs on a selection change or a full rebind, but an item change alone skips it, since 0x2
      // & 0x5 = 0.
      this.leadingIcon.setVisibility(BindingConversionUtils.toVisibility(selectedBoolean));
    }
  }
}
