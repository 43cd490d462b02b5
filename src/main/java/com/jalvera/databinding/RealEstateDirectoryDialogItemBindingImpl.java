/*
 * Concrete binding for the directory dialog row that copies the directory's name into the title
 * view. setDirectory marks dirty bit 0x1 and requests a rebind, and invalidateAll marks 0x2.
 * executeBindings takes and clears the flags under the object lock, then writes the title when
 * either bit was set. The root layout and title are found through binding tags and the image
 * through the id table.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.model.realestateindex.response.RealEstateDirectory;

public class RealEstateDirectoryDialogItemBindingImpl extends RealEstateDirectoryDialogItemBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The image carries no binding tag, so its view id is mapped to slot 2 of the bindings array.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.Po, 2);
  }

  public final ConstraintLayout rootLayout;

  /**
   * Pending-change bits: 0x1 for a new directory and 0x2 for a full refresh; executeBindings reads
   * them and resets them to zero.
   */
  public long mDirtyFlags = -1L;

  public RealEstateDirectoryDialogItemBindingImpl(
      DataBindingComponent bindingComponent, View root) {
    // Three slots: 0 is the root layout, 1 the title and 2 the image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public RealEstateDirectoryDialogItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The tags were only needed to locate views in mapBindings, so they are cleared once the views
    // are held.
    this.rootLayout.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Schedules the first binding, so the title is written even if no directory is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only the id BR.b2 is accepted; any other id returns false, so the caller knows the variable
    // does not belong to this layout.
    if (BR.b2 == variableId) {
      setDirectory((RealEstateDirectory) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDirectory(RealEstateDirectory Directory) {
    this.mDirectory = Directory;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.b2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String directoryName = null;
    RealEstateDirectory directory = mDirectory;

    // A null directory leaves the name null, so the title text is set to null rather than skipped.
    if ((dirtyFlags & 0x3L) != 0) {
        if (directory != null) {
          // read Directory.name
          directoryName = directory.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.title, directoryName);
    }
  }
}
