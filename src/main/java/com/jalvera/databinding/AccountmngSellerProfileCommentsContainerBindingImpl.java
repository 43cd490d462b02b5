/*
 * Makes the whole comments card a tap target that calls the current profile view's feedback
 * handler. The constructor maps the single root card, creates one listener with source id 1 and
 * forces a full refresh. executeBindings attaches the listener only when the full-refresh bit is
 * set. setProfileView sets bit 0x1 and requests a rebind, but the click path reads the field
 * directly, so a new profile view takes effect even before binding runs.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.account.myaccount.memberprofile.profile.MemberProfileView;
import com.jalvera.generated.callback.OnClickListener;

public class AccountmngSellerProfileCommentsContainerBindingImpl extends AccountmngSellerProfileCommentsContainerBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final CardView cardView;
    public final View.OnClickListener feedbackClickListener;

    /**
     * 0x1 means the profile view changed and 0x4 means a full refresh; -1 keeps every bit pending
     * until invalidateAll runs in the constructor.
     */
    public long dirtyFlags = -1L;

    public AccountmngSellerProfileCommentsContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps a single view, the card at index 0, with no id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public AccountmngSellerProfileCommentsContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        feedbackClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces earlier bits with the only bit executeBindings acts on.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.profileView == variableId) {
            setProfileView((MemberProfileView) variable);
        } else if (BR.dataState == variableId) {
            setDataState((DataState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProfileView(MemberProfileView profileView) {
        this.profileView = profileView;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.profileView);
        super.requestRebind();
    }

    /**
     * Only stored: no dirty bit is set and no view reads it.
     */
    public void setDataState(DataState dataState) {
        this.dataState = dataState;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags_ = 0;
        synchronized (this) {
            dirtyFlags_ = dirtyFlags;
            dirtyFlags = 0;
        }
        // A profile change alone (0x1) updates no view here; only a full refresh attaches the
        // listener.
        if ((dirtyFlags_ & 0x4L) != 0) {
            this.cardView.setOnClickListener(feedbackClickListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        boolean profileViewJavaLangObjectNull = false;

        MemberProfileView profileView = this.profileView;

        // A tap before a profile view is set, or after it is set to null, does nothing.
        profileViewJavaLangObjectNull = (profileView) != (null);
        if (profileViewJavaLangObjectNull) {
            profileView.onFeedbackClick();
        }
    }
}
