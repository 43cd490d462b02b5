/*
 * Binds a town to a list row: setTown stores the town and marks it dirty, and executeBindings
 * later copies the town's name into titleView. The bit field mDirtyFlags records what changed
 * between the setters and the next rebind, and every access to it synchronizes on this binding.
 * executeBindings takes and clears that field in one step. The constructor maps the inflated views
 * into a five-slot array and then calls invalidateAll, so the first rebind always writes the
 * title.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

public class ItemRegionContentBindingImpl extends ItemRegionContentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views with these ids are found by id and placed at the given slots of the bindings array;
    // slot 1, the title, is located by its tag instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.Vo, 2);
    sViewsWithIds.put(R.id.Xf, 3);
    sViewsWithIds.put(R.id.Lc, 4);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public ItemRegionContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root
        , mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ItemRegionContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
    , (androidx.recyclerview.widget.RecyclerView) bindings[4]
    , (android.view.View) bindings[3]
    , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
    , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
    );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Only these two views were located by tag, so only their tags are cleared once the views are
    // held in fields.
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-rebind bit; executeBindings tests mask 0x3, which includes 0x2, so
        // the title is rewritten even if no town was ever set.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the id BR.b2 is accepted, and its value must be a Town or null, otherwise the cast
    // throws ClassCastException; any other id returns false.
    if (BR.b2 == variableId) {
      setTown((com.jalvera.arch.model.response.Town) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTown(@Nullable com.jalvera.arch.model.response.Town mtown) {
    this.mtown = mtown;
    synchronized(this) {
      // Bit 0x1 marks the town as changed; OR-ing it in keeps a pending full-rebind bit from being
      // lost.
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
      // Copying and clearing the flags under the lock means a setter running during binding sets
      // fresh bits for the next pass instead of having them wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.jalvera.arch.model.response.Town mtown = this.mtown;
    java.lang.String townTownName = null;

    // A null mtown leaves the name null, which clears the title text instead of keeping the old
    // one.
    if ((dirtyFlags & 0x3L) != 0) {
          if (mtown != null) {
              // read mtown.townName
          townTownName = mtown.getTownName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, townTownName);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mtown
      flag 1 (0x2L): null
    flag mapping end*/
}
