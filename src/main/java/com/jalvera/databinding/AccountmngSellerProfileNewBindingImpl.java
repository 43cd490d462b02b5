/*
 * Assembles the seller profile screen from four included section layouts placed inside a scroll
 * view and a linear layout, and coordinates how they bind. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all forward to the four sections in the order info,
 * comments, actions, classifieds. onFieldChange maps local field ids 0–3 to the sections, and a
 * BR._all change from a section sets that section's dirty bit here. The five variables on this
 * binding are only stored, and this class passes none of them down to the sections.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.ui.account.myaccount.memberprofile.profile.MemberProfileView;
import com.jalvera.model.account.sellerprofile.response.SellerInfo;
import com.jalvera.model.account.sellerprofile.response.SellerProfile;

public class AccountmngSellerProfileNewBindingImpl extends AccountmngSellerProfileNewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six mapped slots: 0 is the scroll view, 1 is the linear layout holding the includes, and
        // 2–5 are the included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The four layouts are included inside the view at index 1 and land at indices 2–5. The
        // constructor casts them as info, comments, actions and classifieds, matching the order of
        // the names here.
        sIncludes.setIncludes(1,
                new String[]{"accountmng_seller_profile_info_container", "accountmng_seller_profile_comments_container", "accountmng_seller_profile_actions_container", "accountmng_seller_profile_classifieds"},
                new int[]{2, 3, 4, 5},
                new int[]{
                        R.layout.K, R.layout.J,
                        R.layout.H, R.layout.I});
        sViewsWithIds = null;
    }

    public final ScrollView scrollView;
    public final LinearLayout linearLayout;

    /**
     * 0x1 comments, 0x2 info, 0x4 classifieds, 0x8 actions changed; 0x200 is the full-refresh bit.
     */
    public long dirtyFlags = -1L;

    public AccountmngSellerProfileNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public AccountmngSellerProfileNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, one per section, matching the four cases in onFieldChange.
        super(bindingComponent, root, 4
                , (AccountmngSellerProfileActionsContainerBinding) bindings[4]
                , (AccountmngSellerProfileClassifiedsBinding) bindings[5]
                , (AccountmngSellerProfileInfoContainerBinding) bindings[2]
                , (AccountmngSellerProfileCommentsContainerBinding) bindings[3]
        );
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        // Registering each section as contained routes its rebind requests through this binding,
        // so the sections bind together with the screen.
        setContainedBinding(this.actionsContainer);
        setContainedBinding(this.classifiedsContainer);
        setContainedBinding(this.infoContainer);
        setContainedBinding(this.commentsContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x200L;
        }
        // The sections are invalidated too, so a full refresh reaches every section's views and
        // not just this binding's flags.
        infoContainer.invalidateAll();
        commentsContainer.invalidateAll();
        actionsContainer.invalidateAll();
        classifiedsContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns true as soon as any one section has pending work; false only when this binding
        // and all four sections are clean.
        if (infoContainer.hasPendingBindings()) {
            return true;
        }
        if (commentsContainer.hasPendingBindings()) {
            return true;
        }
        if (actionsContainer.hasPendingBindings()) {
            return true;
        }
        if (classifiedsContainer.hasPendingBindings()) {
            return true;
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
        } else if (BR.sellerProfile == variableId) {
            setSellerProfile((SellerProfile) variable);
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
    public void setProfileView(MemberProfileView profileView) {
        // Only stored: this binding sets no view from it and passes it to no section; the same
        // holds for the four setters below.
        this.profileView = profileView;
    }

    public void setSellerInfo(SellerInfo sellerInfo) {
        this.sellerInfo = sellerInfo;
    }

    public void setSellerProfile(SellerProfile sellerProfile) {
        this.sellerProfile = sellerProfile;
    }

    public void setResource(Resource resource) {
        this.resource = resource;
    }

    public void setDataState(DataState dataState) {
        this.dataState = dataState;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each section receives the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        infoContainer.setLifecycleOwner(lifecycleOwner);
        commentsContainer.setLifecycleOwner(lifecycleOwner);
        actionsContainer.setLifecycleOwner(lifecycleOwner);
        classifiedsContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is comments, 1 info, 2 classifieds, 3 actions; any other id returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeCommentsContainer((AccountmngSellerProfileCommentsContainerBinding) object, fieldId);
            case 1:
                return onChangeInfoContainer((AccountmngSellerProfileInfoContainerBinding) object, fieldId);
            case 2:
                return onChangeClassifieds((AccountmngSellerProfileClassifiedsBinding) object, fieldId);
            case 3:
                return onChangeActionsContainer((AccountmngSellerProfileActionsContainerBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeCommentsContainer(AccountmngSellerProfileCommentsContainerBinding object, int fieldId) {
        // Only whole-object change events (BR._all) are accepted; any other field id is reported
        // as unhandled and sets no bit. The three handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeInfoContainer(AccountmngSellerProfileInfoContainerBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeClassifieds(AccountmngSellerProfileClassifiedsBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeActionsContainer(AccountmngSellerProfileActionsContainerBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flags without reading them, because this binding sets no views of its
            // own. It then runs each section's pending bindings in the same order as
            // invalidateAll.
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(infoContainer);
        ViewDataBinding.executeBindingsOn(commentsContainer);
        ViewDataBinding.executeBindingsOn(actionsContainer);
        ViewDataBinding.executeBindingsOn(classifiedsContainer);
    }
}
