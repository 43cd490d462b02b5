/*
 * Fills one classified row from its RealEstateReportClassified and checks the radio button when
 * that classified equals the adapter's current selection. Dirty bits are 1 for a change of the
 * adapter's selectedClassified field, 2 for setClassified, 4 for setAdapter and 8 for
 * invalidateAll. executeBindings writes the texts and thumbnail only under mask 10 (bits 2 and 8)
 * and the checked state under mask 15. A selection change therefore never rewrites the texts.
 * Because the row listens on the adapter's selection field, a change to that field reaches each
 * row registered on it.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.arch.ui.pro.report.realestateanalysis.noticechoice.NoticeChoiceAdapter;
import com.jalvera.model.report.persuasions.buyer.response.RealEstateReportClassified;

public class CreateBuyerItemBindingImpl extends CreateBuyerItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public CreateBuyerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root and six views located by their binding tags, since sViewsWithIds
        // is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public CreateBuyerItemBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot order is 1 thumbnail, 2 title, 3 expiry date, 4 price, 5 id and 6 radio button;
        // local field count 1 gives registration slot 0 for the selection field.
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatRadioButton) bindings[6], (AppCompatImageView) bindings[1]);
        // Clears the tags that mapBindings used to find each view.
        this.idText.setTag(null);
        this.titleText.setTag(null);
        this.expireDateText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceText.setTag(null);
        this.radioButton.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 passes both the 10 and 15 masks, so a full invalidation redraws every view.
            mDirtyFlags = 8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.b2 goes to the classified and BR.p to the adapter; any other id returns false so the
        // caller knows it was not taken.
        if (BR.b2 == variableId) {
            setClassified((RealEstateReportClassified) variable);
        } else if (BR.p == variableId) {
            setAdapter((NoticeChoiceAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClassified(@Nullable RealEstateReportClassified Classified) {
        this.classified = Classified;
        synchronized (this) {
            // Bit 2 redraws the texts and also recomputes the checked state, because the new
            // classified may or may not equal the selection.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.b2);
        super.requestRebind();
    }

    @Override
    public RealEstateReportClassified getClassified() {
        return classified;
    }

    @Override
    public void setAdapter(@Nullable NoticeChoiceAdapter Adapter) {
        this.adapter = Adapter;
        synchronized (this) {
            // Bit 4 passes only the 15 mask, so the texts stay while the binding re-registers on
            // the new adapter's selection field.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.p);
        super.requestRebind();
    }

    @Override
    public NoticeChoiceAdapter getAdapter() {
        return adapter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onAdapterStateChanged((ObservableField<RealEstateReportClassified>) object, fieldId);
        }
        return false;
    }

    /**
     * Handles local field 0, which executeBindings registers to adapter.getSelectedClassified();
     * only BR.a sets bit 1 and returns true, which makes the framework schedule a rebind.
     */
    public final boolean onAdapterStateChanged(ObservableField<RealEstateReportClassified> Adapterstate, int fieldId) {
        if (fieldId == BR.a) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that changes arriving mid-bind set new bits and
        // cause another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String idClassifiedStringId = null;
        java.lang.String titleClassifiedTitle = null;
        androidx.databinding.ObservableField<RealEstateReportClassified> adapterSelectedClassified = null;
        RealEstateReportClassified adapterSelectedClassifiedGet = null;
        boolean classifiedSelected = false;
        java.lang.String imageUrlClassifiedImageUrl = null;
        com.jalvera.model.report.persuasions.buyer.response.RealEstateReportClassified classified = this.classified;
        java.lang.String formattedExpireDateClassifiedFormattedExpireDate = null;
        com.jalvera.arch.ui.pro.report.realestateanalysis.noticechoice.NoticeChoiceAdapter adapter = this.adapter;
        java.lang.String priceStringClassifiedPriceString = null;

        // Example: bit 2 or 8 enters here; a null classified leaves all five strings null, so the
        // texts are cleared and the thumbnail loader gets a null url.
        if ((dirtyFlags & 10L) != 0) {

            if (classified != null) {
                // read classified.stringId
                idClassifiedStringId = classified.getStringId();
                // read classified.title
                titleClassifiedTitle = classified.getTitle();
                // read classified.imageUrl
                imageUrlClassifiedImageUrl = classified.getImageUrl();
                // read classified.priceString
                priceStringClassifiedPriceString = classified.getPriceString();
                // read classified.formattedExpireDate
                formattedExpireDateClassifiedFormattedExpireDate = classified.getFormattedExpireDate();
            }
        }
        // Example: selecting another row sets bit 1 only; 1 & 10 is 0, so the texts are skipped,
        // while 1 & 15 is 1, so this block recomputes the checked state.
        if ((dirtyFlags & 15L) != 0) {



                if (adapter != null) {
                    // read adapter.selectedClassified
                    adapterSelectedClassified = adapter.getSelectedClassified();
                }
                // With a null adapter this drops the earlier registration; otherwise the listener
                // follows the current adapter's field.
                updateRegistration(0, adapterSelectedClassified);


            if (adapterSelectedClassified != null) {
                // read adapter.selectedClassified.get()
                adapterSelectedClassifiedGet = adapterSelectedClassified.get();
            }
            // the radio button is checked when this item is the adapter's selection
            if (adapterSelectedClassifiedGet != null) {
                // classifiedSelected stays false when there is no adapter or no selection;
                // otherwise the selection's equals decides.
                classifiedSelected = adapterSelectedClassifiedGet.equals(classified);
            }
        }
        if ((dirtyFlags & 10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idText, idClassifiedStringId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleClassifiedTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expireDateText, formattedExpireDateClassifiedFormattedExpireDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceStringClassifiedPriceString);
            com.jalvera.arch.binding.CommonBindingAdapter.loadImageOrPlaceholder(this.thumbnail, imageUrlClassifiedImageUrl);
        }
        if ((dirtyFlags & 15L) != 0) {

            // The 15 mask covers all four bits, so every pass that does any work sets the checked
            // state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, classifiedSelected);
        }
    }
}
