/*
 * Binds a SecureMoneyButtonWithFooterViewModel's ten observable fields to an icon and four text
 * views under a ConstraintLayout root; the fields hold strings, visibilities and color resource
 * ids. The constructors map the views, keep them, and call invalidateAll to schedule the first
 * executeBindings. An onChange method sets bit 1 << n of mDirtyFlags when field slot n changes,
 * setViewModel sets 1024 and invalidateAll sets 2048, all under the instance lock. executeBindings
 * takes and clears the mask, reads and re-registers each field whose mask is hit, resolves colors
 * against the root's context, and writes only the matching views.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.ui.view.securemoneybuttonwithfooter.SecureMoneyButtonWithFooterViewModel;

/**
 * The views and viewModel that it assigns are declared in
 * ComponentSecureMoneyButtonWithFooterViewBinding; this class adds the dirty mask, field listeners
 * and the root layout.
 */
public class ComponentSecureMoneyButtonWithFooterViewBindingImpl extends ComponentSecureMoneyButtonWithFooterViewBinding {

    /**
     * Null means mapBindings resolves no included layouts here.
     */
    public static final ViewDataBinding.IncludedLayouts sSecureMoneyIncludes = null;
    /**
     * Maps R.id.F5 to slot 6, the one view found by id rather than by binding tag; the constructor
     * passes it on as cardView.
     */
    public static final SparseIntArray sSecureMoneyViewsWithIds;
    /**
     * Pending-work mask: bit 1 << n for field slot n (1 to 512), 1024 for a new view model and
     * 2048 for a full invalidate.
     */
    public long mDirtyFlags;

