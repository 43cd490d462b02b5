/*
 * Binds a sale-type report layout to a label and a ClassifiedCountReportBySaleType. The label goes
 * into valueText, and four Float values from the report become percent-prefixed strings in four
 * text views. The setters set dirty bits 0x1 (label) and 0x2 (report) and request a rebind;
 * invalidateAll sets 0x8 for a full rebind. executeBindings takes and clears the bits under the
 * lock, then writes only the views whose inputs changed. The constructor ends with invalidateAll,
 * so the first pass fills all five texts.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;
import com.jalvera.R;

public class FragmentClassifiedCountReportBySaleTypeBindingImpl extends FragmentClassifiedCountReportBySaleTypeBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 6 through 30. Slots 0 to 5 are not listed here: they hold the root,
     * valueText and the four value texts.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.z7, 6);
        sViewsWithIds.put(R.id.Xc, 7);
        sViewsWithIds.put(R.id.XS, 8);
        sViewsWithIds.put(R.id.Xf, 9);
        sViewsWithIds.put(R.id.YS, 10);
        sViewsWithIds.put(R.id.H2, 11);
        sViewsWithIds.put(R.id.uB, 12);
        sViewsWithIds.put(R.id.Zo, 13);
        sViewsWithIds.put(R.id.xT, 14);
        sViewsWithIds.put(R.id.ap, 15);
        sViewsWithIds.put(R.id.yT, 16);
        sViewsWithIds.put(R.id.LB, 17);
        sViewsWithIds.put(R.id.kn, 18);
        sViewsWithIds.put(R.id.ln, 19);
        sViewsWithIds.put(R.id.t2, 20);
        sViewsWithIds.put(R.id.AD, 21);
        sViewsWithIds.put(R.id.pD, 22);
        sViewsWithIds.put(R.id.nD, 23);
        sViewsWithIds.put(R.id.rD, 24);
        sViewsWithIds.put(R.id.lD, 25);
        sViewsWithIds.put(R.id.tD, 26);
        sViewsWithIds.put(R.id.qD, 27);
        sViewsWithIds.put(R.id.uD, 28);
        sViewsWithIds.put(R.id.mD, 29);
        sViewsWithIds.put(R.id.sD, 30);
    }
    public final android.widget.LinearLayout rootLayout4;
    public final androidx.appcompat.widget.AppCompatTextView firstValueText;
    public final androidx.appcompat.widget.AppCompatTextView secondValueText;
    public final androidx.appcompat.widget.AppCompatTextView thirdValueText;
    public final androidx.appcompat.widget.AppCompatTextView fourthValueText;

    public FragmentClassifiedCountReportBySaleTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 31 is the highest slot in the table, 30, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public FragmentClassifiedCountReportBySaleTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero tracked fields, and the views must appear in the parent constructor's
        // parameter order. For example, slot 1 becomes valueText, whose tag is cleared just below.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.github.mikephil.charting.charts.BarChart) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (com.jalvera.arch.ui.view.chart.DefaultPieChart) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (com.jalvera.arch.ui.view.chart.DefaultPieChart) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // valueText is assigned by the parent constructor, so its tag can only be cleared after
        // super returns.
        this.valueText.setTag(null);
        this.rootLayout4 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.firstValueText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.firstValueText.setTag(null);
        this.secondValueText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.secondValueText.setTag(null);
        this.thirdValueText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.thirdValueText.setTag(null);
        this.fourthValueText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.fourthValueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with 0x8, which both masks in executeBindings
                // include, so every text is rewritten on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is still waiting for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * BR.r1 goes to setLabel and BR.X to setSaleTypeReport. Any unknown id returns false, and a
     * value of the wrong type makes its cast throw.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.r1 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (BR.X == variableId) {
            setSaleTypeReport((com.jalvera.model.report.count.response.ClassifiedCountReportBySaleType) variable);
        }
        else if (BR.u3 == variableId) {
            setResource((com.jalvera.arch.data.Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.r1);
        super.requestRebind();
    }
    @Override
    public void setSaleTypeReport(com.jalvera.model.report.count.response.ClassifiedCountReportBySaleType SaleTypeReport) {
        this.mSaleTypeReport = SaleTypeReport;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.X);
        super.requestRebind();
    }

    /**
     * Only stores the value; it sets no dirty bit and requests no rebind, since no bound text
     * reads it.
     */
    public void setResource(com.jalvera.arch.data.Resource Resource) {
        this.mResource = Resource;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags inside the lock, so bits set by a setter during this pass are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelToString = null;
        java.lang.Float component4 = null;
        java.lang.String component4ToString = null;
        java.lang.String firstPercentage = null;
        com.jalvera.model.report.count.response.ClassifiedCountReportBySaleType saleTypeReport = mSaleTypeReport;
        java.lang.Float component3 = null;
        java.lang.String thirdPercentage = null;
        java.lang.Float component13 = null;
        java.lang.String component13ToString = null;
        java.lang.String component14ToString = null;
        java.lang.String fourthPercentage = null;
        java.lang.String component3ToString = null;
        java.lang.Float component14 = null;
        java.lang.String label = mLabel;
        java.lang.String secondPercentage = null;

        // 0x9 covers label changed or full rebind. Example: flags of 0x2 alone skip this block and
        // refresh only the four percentage texts.
        if ((dirtyFlags & 0x9L) != 0) {


                if (label != null) {
                    labelToString = label.toString();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // component4 goes to the first text, component14 to the second, component3 to the
                // third and component13 to the fourth. All four stay null when the report is null.
                if (saleTypeReport != null) {
                    component4 = saleTypeReport.component4();
                    component14 = saleTypeReport.component14();
                    component3 = saleTypeReport.component3();
                    component13 = saleTypeReport.component13();
                }


                if (component4 != null) {
                    component4ToString = component4.toString();
                }


                // A component4 of 40.0f becomes "40.0" through Float.toString, giving "%40.0".
                firstPercentage = "%" + component4ToString;

                if (component14 != null) {
                    component14ToString = component14.toString();
                }


                secondPercentage = "%" + component14ToString;

                if (component3 != null) {
                    component3ToString = component3.toString();
                }


                thirdPercentage = "%" + component3ToString;

                if (component13 != null) {
                    component13ToString = component13.toString();
                }


                fourthPercentage = "%" + component13ToString;
        }
        // The texts are written only after all four strings have been built, under the same 0xa
        // mask.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstValueText, firstPercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondValueText, secondPercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdValueText, thirdPercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthValueText, fourthPercentage);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The label text goes into valueText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, labelToString);
        }
    }
    // 0x1: label changed, 0x2: report changed, 0x8: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
