/*
 * Binds a StepDescriptionViewModel to the step screen. titleText shows string resource R.string.fd
 * parsed as HTML, and bodyText shows the current value of the view model's title field. That field
 * is an ObservableField watched as local field 0, so a change to it raises a dirty bit and a
 * rebind without any setter call. mDirtyFlags uses bit 0x1 for the field, 0x2 for a new view model
 * and 0x4 for invalidateAll.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.ui.digitalauthentication.stepdescription.StepDescriptionViewModel;

public class StepDescriptionFragmentBindingImpl extends StepDescriptionFragmentBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.yv, 3);
    sViewsWithIds.put(R.id.QQ, 4);
    sViewsWithIds.put(R.id.Oc, 5);
  }

  // bit flags of the bindings still waiting to be executed
  public long mDirtyFlags = -1L;

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public StepDescriptionFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public StepDescriptionFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is declared so the base class can observe the title field.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // Clears the tags of the root and the two text views that executeBindings writes. The button,
    // image and list keep theirs.
    this.titleText.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.bodyText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only this bit reloads the HTML title, so that resource work runs on the first rebind and
        // after later invalidateAll calls.
        mDirtyFlags = 0x4L;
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
    if (BR.L4 == variableId) {
      setViewModel((StepDescriptionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(StepDescriptionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.L4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The cast holds because updateRegistration(0, ...) in executeBindings only registers this
        // ObservableField type.
        return onDescriptionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onDescriptionChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleField, int fieldId) {
    // Only a change reported as BR.a raises bit 0x1. Returning true makes the base class schedule
    // a rebind, and false lets it ignore the event.
    if (fieldId == BR.a) {
      synchronized(this) {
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
    androidx.databinding.ObservableField<java.lang.String> viewModelTitleField = null;
    android.text.Spanned titleTextHtml = null;
    java.lang.String viewModelTitleFieldJavaLangObjectGet = null;
    android.content.res.Resources titleTextResources = null;
    StepDescriptionViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
            // read viewModel.titleField
            viewModelTitleField = viewModel.getTitleField();
        }
        // Slot 0 is re-registered on every pass, so a new view model's field replaces the old one
        // as the observed field, and a null field drops it.
        updateRegistration(0, viewModelTitleField);

        if (viewModelTitleField != null) {
            // read viewModel.titleField.get()
            viewModelTitleFieldJavaLangObjectGet = viewModelTitleField.get();
        }
    }
    // Example: after setViewModel the flags are 0x2. Then 0x2 & 0x7 refreshes bodyText, while 0x2
    // & 0x4 is zero and titleText stays as it was.
    if ((dirtyFlags & 0x4L) != 0) {

        // read titleText.getResources()
        titleTextResources = this.titleText.getResources();
        // read titleText.getResources().getString(R.string.fd) as HTML
        titleTextHtml = android.text.Html.fromHtml(titleTextResources.getString(R.string.fd));
    }
    if ((dirtyFlags & 0x4L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextHtml);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, viewModelTitleFieldJavaLangObjectGet);
    }
  }
}
