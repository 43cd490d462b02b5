/*
 * Fills a report grid card from one ReportUserSection. setSection stores the section and sets bit
 * 0x1. executeBindings reads the texts, color resource, drawable and mood flag, then applies them
 * to the card's views in one pass. mDirtyFlags, under the instance lock, is their shared state;
 * the constructor's invalidateAll sets 0x2 so a first pass runs even with no section. iconImage is
 * located but never written here.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jalvera.BR;
import com.jalvera.R;

public class UserReportGridItemBindingImpl extends UserReportGridItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.jp puts its view in slot 6, which becomes iconImage; the other slots are found by
        // tag.
        sViewsWithIds.put(R.id.jp, 6);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public UserReportGridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 CardView root, 1 titleText, 2 valueText, 3 unitText, 4 subTitleText, 5
        // moodIcon and 6 iconImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public UserReportGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // iconImage is skipped here because it was found by id, not by tag.
        this.moodIcon.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.subTitleText.setTag(null);
        this.unitText.setTag(null);
        this.valueText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass whether or not a section was set.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.b2 maps to setSection; other ids return false.
        if (BR.b2 == variableId) {
            setSection((com.jalvera.arch.model.report.ReportUserSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSection(@Nullable com.jalvera.arch.model.report.ReportUserSection Section) {
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.b2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // These stay false and 0 when the section is null, and sectionColor also stays 0 when the
        // color resource is 0.
        boolean sectionMoodVisibility = false;
        int sectionColor = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sectionSubTitle = null;
        com.jalvera.arch.model.report.ReportUserSection section = mSection;
        java.lang.String sectionUnit = null;
        int sectionDrawableRes = 0;
        int sectionTextColor = 0;
        java.lang.String sectionTitle = null;
        java.lang.String sectionValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null section, the strings stay null, drawable and color resources stay 0,
                // and the mood flag stays false.
                if (section != null) {
                    // read section.subTitle
                    sectionSubTitle = section.getSubTitle();
                    // read section.unit
                    sectionUnit = section.getUnit();
                    // read section.moodVisibility
                    sectionMoodVisibility = section.getMoodVisibility();
                    // read section.drawableRes
                    sectionDrawableRes = section.getDrawableRes();
                    // read section.textColor
                    sectionTextColor = section.getTextColor();
                    // read section.title
                    sectionTitle = section.getTitle();
                    // read section.value
                    sectionValue = section.getValue();
                }


                // read getColor(context, section.textColor)
                if (sectionTextColor != 0) {
                    // The resource is resolved against the root view's context. A zero resource
                    // skips this, leaving sectionColor 0, which setTextColor applies as a fully
                    // transparent color.
                    sectionColor = ContextCompat.getColor(getRoot().getContext(), sectionTextColor);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The drawable resource and the mood flag both go to CommonBindingAdapter, the
            // drawable first.
            com.jalvera.arch.binding.CommonBindingAdapter.setVectorImage(this.moodIcon, sectionDrawableRes);
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.moodIcon, sectionMoodVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleText, sectionSubTitle);
            // The color is set directly on every pass, so a later section with no color resource
            // resets it to 0.
            this.subTitleText.setTextColor(sectionColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitText, sectionUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, sectionValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, sectionTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): section
        flag 1 (0x2L): null
    flag mapping end*/
}
