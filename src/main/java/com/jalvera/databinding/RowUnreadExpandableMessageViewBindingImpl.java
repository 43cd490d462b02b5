/*
 * Binds an unread message row from one view-data object and drives an included secure-trade layout
 * as a child binding. setViewData sets bit 0x2 and requests a rebind. A whole-object change in the
 * child sets bit 0x1 through onFieldChange. invalidateAll sets 0x8 here and also invalidates the
 * child. executeBindings clears the flags and reads the view data when 0x2 or 0x8 is set, applying
 * texts, the icon and three visibility states. It then always runs the child's own pass, so the
 * child is kept in step with this row.
 */
package com.jalvera.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.ui.view.expandablemessage.ExpandableMessageViewItemData;

public class RowUnreadExpandableMessageViewBindingImpl extends RowUnreadExpandableMessageViewBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots. Root slot 0 includes layout kc, which goes into slot 6 under the include tag
        // name given here.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"item_classified_mesage_list_secure_trade_views"},
            new int[] {6},
            new int[] {R.layout.kc});
        sViewsWithIds = new SparseIntArray();
        // The two views found by id take slots 7 and 8, after the tagged views in slots 1 to 5 and
        // the include in slot 6.
        sViewsWithIds.put(R.id.d00, 7);
        sViewsWithIds.put(R.id.e00, 8);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowUnreadExpandableMessageViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count must match the nine used by sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public RowUnreadExpandableMessageViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: local id 0 is the included secure-trade binding, which
        // onFieldChange maps back to that child.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (com.jalvera.databinding.ItemClassifiedMesageListSecureTradeViewsBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.checkBox.setTag(null);
        // Links the included binding to this one as its container, before the first rebind is
        // requested.
        setContainedBinding(this.secureTradeViews);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dateText.setTag(null);
        this.workflowStepStatusIcon.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only the refresh-all bit.
                mDirtyFlags = 0x8L;
        }
        // Invalidating the child too means one invalidateAll refreshes both this row and the
        // included layout.
        secureTradeViews.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this row.
        if (secureTradeViews.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this layout does not own it.
        if (BR.viewData == variableId) {
            setViewData((com.jalvera.arch.ui.view.expandablemessage.ExpandableMessageViewItemData) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalvera.arch.ui.view.expandablemessage.ExpandableMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewData(com.jalvera.arch.ui.view.expandablemessage.ExpandableMessageViewItemData ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            // Bit 0x2 marks viewData as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewData);
        super.requestRebind();
    }
    public void setViewModel(com.jalvera.arch.ui.view.expandablemessage.ExpandableMessageViewModel ViewModel) {
        // Only stores the model, with no dirty bit or rebind, since executeBindings never reads
        // mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The lifecycle owner is passed down so the included binding uses the same one as this
        // row.
        secureTradeViews.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the secure-trade binding registered through the base
                // constructor's field count of 1.
                return onChangeSecureTradeViews((com.jalvera.databinding.ItemClassifiedMesageListSecureTradeViewsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSecureTradeViews(com.jalvera.databinding.ItemClassifiedMesageListSecureTradeViewsBinding SecureTradeViews, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true; any other field id
        // returns false and sets nothing.
        if (fieldId == BR._all) {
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
        ExpandableMessageViewItemData viewData = mViewData;
        String viewDataTitleText = null;
        String viewDataSubtitleText = null;
        String viewDataDateText = null;
        int viewDataWorkflowStepStatusIcon = 0;
        Drawable workflowStepStatusIconDrawable = null;
        boolean showCheckBox = false;
        boolean showSecureTradeViews = false;
        boolean showWorkflowStepStatusIcon = false;

        // 0xa is viewData (0x2) plus refresh-all (0x8); a change in the child alone (0x1) skips
        // both blocks and only reaches executeBindingsOn.
        if ((dirtyFlags & 0xaL) != 0) {
            Boolean viewDataShowWorkflowStepStatusIcon = null;
            Boolean viewDataShowCheckBox = null;
            Boolean viewDataShowSecureTradeViews = null;
            // With null view data the texts stay null, the icon id stays 0 and the three Booleans
            // stay null, so safeUnbox turns every visibility into false.
            if (viewData != null) {
                viewDataTitleText = viewData.getTitle();
                viewDataShowWorkflowStepStatusIcon = viewData.getReadVisibility();
                viewDataShowCheckBox = viewData.isInSelectionMode();
                viewDataSubtitleText = viewData.getMessage();
                viewDataWorkflowStepStatusIcon = viewData.getReadIcon();
                viewDataShowSecureTradeViews = viewData.getHasOneClickMessage();
                viewDataDateText = viewData.getDate();
            }
            showWorkflowStepStatusIcon = ViewDataBinding.safeUnbox(viewDataShowWorkflowStepStatusIcon);
            showCheckBox = ViewDataBinding.safeUnbox(viewDataShowCheckBox);
            // The icon id from the view data is resolved to a drawable through the root view's
            // context.
            workflowStepStatusIconDrawable = ContextCompat.getDrawable(getRoot().getContext(), viewDataWorkflowStepStatusIcon);
            showSecureTradeViews = ViewDataBinding.safeUnbox(viewDataShowSecureTradeViews);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            CommonBindingAdapter.setVisible(this.checkBox, showCheckBox);
            // Visibility is applied to the included layout's root view, not to a single child
            // view.
            CommonBindingAdapter.setVisible(this.secureTradeViews.getRoot(), showSecureTradeViews);
            TextViewBindingAdapter.setText(this.dateText, viewDataDateText);
            ImageViewBindingAdapter.setImageDrawable(this.workflowStepStatusIcon, workflowStepStatusIconDrawable);
            CommonBindingAdapter.setVisible(this.workflowStepStatusIcon, showWorkflowStepStatusIcon);
            TextViewBindingAdapter.setText(this.subtitleText, viewDataSubtitleText);
            TextViewBindingAdapter.setText(this.titleText, viewDataTitleText);
        }
        // Runs the child's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(secureTradeViews);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secureTradeViews
        flag 1 (0x2L): viewData
        flag 3 (0x8L): null
    flag mapping end*/
}
