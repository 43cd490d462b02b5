/*
 * Binds a StoreDetails object into a scrolling layout whose content area holds five included item
 * layouts and one text view. setStoreDetails records the object and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2 and invalidates every included binding, and both request a rebind.
 * executeBindings copies each store field into an item's subtitle or image URL, writes the fixed
 * labels only on a full refresh, then flushes the five included bindings in the same pass. Pending
 * checks, invalidation and the lifecycle owner are all passed down to the included bindings as
 * well.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.model.account.store.response.StoreDetails;

public class FragmentStoreContentBindingImpl extends FragmentStoreContentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots: 0 is the ScrollView root, 1 the content LinearLayout, 2 a TextView, 3 to 7
        // the included items, and 8 to 10 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The five includes sit inside the view at slot 1 and share the layout R.layout.ij, each
        // becoming its own StoreContentItemBinding in slots 3 to 7.
        sIncludes.setIncludes(1,
                new String[]{"store_content_item", "store_content_item", "store_content_item",
                        "store_content_item", "store_content_item"},
                new int[]{3, 4, 5, 6, 7},
                new int[]{R.layout.ij, R.layout.ij, R.layout.ij,
                        R.layout.ij, R.layout.ij});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.SX, 8);
        sViewsWithIds.put(R.id.kZ, 9);
        sViewsWithIds.put(R.id.Hq, 10);
    }

    public final StoreContentItemBinding mboundView3;
    public final StoreContentItemBinding mboundView4;
    public final StoreContentItemBinding mboundView5;
    public final StoreContentItemBinding mboundView6;
    public final StoreContentItemBinding mboundView7;
    public final TextView mboundView2;
    public final ScrollView mboundView0;
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any pass runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentStoreContentBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public FragmentStoreContentBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The LinearLayout at slot 1 and the three id'd views go to the base class; the 0 means
        // this binding observes no local fields.
        super(bindingComponent, root, 0, (ImageView) bindings[10], (LinearLayout) bindings[1], (AppCompatTextView) bindings[8], (TextView) bindings[9]);
        this.contentLayout.setTag(null);
        mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        mboundView3 = (StoreContentItemBinding) bindings[3];
        // Registering each item as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.mboundView3);
        mboundView4 = (StoreContentItemBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        mboundView5 = (StoreContentItemBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        mboundView6 = (StoreContentItemBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        mboundView7 = (StoreContentItemBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll calls into all five
        // included bindings.
        invalidateAll();
    }

    @Override
    public void setStoreDetails(final StoreDetails storeDetails) {
        this.mStoreDetails = storeDetails;
        // The bit is set under the same lock executeBindings uses to take and clear the flags, so
        // an update made during a pass is kept for the next one.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.j4);
        super.requestRebind();
    }

    @Override
    public StoreDetails getStoreDetails() {
        return mStoreDetails;
    }

    @Override
    public void executeBindings() {
        String javaLangStringStoreDetailsWatermark = null;
        String javaLangStringStoreDetailsStoreUrl = null;
        String javaLangStringStoreDetailsStoreName = null;
        String javaLangStringStoreDetailsStoreLogo = null;
        String javaLangStringStoreDetailsStoreAbout = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StoreDetails storeDetails = this.mStoreDetails;
        Boolean existStoreLogo = null;
        boolean existStoreLogoUnboxed = false;

        // Mask 0x3 matches both the storeDetails bit and the full-refresh bit, so the first pass
        // reads values too; with a null storeDetails every subtitle and the image URL are set to
        // null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (storeDetails != null) {
                // read storeDetails.watermark
                javaLangStringStoreDetailsWatermark = storeDetails.getWatermark();
                // read storeDetails.existStoreLogo
                existStoreLogo = storeDetails.getExistStoreLogo();
                // read storeDetails.storeUrl
                javaLangStringStoreDetailsStoreUrl = storeDetails.getStoreUrl();
                // read storeDetails.storeLogo
                javaLangStringStoreDetailsStoreLogo = storeDetails.getStoreLogo();
                // read storeDetails.storeAbout
                javaLangStringStoreDetailsStoreAbout = storeDetails.getStoreAbout();
                // read storeDetails.storeName
                javaLangStringStoreDetailsStoreName = storeDetails.getStoreName();
            }
            // safeUnbox turns a null Boolean into false, so a missing value hides the text view,
            // while the boxed value itself goes unchanged to the last item.
            existStoreLogoUnboxed = ViewDataBinding.safeUnbox(existStoreLogo);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView3.setSubtitle(javaLangStringStoreDetailsStoreName);
            this.mboundView4.setSubtitle(javaLangStringStoreDetailsStoreAbout);
            this.mboundView5.setSubtitle(javaLangStringStoreDetailsStoreUrl);
            this.mboundView6.setSubtitle(javaLangStringStoreDetailsWatermark);
            // For example, TRUE from getExistStoreLogo shows the text view at slot 2 and FALSE or
            // null hides it, while the last item receives that same boxed value for enabled and
            // expanded.
            this.mboundView7.setEnabled(existStoreLogo);
            this.mboundView7.setImageUrl(javaLangStringStoreDetailsStoreLogo);
            this.mboundView7.setExpanded(existStoreLogo);
            CommonBindingAdapter.setVisible(this.mboundView2, existStoreLogoUnboxed);
        }
        // Labels and extra flags come from resources and constants rather than storeDetails, so
        // they are written only when bit 0x2 is set, which only invalidateAll does.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView3.setLabel(getRoot().getResources().getString(R.string.BD));
            this.mboundView4.setLabel(getRoot().getResources().getString(R.string.Tp));
            this.mboundView5.setLabel(getRoot().getResources().getString(R.string.JD));
            this.mboundView5.setShowExtra(true);
            this.mboundView6.setLabel(getRoot().getResources().getString(R.string.BD));
            this.mboundView6.setShowExtra(true);
            this.mboundView7.setShowExtra(true);
        }
        // Flushes each included binding now so its new subtitle, label and flags reach its views
        // in this same pass instead of a later one.
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; then any included binding with unapplied changes also makes
        // this binding pending.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Each included binding is invalidated too, so a full refresh also rebinds their views
        // from their own variables.
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller can tell this binding holds no such
        // variable.
        if (BR.j4 == variableId) {
            setStoreDetails((StoreDetails) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observed field ever reports here, so there is
        // nothing to mark dirty.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner as this binding so any lifecycle-aware bindings
        // inside them follow it.
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): storeDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
