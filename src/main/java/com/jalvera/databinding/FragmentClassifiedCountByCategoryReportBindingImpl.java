/*
 * Binds a report screen's views to two inputs: a label string and a ClassifiedCountCategoryReport.
 * The label is shown in one text view, and two values from the report are shown as percentages in
 * two others. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits under the object's lock, then updates only the
 * text views whose inputs changed. Bit 0x8 means a full rebind; invalidateAll sets it, and the
 * constructor calls invalidateAll so the first pass fills every bound view. The Resource variable
 * is stored but never read when binding.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;
import com.jalvera.R;

public class FragmentClassifiedCountByCategoryReportBindingImpl extends FragmentClassifiedCountByCategoryReportBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings builds, covering slots 4 to 24.
     * Slots 0 to 3 are not in this table: the constructor reads slot 0 as the root and slots 2 and
     * 3 as the two percentage texts.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.z7, 4);
        sViewsWithIds.put(R.id.XS, 5);
        sViewsWithIds.put(R.id.Xf, 6);
        sViewsWithIds.put(R.id.Y10, 7);
        sViewsWithIds.put(R.id.YS, 8);
        sViewsWithIds.put(R.id.H2, 9);
        sViewsWithIds.put(R.id.uB, 10);
        sViewsWithIds.put(R.id.Zo, 11);
        sViewsWithIds.put(R.id.xT, 12);
        sViewsWithIds.put(R.id.ap, 13);
        sViewsWithIds.put(R.id.yT, 14);
        sViewsWithIds.put(R.id.LB, 15);
        sViewsWithIds.put(R.id.kn, 16);
        sViewsWithIds.put(R.id.ln, 17);
        sViewsWithIds.put(R.id.t2, 18);
        sViewsWithIds.put(R.id.zD, 19);
        sViewsWithIds.put(R.id.pD, 20);
        sViewsWithIds.put(R.id.jD, 21);
        sViewsWithIds.put(R.id.rD, 22);
        sViewsWithIds.put(R.id.kD, 23);
        sViewsWithIds.put(R.id.tD, 24);
    }
    public final android.widget.LinearLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatTextView firstPercentText;
    public final androidx.appcompat.widget.AppCompatTextView secondPercentText;

    public FragmentClassifiedCountByCategoryReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array length of 25 covers slots 0 through 24, where 24 is the highest index put into
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public FragmentClassifiedCountByCategoryReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 tracked observable fields, which is why onFieldChange never has anything to
        // handle. The views follow in the order the parent constructor declares its parameters,
        // and each cast assumes the layout put a view of that type at that slot.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (com.github.mikephil.charting.charts.BarChart) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (com.jalvera.arch.ui.view.chart.DefaultPieChart) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.view.View) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // setTag(null) removes the tag that mapBindings used to find this view, leaving the view's
        // tag free.
        this.rootLayout.setTag(null);
        this.firstPercentText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.firstPercentText.setTag(null);
        this.secondPercentText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.secondPercentText.setTag(null);
        this.pieLabelThree.setTag(null);
        // Links the root view back to this binding before invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Routes a value to the matching setter by its BR id, and returns false for any other id so
     * the caller knows this layout has no such variable. A value of the wrong type makes the cast
     * throw ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.r1 == variableId) {
            setTownName((java.lang.String) variable);
        }
        else if (BR.W == variableId) {
            setReport((com.jalvera.model.report.count.response.ClassifiedCountCategoryReport) variable);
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
    public void setTownName(java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.r1);
        super.requestRebind();
    }

    @Override
    public String getTownName() {
        return mLabel;
    }
    @Override
    public void setReport(com.jalvera.model.report.count.response.ClassifiedCountCategoryReport CategoryReport) {
        this.mCategoryReport = CategoryReport;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.W);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelToString = null;
        java.lang.Double component4 = null;
        java.lang.String component4ToString = null;
        java.lang.String firstPercentage = null;
        java.lang.String label = mLabel;
        com.jalvera.model.report.count.response.ClassifiedCountCategoryReport categoryReport = mCategoryReport;
        java.lang.Double component12 = null;
        java.lang.String secondPercentage = null;
        java.lang.String component12ToString = null;

        // 0x9 means label changed (0x1) or full rebind (0x8). Example: after only setTownName the
        // flags are 0x1; 0x1 & 0x9 is nonzero and 0x1 & 0xa is zero, so only the label text is
        // rewritten.
        if ((dirtyFlags & 0x9L) != 0) {


                if (label != null) {
                    labelToString = label.toString();
                }
        }
        // 0xa means report changed (0x2) or full rebind (0x8). Both component values stay null
        // when the report is null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (categoryReport != null) {
                    // component4 feeds the first percentage text and component12 the second.
                    component4 = categoryReport.component4();
                    component12 = categoryReport.component12();
                }


                if (component4 != null) {
                    component4ToString = component4.toString();
                }


                // Adds the percent sign in front: a component4 of 12.5 becomes "12.5" through
                // Double.toString, giving "%12.5".
                firstPercentage = "%" + component4ToString;

                if (component12 != null) {
                    component12ToString = component12.toString();
                }


                secondPercentage = "%" + component12ToString;
        }
        // The views are written only after every value has been computed, using the same two masks
        // as above.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstPercentText, firstPercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondPercentText, secondPercentage);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pieLabelThree, labelToString);
        }
    }
    // 0x1: label changed, 0x2: report changed, 0x8: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
