/*
 * Fills the seller info card: it writes the SellerProfile feedback count as text and gives two
 * text views compound drawables at positions 0 and 1 on each full refresh. Of the four variables,
 * only sellerProfile sets a dirty bit and requests a rebind. Seller info, resource and data state
 * are stored without touching any view. Eleven views are mapped: index 0 is the card, indices 1–3
 * are views whose tags are cleared, and 4–10 are found by id.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.data.Resource;
import com.jalvera.model.account.sellerprofile.response.SellerInfo;
import com.jalvera.model.account.sellerprofile.response.SellerProfile;

public class AccountmngSellerProfileInfoContainerBindingImpl extends AccountmngSellerProfileInfoContainerBinding{

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill indices 4–10 of the mapped array. The super call selects views by index,
        // so changing an index here changes which base-class field receives which view.
        sViewsWithIds.put(R.id.CO, 4);
        sViewsWithIds.put(R.id.rO, 5);
        sViewsWithIds.put(R.id.tO, 6);
        sViewsWithIds.put(R.id.AO, 7);
        sViewsWithIds.put(R.id.BO, 8);
        sViewsWithIds.put(R.id.kO, 9);
        sViewsWithIds.put(R.id.yO, 10);
    }
    public final CardView cardView;

    /**
     * 0x1 means the seller profile changed and 0x10 means a full refresh; -1 marks all bits
     * pending until invalidateAll.
     */
    public long dirtyFlags = -1L;
    public AccountmngSellerProfileInfoContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public AccountmngSellerProfileInfoContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.feedbackCountText.setTag(null);
        this.textViewFirstIcon.setTag(null);
        this.textViewSecondIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 satisfies both masks in executeBindings (0x11 and 0x10), so a full refresh
                // updates the count text and both drawables.
                dirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.sellerProfile == variableId) {
            setSellerProfile((SellerProfile) variable);
        }
        else if (BR.sellerInfo == variableId) {
            setSellerInfo((SellerInfo) variable);
        }
        else if (BR.resource == variableId) {
            setResource((Resource) variable);
        }
        else if (BR.dataState == variableId) {
            setDataState((DataState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSellerInfo(SellerInfo sellerInfo) {
        // Only stored: no dirty bit is set and executeBindings reads only sellerProfile.
        this.sellerInfo = sellerInfo;
    }
    @Override
    public void setSellerProfile(SellerProfile sellerProfile) {
        this.sellerProfile = sellerProfile;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sellerProfile);
        super.requestRebind();
    }
    public void setResource(Resource resource) {
        this.resource = resource;
    }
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
        // localize variables for thread safety
        SellerProfile sellerProfile = this.sellerProfile;
        int sellerProfileFeedbackCount = 0;
        String sellerProfileFeedbackCountJavaLangStringValueOf = null;

        // A null profile leaves the count at 0, so the text becomes "0"; a feedback count of 25
        // becomes "25".
        if ((dirtyFlags_ & 0x11L) != 0) {
            if (sellerProfile != null) {
                sellerProfileFeedbackCount = sellerProfile.getFeedbackCount();
            }

            sellerProfileFeedbackCountJavaLangStringValueOf = String.valueOf(sellerProfileFeedbackCount);
        }
        if ((dirtyFlags_ & 0x11L) != 0) {
            // Uses the same mask as the computation, so the text changes only on a profile change
            // or a full refresh.
            TextViewBindingAdapter.setText(this.feedbackCountText, sellerProfileFeedbackCountJavaLangStringValueOf);
        }
        // Drawables are loaded through AppCompatResources on each full refresh. The last argument
        // gives CommonBindingAdapter the compound drawable position: 0 for the first view and 1
        // for the second.
        if ((dirtyFlags_ & 0x10L) != 0) {
            TextView textViewFirstIcon = this.textViewFirstIcon;
            CommonBindingAdapter.setCompoundDrawableAt(textViewFirstIcon,
                    AppCompatResources.getDrawable(textViewFirstIcon.getContext(), R.drawable.G4), 0);
            TextView textViewSecondIcon = this.textViewSecondIcon;
            CommonBindingAdapter.setCompoundDrawableAt(textViewSecondIcon,
                    AppCompatResources.getDrawable(textViewSecondIcon.getContext(), R.drawable.H4), 1);
        }
    }
}
