/*
 * Connects two clickable views of a success screen to the bound view object. The action button
 * triggers a share request and the message text an info request. setSuccessView stores the view
 * object and onItemClick reads it at click time, while executeBindings only attaches the two
 * listeners after a full invalidation. Dirty bits are swapped out under the lock, so each pass
 * sees the changes made before it started.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

public class FragmentSearchWithPhotoSuccessBindingImpl extends FragmentSearchWithPhotoSuccessBinding implements com.jalvera.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 3 to 8 are found by id. Slots 0 to 2, which hold the header, action button and message
     * text, come from tagged views that the constructor untags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageSecond, 3);
        sViewsWithIds.put(R.id.contentLayout, 4);
        sViewsWithIds.put(R.id.imageFirst, 5);
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.statusText, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
    }
    // listeners
    public final android.view.View.OnClickListener actionButtonClickListener;
    public final android.view.View.OnClickListener messageTextClickListener;

    /**
     * Bit 0x1 is the view object and 0x2 a full invalidation.
     */
    public long mDirtyFlags = -1L;
    public FragmentSearchWithPhotoSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots, one for each view passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentSearchWithPhotoSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        this.actionButton.setTag(null);
        this.headerLayout.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // listeners
        actionButtonClickListener = new com.jalvera.generated.callback.OnClickListener(this, 1);
        messageTextClickListener = new com.jalvera.generated.callback.OnClickListener(this, 2);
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
        // Only the view variable is accepted; any other id returns false and leaves the state
        // untouched.
        if (BR.view == variableId) {
            setSuccessView((com.jalvera.arch.ui.services.searchwithphoto.success.SearchWithPhotoSuccessView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSuccessView(com.jalvera.arch.ui.services.searchwithphoto.success.SearchWithPhotoSuccessView SuccessView) {
        this.mSuccessView = SuccessView;
        synchronized(this) {
            // executeBindings never checks this bit, so setting the view object changes no view;
            // it matters only for later clicks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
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
        // Listeners are attached only when the invalidate-all bit is set, that is after
        // construction or after any invalidateAll call.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(actionButtonClickListener);
            this.messageText.setOnClickListener(messageTextClickListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is the action button; the click is ignored while no view object is set.
            case 1: {
                // localize variables for thread safety
                com.jalvera.arch.ui.services.searchwithphoto.success.SearchWithPhotoSuccessView successView = mSuccessView;
                // successView != null
                boolean successViewJavaLangObjectNull = false;



                // Tests the local copy, so the null check and the call see the same object even if
                // the field is replaced in between.
                successViewJavaLangObjectNull = (successView) != (null);
                if (successViewJavaLangObjectNull) {




                    successView.onShareRequested();
                }
                break;
            }
            // Source 2 is the message text, which forwards to the info request.
            case 2: {
                // localize variables for thread safety
                com.jalvera.arch.ui.services.searchwithphoto.success.SearchWithPhotoSuccessView successView = mSuccessView;
                // successView != null
                boolean successViewJavaLangObjectNull = false;



                successViewJavaLangObjectNull = (successView) != (null);
                if (successViewJavaLangObjectNull) {




                    successView.onInfoRequested();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
