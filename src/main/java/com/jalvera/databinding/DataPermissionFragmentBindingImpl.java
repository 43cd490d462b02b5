/*
 * Binds a data-permission screen's views to a DataPermissionViewModel. The title and body show
 * fixed HTML string resources, while the subtitle and footer follow two ObservableField values
 * read from the view model. Each change source sets one bit in mDirtyFlags under the object lock:
 * 1 for the description field, 2 for the title field, 4 when the view model is replaced and 8 for
 * a full invalidation. executeBindings then takes and clears those bits together, updates only the
 * views whose mask they hit, and re-registers listeners on the fields it reads.
 */
package com.jalvera.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.ui.digitalauthentication.datapermission.DataPermissionViewModel;

public class DataPermissionFragmentBindingImpl extends DataPermissionFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Pending-change bits. Outside the constructor, every read and write is guarded by
     * synchronized(this).
     */
    public long mDirtyFlags;

    public final ConstraintLayout layoutRoot;


    public DataPermissionFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: index 0 is the root layout, 1 to 4 are the text views, and 5 is the button,
        // which is located through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DataPermissionFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 2, (AppCompatButton) bindings[5], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[1]);
        mDirtyFlags = -1L;
        // Clears the view tags that mapBindings used to find these views. The button is found by
        // id instead, so its tag is left as it is.
        titleText.setTag(null);
        subtitleText.setTag(null);
        bodyText.setTag(null);
        layoutRoot = (ConstraintLayout) bindings[0];
        layoutRoot.setTag(null);
        footerText.setTag(null);
        setRootTag(root);

        // Sets bit 8, which falls inside every mask in executeBindings, so the first pass fills
        // all four text views.
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The button is the one view located by resource id, and it is stored at slot 5.
        sViewsWithIds.put(R.id.permission_button, 5);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 alone already selects every update branch, so
            // earlier bits add nothing.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only the viewModel variable is known. Any other id returns false and the value is
        // ignored, and a value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((DataPermissionViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(DataPermissionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 4 lies in both 0xd and 0xe, so a new view model re-reads and re-registers both
            // observable fields but leaves the HTML texts alone.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the description field and 1 is the title field, matching the
        // updateRegistration slots in executeBindings. Unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeDescriptionField((ObservableField) object, fieldId);
            case 1:
                return onChangeTitleField((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDescriptionField(ObservableField descriptionField, int fieldId) {
        // Only a whole-value change, reported as BR._all, marks the field dirty. Any other
        // property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleField(ObservableField titleField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a change that arrives during
            // this pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelDescriptionFieldGet = null;
        String viewModelTitleFieldGet = null;
        DataPermissionViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd is 1|4|8: the description changed, the view model was replaced, or there
            // was a full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField viewModelDescriptionField = null;
                if (viewModel != null) {
                    // read viewModel.descriptionField
                    viewModelDescriptionField = viewModel.getDescriptionField();
                }
                // Registers a listener on the current field under local id 0 so its changes come
                // back through onFieldChange. A null field, as with a null view model, drops the
                // registration and leaves the subtitle text null.
                updateRegistration(0, viewModelDescriptionField);
                if (viewModelDescriptionField != null) {
                    viewModelDescriptionFieldGet = (String) viewModelDescriptionField.get();
                }
            }
            // Mask 0xe is 2|4|8. Example: if only the title field fires, dirtyFlags is 2. Then 2 &
            // 0xd is 0, so the subtitle is untouched, and 2 & 0xe is 2, so footerText gets the new
            // value.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField viewModelTitleField = null;
                if (viewModel != null) {
                    // read viewModel.titleField
                    viewModelTitleField = viewModel.getTitleField();
                }
                updateRegistration(1, viewModelTitleField);
                if (viewModelTitleField != null) {
                    viewModelTitleFieldGet = (String) viewModelTitleField.get();
                }
            }
        }
        // Bit 8 is set only by invalidateAll, so the HTML resources are parsed once per full
        // invalidation and not on view-model or field changes.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setText(this.titleText,
                    Html.fromHtml(titleText.getResources().getString(R.string.data_permission_title)));
            TextViewBindingAdapter.setText(this.bodyText,
                    Html.fromHtml(bodyText.getResources().getString(R.string.data_permission_body)));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The pairing here is that descriptionField feeds subtitleText and titleField feeds
            // footerText.
            TextViewBindingAdapter.setText(this.subtitleText, viewModelDescriptionFieldGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.footerText, viewModelTitleFieldGet);
        }
    }
}
