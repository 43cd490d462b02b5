/*
 * Binds a card holding two text views so that tapping each text calls the buy-now or favorite
 * handler of the current MemberProfileView. The constructor maps three views from the inflated
 * root and creates two OnClickListener instances tagged with source ids 1 and 2. It then forces a
 * full refresh. executeBindings attaches those listeners on each full refresh, and onItemClick
 * picks the handler by source id. bindProfile sets bit 0x1, notifies and requests a rebind, but
 * the click path reads mProfileView when the tap happens, so a new profile view takes effect
 * without reattaching listeners.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.account.myaccount.memberprofile.profile.MemberProfileView;
import com.jalvera.generated.callback.OnClickListener;

public class AccountmngSellerProfileActionsContainerBindingImpl extends AccountmngSellerProfileActionsContainerBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final CardView cardView;
    /**
     * Source id 1; onItemClick routes it to onBuyNowClick, and executeBindings attaches it to
     * secondText.
     */
    public final View.OnClickListener buyNowClickListener;
    public final View.OnClickListener favoriteClickListener;

    /**
     * Pending-work bits: 0x1 means the profile view changed and 0x4 means a full refresh. Starting
     * at -1 sets every bit until the constructor's invalidateAll replaces the value.
     */
    public long dirtyFlags = -1L;

    public AccountmngSellerProfileActionsContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps 3 views with no id table: index 0 is the card root, and indices 1 and 2 are the two
        // text views passed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public AccountmngSellerProfileActionsContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // These source ids are the cases matched in onItemClick.
        buyNowClickListener = new OnClickListener(this, 1);
        favoriteClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced by the full-refresh bit
            // that executeBindings checks.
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
        // Any id other than these two returns false, telling the caller the variable does not
        // belong to this layout.
        if (BR.profileView == variableId) {
            bindProfile((MemberProfileView) variable);
        } else if (BR.dataState == variableId) {
            setDataState((DataState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void bindProfile(MemberProfileView mProfileView) {
        this.mProfileView = mProfileView;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.profileView);
        super.requestRebind();
    }

    /**
     * Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings does
     * not read it.
     */
    public void setDataState(DataState mDataState) {
        this.mDataState = mDataState;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags_ = 0;
        // Copying and clearing under the same lock keeps bits set by another thread during binding
        // for the next pass.
        synchronized (this) {
            dirtyFlags_ = dirtyFlags;
            dirtyFlags = 0;
        }
        // Only a full refresh attaches listeners, because a profile change (0x1) needs no view
        // update when clicks read the field on demand. firstText gets the favorite listener (id 2)
        // and secondText gets buy-now (id 1).
        if ((dirtyFlags_ & 0x4L) != 0) {
            this.firstText.setOnClickListener(favoriteClickListener);
            this.secondText.setOnClickListener(buyNowClickListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                MemberProfileView mProfileView = this.mProfileView;

                boolean profileViewJavaLangObjectNull = false;

                // A tap before bindProfile is called, or after it is given null, does nothing.
                profileViewJavaLangObjectNull = (mProfileView) != (null);
                if (profileViewJavaLangObjectNull) {
                    mProfileView.onBuyNowClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                MemberProfileView mProfileView = this.mProfileView;

                boolean profileViewJavaLangObjectNull = false;

                profileViewJavaLangObjectNull = (mProfileView) != (null);
                if (profileViewJavaLangObjectNull) {
                    mProfileView.onFavoriteClick();
                }
                break;
            }
        }
    }
}
