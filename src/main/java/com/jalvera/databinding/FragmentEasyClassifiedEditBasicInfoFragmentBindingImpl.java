/*
 * Concrete binding for the basic-info edit layout. A static table maps 40 view ids to slots;
 * mapBindings uses it to walk the inflated tree into an array, and the second constructor casts
 * each slot into the parent's fields. It binds no variables or observables, so its rebind cycle
 * only manages one dirty flag. invalidateAll sets the flag and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports it. All reads and writes of the flag happen under the
 * instance's monitor.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

/**
 * Builds the array and casts with the first constructor, then stores the root, tags it and clears
 * pending work with the second.
 */
public class FragmentEasyClassifiedEditBasicInfoFragmentBindingImpl extends FragmentEasyClassifiedEditBasicInfoFragmentBinding {

    /**
     * Null because no included layouts are bound; mapBindings then skips its include handling.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so ids use slots 1 to 40. Every number here must equal the bindings[] index
        // cast for that view in the constructor below.
        sViewsWithIds = new SparseIntArray();
        // Example: a view with id titleGroup lands in bindings[1], and the constructor casts
        // bindings[1] to Group for the titleGroup field.
        sViewsWithIds.put(R.id.titleGroup, 1);
        sViewsWithIds.put(R.id.viewScrollableRoot, 2);
        sViewsWithIds.put(R.id.descriptionText, 3);
        sViewsWithIds.put(R.id.agreement_description_first, 4);
        sViewsWithIds.put(R.id.dividerFirst, 5);
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.verticalPhotoList, 7);
        sViewsWithIds.put(R.id.viewBottom, 8);
        sViewsWithIds.put(R.id.itemContainer, 9);
        sViewsWithIds.put(R.id.text_warning_flow, 10);
        sViewsWithIds.put(R.id.text_warning_flow_divider, 11);
        sViewsWithIds.put(R.id.text_check_correctness, 12);
        sViewsWithIds.put(R.id.text_check_correctness_divider, 13);
        sViewsWithIds.put(R.id.labelCreateEasyClassified, 14);
        sViewsWithIds.put(R.id.optionalDivider, 15);
        sViewsWithIds.put(R.id.warningForFailEasyClassifiedEditTitle, 16);
        sViewsWithIds.put(R.id.warningForFailEasyClassifiedEditTitleDivider, 17);
        sViewsWithIds.put(R.id.itemsAgreementContainer, 18);
        sViewsWithIds.put(R.id.itemRulesAgreementFirst, 19);
        sViewsWithIds.put(R.id.agreementItemFirst, 20);
        sViewsWithIds.put(R.id.text_explain_photos, 21);
        sViewsWithIds.put(R.id.optionalRulesContainer, 22);
        sViewsWithIds.put(R.id.itemAgreementSecond, 23);
        // The confirmButton id fills slot 24, which the constructor passes as the backButton
        // argument.
        sViewsWithIds.put(R.id.confirmButton, 24);
        sViewsWithIds.put(R.id.elementsContainer, 25);
        sViewsWithIds.put(R.id.storeAndCargoContainer, 26);
        sViewsWithIds.put(R.id.shippingInfoItem, 27);
        sViewsWithIds.put(R.id.addressInfoItem, 28);
        sViewsWithIds.put(R.id.contactInfoItem, 29);
        sViewsWithIds.put(R.id.detailedInfoItem, 30);
        sViewsWithIds.put(R.id.salesAgreementItem, 31);
        sViewsWithIds.put(R.id.kvkkAgreementItem, 32);
        sViewsWithIds.put(R.id.autoPublishItem, 33);
        sViewsWithIds.put(R.id.changeCategoryButton, 34);
        sViewsWithIds.put(R.id.shippingDivider, 35);
        sViewsWithIds.put(R.id.detailedInfoDivider, 36);
        sViewsWithIds.put(R.id.categoryNameText, 37);
        sViewsWithIds.put(R.id.photoCountText, 38);
        sViewsWithIds.put(R.id.kvkkText, 39);
        sViewsWithIds.put(R.id.contentLayout, 40);
    }
    /**
     * The layout root, taken from slot 0 and cast to ConstraintLayout; a root of any other type
     * throws ClassCastException at construction.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Normal entry point: it maps the view tree first and then hands the resulting array to the
     * second constructor.
     */
    public FragmentEasyClassifiedEditBasicInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the 40 id slots plus slot 0 for the root. An id added to the table with slot 41 or
        // higher would index past this array unless the count grows with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Usable directly only with an array laid out exactly as mapBindings produces it for this
     * table; any other array gives wrong casts or nulls.
     */
    public FragmentEasyClassifiedEditBasicInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable field count; each bindings[n] below must match the slot that the
        // static table assigns to that view's id.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.jalvera.ui.publishing.custom_views.easyclassifiededit.AgreementLinkClassifiedInfoItem) bindings[20]
            , (android.widget.Button) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[5]
            , (com.jalvera.ui.publishing.custom_views.easyclassifiededit.AgreementLinkClassifiedInfoItem) bindings[23]
            , (android.widget.LinearLayout) bindings[9]
            , (com.jalvera.ui.publishing.custom_views.easyclassifiededit.AgreementLinkClassifiedInfoItem) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (com.jalvera.ui.publishing.custom_views.easyclassifiededit.LinkClassifiedInfoItemView) bindings[14]
            , (android.view.View) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (com.jalvera.ui.publishing.custom_views.easyclassifiededit.LinkClassifiedInfoItemView) bindings[12]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (com.jalvera.ui.publishing.custom_views.easyclassifiededit.LinkClassifiedInfoItemView) bindings[10]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ScrollView) bindings[2]
            , (com.jalvera.ui.publishing.custom_views.easyclassifiededit.LinkClassifiedInfoItemView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (com.jalvera.ui.publishing.custom_views.easyclassifiededit.LinkClassifiedInfoItemView) bindings[27]
            , (com.jalvera.ui.publishing.custom_views.easyclassifiededit.LinkClassifiedInfoItemView) bindings[28]
            , (com.jalvera.ui.publishing.custom_views.easyclassifiededit.LinkClassifiedInfoItemView) bindings[29]
            , (com.jalvera.ui.publishing.custom_views.easyclassifiededit.LinkClassifiedInfoItemView) bindings[30]
            , (com.jalvera.ui.publishing.custom_views.easyclassifiededit.AgreementLinkClassifiedInfoItem) bindings[31]
            , (com.jalvera.ui.publishing.custom_views.easyclassifiededit.AgreementLinkClassifiedInfoItem) bindings[32]
            , (com.jalvera.ui.publishing.custom_views.easyclassifiededit.AgreementLinkClassifiedInfoItem) bindings[33]
            , (android.widget.Button) bindings[34]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            );
        // Slot 0 is filled with the root view itself, not with an id from the table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the inflated layout carried on the root, so the view no longer looks like
        // an unbound layout tag.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance instead of binding it again.
        setRootTag(root);
        // Runs last so the binding is fully set up before a rebind is scheduled. The field
        // initializer's all-ones dirty value is replaced here by 1 before any caller can see it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 rather than ORing it in is enough, because only one bit is
                // ever used.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now; until it runs, hasPendingBindings
        // stays true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writes in invalidateAll and executeBindings, so a read here
        // never overlaps a write on another thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and any value and returns true, but stores nothing, so setting a variable
     * never changes the views.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false because no observable fields are registered, so no change ever triggers a
     * rebind from here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has no view updates to run and only resets the dirty state, after which hasPendingBindings
     * returns false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
