/*
 * Binds a ReturnItemViewModel's eight observable fields to the views of a layout whose root is a
 * NestedScrollView. The constructors collect views with mapBindings, keep them, and end with
 * invalidateAll, which schedules the first executeBindings. All work is driven by the mDirtyFlags
 * bit mask. An onChange method sets one of the bits 1 to 128 when its field changes, setViewModel
 * sets 256 and invalidateAll sets 512. executeBindings takes and clears the mask, re-registers
 * listeners on each field it reads, and writes only the views whose mask the taken bits hit.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.ui.view.CustomInfoView;
import com.jalvera.arch.ui.view.returnitem.ReturnItemViewModel;

/**
 * The view fields and mViewModel that it assigns are inherited from
 * ComponentReturnItemViewBinding; this class adds dirty tracking, field listeners and the scroll
 * view root.
 */
public class ComponentReturnItemViewBindingImpl extends ComponentReturnItemViewBinding {

    /**
     * Null means mapBindings resolves no included layouts in this view tree.
     */
    public static final ViewDataBinding.IncludedLayouts sReturnItemIncludes = null;
    /**
     * Maps the layout ids of views that are not bound to slots 9 through 19 of the view array, so
     * mapBindings can find them without tags.
     */
    public static final SparseIntArray sReturnItemViewsWithIds;
    /**
     * Pending-work mask: bit 1 << n marks listener slot n (1 to 128), 256 a new view model and 512
     * a full invalidate. The onChange methods, setViewModel, invalidateAll and executeBindings
     * change it only inside synchronized (this).
     */
    public long mDirtyFlags;
    /**
     * Slot 0 of the mapped array, and the only mapped view not handed to the superclass
     * constructor.
     */
    public final NestedScrollView scrollView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sReturnItemViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.D1, 9);
        sparseIntArray.put(R.id.Xf, 10);
        sparseIntArray.put(R.id.fL, 11);
        sparseIntArray.put(R.id.eL, 12);
        sparseIntArray.put(R.id.dL, 13);
        sparseIntArray.put(R.id.cL, 14);
        sparseIntArray.put(R.id.bL, 15);
        sparseIntArray.put(R.id.reasonLayout, 16);
        sparseIntArray.put(R.id.courierIntegratorLayout, 17);
        sparseIntArray.put(R.id.reasonErrorText, 18);
        sparseIntArray.put(R.id.courierErrorText, 19);
    }

    public ComponentReturnItemViewBindingImpl(DataBindingComponent component, View view) {
        // 20 is the total slot count: slot 0 is the root scroll view, 1 to 8 are the tagged bound
        // views and 9 to 19 come from sReturnItemViewsWithIds.
        this(component, view, mapBindings(component, view, 20, sReturnItemIncludes, sReturnItemViewsWithIds));
    }


    /**
     * Takes the slot-indexed views from mapBindings and passes slots 1 to 19 to the superclass,
     * with 8 as the local field count, one listener slot per case in onFieldChange.
     */
    public ComponentReturnItemViewBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 8
                , (AppCompatTextView) objArr[3]
                , (CardView) objArr[9]
                , (AppCompatTextView) objArr[2]
                , (AppCompatTextView) objArr[4]
                , (View) objArr[10]
                , (View) objArr[6]
                , (AppCompatTextView) objArr[8]
                , (AppCompatTextView) objArr[15]
                , (AppCompatTextView) objArr[14]
                , (ConstraintLayout) objArr[7]
                , (CustomInfoView) objArr[1]
                , (AppCompatTextView) objArr[5]
                , (AppCompatTextView) objArr[13]
                , (AppCompatTextView) objArr[12]
                , (ConstraintLayout) objArr[11]
                , (ConstraintLayout) objArr[16]
                , (ConstraintLayout) objArr[17]
                , (AppCompatTextView) objArr[18]
                , (AppCompatTextView) objArr[19]
        );

        // All bits set; invalidateAll at the end replaces this with 512 before any bind runs.
        this.mDirtyFlags = -1L;
        // Clears the binding tags that mapBindings matched on, for each bound view and the root,
        // now that the views are held in fields.
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        this.dateText.setTag(null);
        this.scrollView = (NestedScrollView) objArr[0];
        this.scrollView.setTag(null);
        this.dividerBottom.setTag(null);
        this.reasonText.setTag(null);
        this.detailsLayout.setTag(null);
        this.infoView.setTag(null);
        this.priceText.setTag(null);
        // Tags the root view with this binding so it can be looked up from the view.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // True whenever any bit is set, including the 512 the constructor leaves until the first
        // executeBindings.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Assigns 512 rather than OR-ing it in. Every field mask in executeBindings includes 512, so
     * this alone refreshes all views and re-registers all eight fields.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeAmountTitle((ObservableField<String>) obj, i2);
            case 1:
                return onChangeReturnReasonLabel((ObservableField<String>) obj, i2);
            case 2:
                return onChangeDescription((ObservableField<String>) obj, i2);
            case 3:
                return onChangeVisibility((ObservableField<Integer>) obj, i2);
            case 4:
                return onChangeInfoType((ObservableField<String>) obj, i2);
            case 5:
                return onChangeAmountText((ObservableField<String>) obj, i2);
            case 6:
                return onChangeCourierIntegratorLabel((ObservableField<String>) obj, i2);
            case 7:
                return onChangeInfoText((ObservableField<String>) obj, i2);
            default:
                return false;
        }
    }

    /**
     * Only BR._all, the id ObservableField reports from set(), marks the field dirty; any other
     * property id is ignored. The other seven onChange methods follow this pattern, each with its
     * own bit.
     */
    public final boolean onChangeAmountTitle(ObservableField<String> observableField, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    public final boolean onChangeReturnReasonLabel(ObservableField<String> observableField, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeDescription(ObservableField<String> observableField, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    public final boolean onChangeVisibility(ObservableField<Integer> observableField, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    public final boolean onChangeInfoType(ObservableField<String> observableField, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        return true;
    }

    public final boolean onChangeAmountText(ObservableField<String> observableField, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        return true;
    }

    public final boolean onChangeCourierIntegratorLabel(ObservableField<String> observableField, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        return true;
    }

    public final boolean onChangeInfoText(ObservableField<String> observableField, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        return true;
    }

    /**
     * Bit 256 is in every field mask, so the next bind re-reads all eight fields from the new
     * model and moves their listeners to it. With null, every string reads as null and the
     * visibility as 0.
     */
    @Override
    public void setViewModel(ReturnItemViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }
        // Notifies observers of this binding that the viewModel variable changed; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Only the mViewModel variable exists in this layout. Returning false tells the caller that
        // the variable was not consumed.
        if (BR.viewModel != i) {
            return false;
        }
        setViewModel((ReturnItemViewModel) obj);
        return true;
    }

    /**
     * Fields whose masks the taken bits hit are fetched from the model, registered on their slot
     * and read; after that, only the matching views are written. Example: after
     * onChangeDescription alone, j is 4, so only the 772 branch reads description and only
     * dateText is set.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        String str6;
        String str7;
        String str8;
        String str9;
        String str10;
        int i;
        String str11;
        String str12;
        ObservableField<String> observableField;
        ObservableField<String> observableField2;
        ObservableField<String> observableField3;
        ObservableField<String> observableField4;
        ObservableField<Integer> observableField5;
        ObservableField<String> observableField6;
        ObservableField<String> observableField7;
        ObservableField<String> observableField8;
        // Taking and clearing the mask under the lock means a field set during this pass marks a
        // fresh bit, so its change is picked up by the next pass rather than lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ReturnItemViewModel returnItemViewModel = this.mViewModel;
        String str13 = null;
        // 1023 spans all ten bits. Each inner mask is 768 (the 256 and 512 bits) plus one field
        // bit.
        if ((1023 & j) != 0) {
            // 769 is 512 | 256 | 1. Example: after setViewModel alone, j is 256, and 256 & 769 is
            // nonzero, so amountTitle is re-read.
            if ((769 & j) != 0) {
                if (returnItemViewModel != null) {
                    observableField8 = returnItemViewModel.getAmountTitle();
                } else {
                    observableField8 = null;
                }
                // Listening on slot 0 makes a later set() on this field reach onFieldChange(0,
                // ...); a null field drops the slot's former listener.
                updateRegistration(0, observableField8);
                if (observableField8 != null) {
                    str = observableField8.get();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if ((770 & j) != 0) {
                if (returnItemViewModel != null) {
                    observableField7 = returnItemViewModel.getReturnReasonLabel();
                } else {
                    observableField7 = null;
                }
                updateRegistration(1, observableField7);
                if (observableField7 != null) {
                    str2 = observableField7.get();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
            if ((772 & j) != 0) {
                if (returnItemViewModel != null) {
                    observableField6 = returnItemViewModel.getDescription();
                } else {
                    observableField6 = null;
                }
                updateRegistration(2, observableField6);
                if (observableField6 != null) {
                    str3 = observableField6.get();
                } else {
                    str3 = null;
                }
            } else {
                str3 = null;
            }
            if ((776 & j) != 0) {
                if (returnItemViewModel != null) {
                    observableField5 = returnItemViewModel.getVisibility();
                } else {
                    observableField5 = null;
                }
                updateRegistration(3, observableField5);
                // safeUnbox gives 0 for a null Integer, and 0 as a visibility is View.VISIBLE, so
                // a missing model or value shows both views.
                i = ViewDataBinding.safeUnbox(observableField5 != null ? observableField5.get() : null);
                str4 = str3;
                str5 = str2;
                str6 = str;
            } else {
                str4 = str3;
                str5 = str2;
                str6 = str;
                i = 0;
            }
            if ((784 & j) != 0) {
                if (returnItemViewModel != null) {
                    observableField4 = returnItemViewModel.getInfoType();
                } else {
                    observableField4 = null;
                }
                updateRegistration(4, observableField4);
                if (observableField4 != null) {
                    str7 = observableField4.get();
                } else {
                    str7 = null;
                }
            } else {
                str7 = null;
            }
            if ((800 & j) != 0) {
                if (returnItemViewModel != null) {
                    observableField3 = returnItemViewModel.getAmountText();
                } else {
                    observableField3 = null;
                }
                updateRegistration(5, observableField3);
                if (observableField3 != null) {
                    str8 = observableField3.get();
                } else {
                    str8 = null;
                }
            } else {
                str8 = null;
            }
            if ((832 & j) != 0) {
                if (returnItemViewModel != null) {
                    observableField2 = returnItemViewModel.getCourierIntegratorLabel();
                } else {
                    observableField2 = null;
                }
                updateRegistration(6, observableField2);
                if (observableField2 != null) {
                    str9 = observableField2.get();
                } else {
                    str9 = null;
                }
            } else {
                str9 = null;
            }
            if ((896 & j) != 0) {
                if (returnItemViewModel != null) {
                    observableField = returnItemViewModel.getInfoText();
                } else {
                    observableField = null;
                }
                updateRegistration(7, observableField);
                if (observableField != null) {
                    str10 = observableField.get();
                    // str13 gets the courier label in each branch because the reasonText write
                    // below reads str13, not str9.
                    str13 = str9;
                } else {
                    str10 = null;
                    str13 = str9;
                }
            } else {
                str10 = null;
                str13 = str9;
            }
        } else {
            // Reached only when j has none of the ten bits. Every mask below lies within those
            // bits, so no view is written and these defaults go unused.
            i = 0;
            str6 = null;
            str7 = null;
            str8 = null;
            str13 = null;
            str10 = null;
            str4 = null;
            str5 = null;
        }
        // titleText shows the amountText field, bit 32.
        if ((j & 800) != 0) {
            str11 = str5;
            str12 = str4;
            TextViewBindingAdapter.setText(this.titleText, str8);
        } else {
            str11 = str5;
            str12 = str4;
        }
        // statusText shows amountTitle, bit 1.
        if ((j & 769) != 0) {
            TextViewBindingAdapter.setText(this.statusText, str6);
        }
        // dateText shows description, bit 4.
        if ((j & 772) != 0) {
            TextViewBindingAdapter.setText(this.dateText, str12);
        }
        // One visibility field drives both views, so this binding always gives them the same
        // visibility.
        if ((j & 776) != 0) {
            this.dividerBottom.setVisibility(i);
            this.detailsLayout.setVisibility(i);
        }
        // reasonText shows courierIntegratorLabel, bit 64.
        if ((j & 832) != 0) {
            TextViewBindingAdapter.setText(this.reasonText, str13);
        }
        // infoView receives the info text (bit 128) here and its type as a name string (bit 16)
        // below, both through CommonBindingAdapter. Each call runs only when its own bit, 256 or
        // 512 is set, so a text change does not re-apply the type.
        if ((j & 896) != 0) {
            CommonBindingAdapter.setInfo(this.infoView, str10);
        }
        if ((j & 784) != 0) {
            CommonBindingAdapter.setInfoTypeFromName(this.infoView, str7);
        }
        // priceText shows returnReasonLabel, bit 2.
        if ((j & 770) != 0) {
            TextViewBindingAdapter.setText(this.priceText, str11);
        }
    }
}