    /**
     * Slot 0 of the mapped array, and the only mapped view not handed to the superclass.
     */
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sSecureMoneyViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.F5, 6);
    }

    /**
     * 7 slots: 0 is the root, 1 to 5 are the tagged views and 6 is the id-mapped card.
     */
    public ComponentSecureMoneyButtonWithFooterViewBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 7, sSecureMoneyIncludes, sSecureMoneyViewsWithIds));
    }

    /**
     * Passes 10 as the local field count, one listener slot per case in onFieldChange, then slots
     * 1 to 6 as the superclass's views.
     */
    public ComponentSecureMoneyButtonWithFooterViewBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 10
                , (AppCompatImageView) objArr[4]
                , (CardView) objArr[6]
                , (AppCompatTextView) objArr[3]
                , (AppCompatTextView) objArr[1]
                , (AppCompatTextView) objArr[2]
                , (AppCompatTextView) objArr[5]);
        // All bits set; invalidateAll at the end replaces this with 2048.
        this.mDirtyFlags = -1L;
        // Clears the binding tags that mapBindings matched on; the card, found by id, keeps its
        // own tag.
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.footerView.setTag(null);
        this.footerTitleView.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding so it can be looked up from the view.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // True whenever any bit is set, including the 2048 left until the first bind.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeErrorVisibility((ObservableField<Integer>) obj, i2);
            case 1:
                return onChangeErrorText((ObservableField<String>) obj, i2);
            case 2:
                return onChangeArrowIconVisibility((ObservableField<Integer>) obj, i2);
            case 3:
                return onChangeButtonSubText((ObservableField<String>) obj, i2);
            case 4:
                return onChangeButtonSubTextVisibility((ObservableField<Integer>) obj, i2);
            case 5:
                return onChangeButtonText((ObservableField<String>) obj, i2);
            case 6:
                return onChangeTextColor((ObservableField<Integer>) obj, i2);
            case 7:
                return onChangeFooterText((ObservableField<String>) obj, i2);
            case 8:
                return onChangeButtonSubTextColor((ObservableField<Integer>) obj, i2);
            case 9:
                return onChangeFooterVisibility((ObservableField<Integer>) obj, i2);
            default:
                return false;
        }
    }

    /**
     * Only BR._all, which ObservableField reports from set(), marks the field dirty. The other
     * nine methods repeat this, each with its own bit.
     */
    public final boolean onChangeErrorVisibility(ObservableField<Integer> observableField, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    public final boolean onChangeErrorText(ObservableField<String> observableField, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    public final boolean onChangeArrowIconVisibility(ObservableField<Integer> observableField, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    public final boolean onChangeButtonSubText(ObservableField<String> observableField, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    public final boolean onChangeButtonSubTextVisibility(ObservableField<Integer> observableField, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        return true;
    }

    public final boolean onChangeButtonText(ObservableField<String> observableField, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        return true;
    }

    public final boolean onChangeTextColor(ObservableField<Integer> observableField, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        return true;
    }

    public final boolean onChangeFooterText(ObservableField<String> observableField, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        return true;
    }

    public final boolean onChangeButtonSubTextColor(ObservableField<Integer> observableField, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }
        return true;
    }

    public final boolean onChangeFooterVisibility(ObservableField<Integer> observableField, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512L;
        }
        return true;
    }

    @Override // com.jalvera.databinding.ComponentSecureMoneyButtonWithFooterViewBinding
    public void setViewModel(SecureMoneyButtonWithFooterViewModel secureMoneyButtonWithFooterViewModel) {
        this.viewModel = secureMoneyButtonWithFooterViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        // Notifies observers of this binding that viewModel changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (BR.viewModel != i) {
            return false;
        }
        setViewModel((SecureMoneyButtonWithFooterViewModel) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        int i;
        String str;
        int i2;
        String str2;
        int i3;
        String str3;
        int i8;
        String str4;
        int i9;
        int i10;
        ObservableField<Integer> observableField;
        ObservableField<String> observableField2;
        ObservableField<String> observableField3;
        ObservableField<Integer> observableField4;
        ObservableField<Integer> observableField5;
        ObservableField<String> observableField6;
        ObservableField<Integer> observableField7;
        ObservableField<String> observableField8;
        ObservableField<Integer> observableField9;
        ObservableField<Integer> observableField10;
        // Taking and clearing the mask under the lock lets a change during this pass set a fresh
        // bit for the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SecureMoneyButtonWithFooterViewModel secureMoneyButtonWithFooterViewModel = this.viewModel;
        // 4095 spans all twelve bits. Each inner mask is 3072 (the 1024 and 2048 bits) plus one
        // field bit, e.g. 3073 = 3072 | 1 for errorVisibility.
        if ((4095 & j) != 0) {
            if ((3073 & j) != 0) {
                if (secureMoneyButtonWithFooterViewModel != null) {
                    observableField9 = secureMoneyButtonWithFooterViewModel.getErrorVisibility();
                } else {
                    observableField9 = null;
                }
                // Listening on slot 0 routes a later set() to onFieldChange(0, ...); a null field
                // drops the slot's former listener.
                updateRegistration(0, observableField9);
                // safeUnbox maps a null Integer to 0, which as a visibility is View.VISIBLE.
                i2 = ViewDataBinding.safeUnbox(observableField9 != null ? observableField9.get() : null);
            } else {
                i2 = 0;
            }
            if ((3074 & j) != 0) {
                if (secureMoneyButtonWithFooterViewModel != null) {
                    observableField8 = secureMoneyButtonWithFooterViewModel.getErrorText();
                } else {
                    observableField8 = null;
                }
                updateRegistration(1, observableField8);
                if (observableField8 != null) {
                    str = observableField8.get();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if ((3076 & j) != 0) {
                if (secureMoneyButtonWithFooterViewModel != null) {
                    observableField7 = secureMoneyButtonWithFooterViewModel.getArrowIconVisibility();
                } else {
                    observableField7 = null;
                }
                updateRegistration(2, observableField7);
                i = ViewDataBinding.safeUnbox(observableField7 != null ? observableField7.get() : null);
            } else {
                i = 0;
            }
            if ((3080 & j) != 0) {
                if (secureMoneyButtonWithFooterViewModel != null) {
                    observableField6 = secureMoneyButtonWithFooterViewModel.getButtonSubText();
                } else {
                    observableField6 = null;
                }
                updateRegistration(3, observableField6);
                if (observableField6 != null) {
                    str2 = observableField6.get();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
            if ((3088 & j) != 0) {
                if (secureMoneyButtonWithFooterViewModel != null) {
                    observableField5 = secureMoneyButtonWithFooterViewModel.getButtonSubTextVisibility();
                } else {
                    observableField5 = null;
                }
                updateRegistration(4, observableField5);
                i3 = ViewDataBinding.safeUnbox(observableField5 != null ? observableField5.get() : null);
            } else {
                i3 = 0;
            }
            if ((3104 & j) != 0) {
                if (secureMoneyButtonWithFooterViewModel != null) {
                    observableField3 = secureMoneyButtonWithFooterViewModel.getButtonText();
                } else {
                    observableField3 = null;
                }
                updateRegistration(5, observableField3);
                if (observableField3 != null) {
                    str3 = observableField3.get();
                } else {
                    str3 = null;
                }
            } else {
                str3 = null;
            }
            if ((j & 3136) != 0) {
                if (secureMoneyButtonWithFooterViewModel != null) {
                    observableField4 = secureMoneyButtonWithFooterViewModel.getTextColor();
                } else {
                    observableField4 = null;
                }
                updateRegistration(6, observableField4);
                // The field holds a color resource id, not a color; ContextCompat.getColor turns
                // it into a color value using the root view's context.
                int safeUnbox = ViewDataBinding.safeUnbox(observableField4 != null ? observableField4.get() : null);
                i8 = ContextCompat.getColor(getRoot().getContext(), safeUnbox);
            } else {
                i8 = 0;
            }
            if ((j & 3200) != 0) {
                if (secureMoneyButtonWithFooterViewModel != null) {
                    observableField2 = secureMoneyButtonWithFooterViewModel.getFooterText();
                } else {
                    observableField2 = null;
                }
                updateRegistration(7, observableField2);
                if (observableField2 != null) {
                    str4 = observableField2.get();
                } else {
                    str4 = null;
                }
            } else {
                str4 = null;
            }
            if ((j & 3328) != 0) {
                if (secureMoneyButtonWithFooterViewModel != null) {
                    observableField = secureMoneyButtonWithFooterViewModel.getButtonSubTextColor();
                } else {
                    observableField = null;
                }
                updateRegistration(8, observableField);
                // The same resolution for the sub-text color, which goes to titleView.
                int safeUnbox2 = ViewDataBinding.safeUnbox(observableField != null ? observableField.get() : null);
                i9 = ContextCompat.getColor(getRoot().getContext(), safeUnbox2);
            } else {
                i9 = 0;
            }
            if ((j & 3584) != 0) {
                if (secureMoneyButtonWithFooterViewModel != null) {
                    observableField10 = secureMoneyButtonWithFooterViewModel.getFooterVisibility();
                } else {
                    observableField10 = null;
                }
                updateRegistration(9, observableField10);
                i10 = ViewDataBinding.safeUnbox(observableField10 != null ? observableField10.get() : null);
            } else {
                i10 = 0;
            }
        } else {
            // Reached only when j has none of the twelve bits. Every mask below lies within them,
            // so no view is written.
            i10 = 0;
            i2 = 0;
            str = null;
            i = 0;
            str2 = null;
            i3 = 0;
            str3 = null;
            i8 = 0;
            str4 = null;
            i9 = 0;
        }
        // iconView's visibility comes from arrowIconVisibility, bit 4.
        if ((j & 3076) != 0) {
            this.iconView.setVisibility(i);
        }
        // titleView takes three fields: text from buttonSubText (bit 8), color from
        // buttonSubTextColor (bit 256) and visibility from buttonSubTextVisibility (bit 16). Each
        // is written only when its own bit, 1024 or 2048 is set.
        if ((j & 3080) != 0) {
            TextViewBindingAdapter.setText(this.titleView, str2);
        }
        if ((j & 3328) != 0) {
            this.titleView.setTextColor(i9);
        }
        if ((j & 3088) != 0) {
            this.titleView.setVisibility(i3);
        }
        // subtitleView takes its text from buttonText (bit 32) and its color from textColor (bit
        // 64).
        if ((j & 3104) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, str3);
        }
        if ((j & 3136) != 0) {
            this.subtitleView.setTextColor(i8);
        }
        // footerView shows the error fields: errorText (bit 2) and errorVisibility (bit 1).
        if ((j & 3074) != 0) {
            TextViewBindingAdapter.setText(this.footerView, str);
        }
        if ((j & 3073) != 0) {
            this.footerView.setVisibility(i2);
        }
        // footerTitleView shows footerText (bit 128) with footerVisibility (bit 512).
        if ((j & 3200) != 0) {
            TextViewBindingAdapter.setText(this.footerTitleView, str4);
        }
        if ((j & 3584) != 0) {
            this.footerTitleView.setVisibility(i10);
        }
    }
}
