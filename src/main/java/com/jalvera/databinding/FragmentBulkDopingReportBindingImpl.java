/*
 * Drives the visibility of report sections from four Boolean ObservableFields of the view model.
 * setViewModel and the field-change callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then re-reads and re-registers
 * only the fields whose own bit or the model bit is set. It updates only the views tied to those
 * bits. A null model or null field reads as false.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.ui.pro.report.doping.BulkDopingReportViewModel;

public class FragmentBulkDopingReportBindingImpl extends FragmentBulkDopingReportBinding {
    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewIdsByIndex = new SparseIntArray();
    // Bits 0-3: observed view model fields, bit 4: view model, bit 5: full rebind.
    public long dirtyFlags;
    /**
     * Array slot 1; its visibility flag is the negation of anyPromotionsVisible.
     */
    public final FrameLayout footerLayout;
    public final LinearLayoutCompat summaryLayout2;

    static {
        viewIdsByIndex.put(R.id.Th, 7);
        viewIdsByIndex.put(R.id.l5, 8);
        viewIdsByIndex.put(R.id.k5, 9);
        viewIdsByIndex.put(R.id.Kc, 10);
        viewIdsByIndex.put(R.id.j5, 11);
    }

    public FragmentBulkDopingReportBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The 12 slots cover indices 0 to 11; the id table fills 7 to 11 and the constructor casts
        // 0 to 6 as well.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 12, includes, viewIdsByIndex));
    }

    public FragmentBulkDopingReportBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 4 is the number of observed fields, matching registration slots 0 to 3 used by
        // updateRegistration in executeBindings.
        super(dataBindingComponent, view, 4, (LinearLayoutCompat) objArr[11], (RecyclerView) objArr[4], (Button) objArr[9], (TextView) objArr[8], (AppCompatTextView) objArr[2], (NestedScrollView) objArr[10], (LinearLayoutCompat) objArr[3], (LinearLayoutCompat) objArr[7], (RecyclerView) objArr[6], (AppCompatTextView) objArr[5]);
        // Every bit is set here until invalidateAll below narrows the flag to the full-rebind bit
        // 32.
        this.dirtyFlags = -1;
        this.firstList.setTag(null);
        this.headerText.setTag(null);
        this.firstSection.setTag(null);
        this.secondList.setTag(null);
        this.footerText.setTag(null);
        this.summaryLayout2 = (LinearLayoutCompat) objArr[0];
        this.summaryLayout2.setTag(null);
        this.footerLayout = (FrameLayout) objArr[1];
        this.footerLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setViewModel(BulkDopingReportViewModel bulkDopingReportViewModel) {
        this.viewModel = bulkDopingReportViewModel;
        synchronized (this) {
            // Bit 16 alone satisfies every mask in executeBindings (49, 50, 52, 56), so a new
            // model causes all four fields to be re-read.
            this.dirtyFlags |= 16;
        }
        // Tells observers of this binding that the view model variable changed, before the rebind
        // is queued.
        notifyPropertyChanged(BR.L4);
        super.requestRebind();
    }

    @Override
    public BulkDopingReportViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void executeBindings() {
        long j;
        boolean z;
        boolean z2;
        boolean z3;
        boolean z4;
        synchronized (this) {
            j = this.dirtyFlags;
            // The snapshot and the clear happen together, so a change arriving during binding sets
            // a fresh bit for the next pass instead of being lost.
            this.dirtyFlags = 0;
        }
        BulkDopingReportViewModel bulkDopingReportViewModel = this.viewModel;
        ObservableField giftPromotionsVisible;
        boolean z5 = false;
        // 63 covers bits 0 to 5; each inner mask is 48 (the model and full bits) plus one field
        // bit.
        if ((63 & j) != 0) {
            if ((j & 49) != 0) {
                if (bulkDopingReportViewModel != null) {
                    giftPromotionsVisible = bulkDopingReportViewModel.getGiftPromotionsVisible();
                } else {
                    giftPromotionsVisible = null;
                }
                // Moves the slot-0 listener to the current field and drops the one on a previous
                // model's field; a null field simply leaves the slot empty.
                updateRegistration(0, giftPromotionsVisible);
                // safeUnbox turns a null Boolean into false.
                z = ViewDataBinding.safeUnbox(giftPromotionsVisible != null ? (Boolean) giftPromotionsVisible.get() : null);
            } else {
                z = false;
            }
            if ((j & 50) != 0) {
                if (bulkDopingReportViewModel != null) {
                    giftPromotionsVisible = bulkDopingReportViewModel.getAnyPromotionsVisible();
                } else {
                    giftPromotionsVisible = null;
                }
                updateRegistration(1, giftPromotionsVisible);
                z2 = ViewDataBinding.safeUnbox(giftPromotionsVisible != null ? (Boolean) giftPromotionsVisible.get() : null);
                // The negated any flag, used later for footerLayout.
                z4 = ViewDataBinding.safeUnbox(Boolean.valueOf(!z2));
            } else {
                z2 = false;
                z4 = false;
            }
            if ((j & 52) != 0) {
                if (bulkDopingReportViewModel != null) {
                    giftPromotionsVisible = bulkDopingReportViewModel.getOnlyGiftPromotionsVisible();
                } else {
                    giftPromotionsVisible = null;
                }
                updateRegistration(2, giftPromotionsVisible);
                z3 = ViewDataBinding.safeUnbox(giftPromotionsVisible != null ? (Boolean) giftPromotionsVisible.get() : null);
            } else {
                z3 = false;
            }
            if ((j & 56) != 0) {
                if (bulkDopingReportViewModel != null) {
                    giftPromotionsVisible = bulkDopingReportViewModel.getBulkPromotionsVisible();
                } else {
                    giftPromotionsVisible = null;
                }
                updateRegistration(3, giftPromotionsVisible);
                if (giftPromotionsVisible != null) {
                    z5 = ViewDataBinding.safeUnbox((Boolean) giftPromotionsVisible.get());
                }
            }
            // Swaps z4 and z5 so that z4 holds the bulk flag for firstList and z5 the negated any
            // flag for footerLayout. For example, with any=true and bulk=true, z4=false and
            // z5=true before the swap, and z4=true and z5=false after it.
            boolean z6 = z5;
            z5 = z4;
            z4 = z6;
        } else {
            z3 = false;
            z = false;
            z2 = false;
            z4 = false;
        }
        // Each view is written only when its own field bit, the model bit or the full bit is set.
        // For example, a change to anyPromotionsVisible alone sets bit 2, so j is 2 and only the
        // block under mask 50 runs.
        if ((j & 56) != 0) {
            CommonBindingAdapter.setVisible(this.firstList, z4);
        }
        if ((j & 50) != 0) {
            CommonBindingAdapter.setVisible(this.headerText, z2);
            CommonBindingAdapter.setVisible(this.footerLayout, z5);
        }
        if ((j & 52) != 0) {
            CommonBindingAdapter.setVisible(this.firstSection, z3);
        }
        if ((j & 49) != 0) {
            // giftPromotionsVisible drives both secondList and footerText.
            CommonBindingAdapter.setVisible(this.secondList, z);
            CommonBindingAdapter.setVisible(this.footerText, z);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is in every mask, so the next pass reads and binds everything.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public final boolean onFieldZeroChanged(ObservableField observableField, int i) {
        // Only notifications carrying BR.a mark field 0 dirty; any other property id returns false
        // and requests no rebind.
        if (i != BR.a) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onFieldOneChanged(ObservableField observableField, int i) {
        if (i != BR.a) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onFieldTwoChanged(ObservableField observableField, int i) {
        if (i != BR.a) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onFieldThreeChanged(ObservableField observableField, int i) {
        if (i != BR.a) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            // i is the registration slot that executeBindings passed to updateRegistration. A true
            // result makes ViewDataBinding schedule a rebind.
            return onFieldZeroChanged((ObservableField) obj, i2);
        }
        if (i == 1) {
            return onFieldOneChanged((ObservableField) obj, i2);
        }
        if (i == 2) {
            return onFieldTwoChanged((ObservableField) obj, i2);
        }
        if (i != 3) {
            return false;
        }
        return onFieldThreeChanged((ObservableField) obj, i2);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Any id other than BR.L4 is rejected with false, leaving the model unchanged.
        if (BR.L4 != i) {
            return false;
        }
        setViewModel((BulkDopingReportViewModel) obj);
        return true;
    }
}
