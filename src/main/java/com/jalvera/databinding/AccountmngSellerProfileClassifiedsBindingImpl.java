/*
 * Binds the seller's classifieds section, which has three parts. A container is shown or hidden by
 * whether seller info is present, and a text view shows the e-commerce regulation info text. A
 * button's visibility depends on the item count, and tapping it calls the profile view's
 * classifieds handler. The setters for profile view, seller info and item count each set their own
 * dirty bit and request a rebind. executeBindings takes a snapshot of the bits and updates only
 * the views whose inputs changed. Resource and data state are stored without affecting any view.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.BindingConversionUtils;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.ui.account.myaccount.memberprofile.profile.MemberProfileView;
import com.jalvera.generated.callback.OnClickListener;
import com.jalvera.model.account.sellerprofile.entity.SellerInfoValidationObject;
import com.jalvera.model.account.sellerprofile.response.SellerInfo;

public class AccountmngSellerProfileClassifiedsBindingImpl extends AccountmngSellerProfileClassifiedsBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The view with this id becomes index 3 of the mapped array and is passed to the base
        // class as rootLayout; indices 0–2 are the tagged container, button and text.
        sViewsWithIds.put(R.id.nb, 3);
    }

    public final LinearLayout linearLayout;
    public final Button button;
    public final TextView textView;
    public final View.OnClickListener clickListener;

    /**
     * Bits: 0x1 profile view, 0x2 seller info, 0x4 item count, 0x20 full refresh. The value -1
     * marks everything pending until the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public AccountmngSellerProfileClassifiedsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public AccountmngSellerProfileClassifiedsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
        );
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.button = (Button) bindings[1];
        this.button.setTag(null);
        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);
        setRootTag(root);
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone triggers every update, because each mask in executeBindings (0x22, 0x24,
            // 0x20) includes it.
            dirtyFlags = 0x20L;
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
        } else if (BR.sellerInfo == variableId) {
            setSellerInfo((SellerInfo) variable);
        } else if (BR.itemCount == variableId) {
            // Unboxing the Integer throws a NullPointerException if the variable is null.
            setItemCount((Integer) variable);
        } else if (BR.resource == variableId) {
            setResource((Resource) variable);
        } else if (BR.dataState == variableId) {
            setDataState((DataState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemCount);
        super.requestRebind();
    }

    @Override
    public void setSellerInfo(SellerInfo sellerInfo) {
        this.sellerInfo = sellerInfo;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sellerInfo);
        super.requestRebind();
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
     * Only stored: no dirty bit, no rebind, and executeBindings never reads resource; the same
     * holds for setDataState below.
     */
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
        SellerInfo sellerInfo = this.sellerInfo;
        SellerInfoValidationObject ecommerceRegulation = null;
        boolean sellerInfoJavaLangObjectNull = false;
        int bindingConversionToVisibility = 0;
        String ecommerceRegulationInfoText = null;
        int itemCount = this.itemCount;
        boolean itemCountInt10 = false;
        int bindingConversionToVisibility1 = 0;

        // Runs on a seller-info change or a full refresh. With null seller info, the container
        // visibility comes from false and the text stays null. With seller info but no regulation
        // object, the visibility comes from true and the text is still null.
        if ((dirtyFlags_ & 0x22L) != 0) {
            if (sellerInfo != null) {
                ecommerceRegulation = sellerInfo.getEcommerceRegulation();
            }

            sellerInfoJavaLangObjectNull = (sellerInfo) != (null);
            if (ecommerceRegulation != null) {
                ecommerceRegulationInfoText = ecommerceRegulation.getInfoText();
            }

            // Presence of seller info, not its content, decides the container's visibility.
            bindingConversionToVisibility = BindingConversionUtils.toVisibility(sellerInfoJavaLangObjectNull);
        }
        // Runs on an item-count change or a full refresh. For example, 10 items gives false and 11
        // gives true; the boolean then goes through the same visibility conversion.
        if ((dirtyFlags_ & 0x24L) != 0) {
            // the button is shown only for more than ten items
            itemCountInt10 = (itemCount) > (10);
            bindingConversionToVisibility1 = BindingConversionUtils.toVisibility(itemCountInt10);
        }
        // Views are written only after all values are computed, using the same masks as the
        // computation so unchanged views are left alone.
        if ((dirtyFlags_ & 0x22L) != 0) {
            this.linearLayout.setVisibility(bindingConversionToVisibility);
            TextViewBindingAdapter.setText(this.textView, ecommerceRegulationInfoText);
        }
        // The click listener is attached only on a full refresh and is not re-set on data changes.
        if ((dirtyFlags_ & 0x20L) != 0) {
            this.button.setOnClickListener(clickListener);
        }
        if ((dirtyFlags_ & 0x24L) != 0) {
            this.button.setVisibility(bindingConversionToVisibility1);
        }
    }

    /**
     * Only one listener exists (source id 1), so sourceId is not examined.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        boolean profileViewJavaLangObjectNull = false;

        MemberProfileView profileView = this.profileView;

        profileViewJavaLangObjectNull = (profileView) != (null);
        // A tap while no profile view is set does nothing.
        if (profileViewJavaLangObjectNull) {
            profileView.onViewClassifiedsClick();
        }
    }
}
