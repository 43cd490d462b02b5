/*
 * Binds a secure-money item view model to four child views under a ConstraintLayout root, in two
 * steps. First, setViewModel or an ObservableField callback sets a bit in mDirtyFlags and requests
 * a rebind. Then executeBindings takes and clears the bits and rewrites only the views whose mask
 * matches. Each string field it reads is registered again on that pass, so swapping a field
 * instance moves the listener to the new one. After construction, every read and write of
 * mDirtyFlags holds the object lock.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.ui.view.securemoneyclasssifieditem.SecureMoneyClasssifiedItemViewModel;

public class ComponentSecureMoneyClassifiedItemViewBindingImpl extends ComponentSecureMoneyClassifiedItemViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression. mapBindings puts them in slots 5 to 7 of the
     * bindings array, after the root in slot 0 and the four bound views in slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cg, 5);
        sViewsWithIds.put(R.id.Xf, 6);
        sViewsWithIds.put(R.id.bg, 7);
    }

    public final ConstraintLayout mboundView0;
    // bits 0-3: observed fields, bit 4: view model, bit 5: full rebind
    public long mDirtyFlags = -1L;

    public ComponentSecureMoneyClassifiedItemViewBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // 8 is the slot count: the root, four bound views and three id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }

    public ComponentSecureMoneyClassifiedItemViewBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // 4 is the number of observable slots, one per ObservableField read in executeBindings;
        // the views go in the base constructor's parameter order, not index order.
        super(bindingComponent, root, 4
                , (View) bindings[6]
                , (View) bindings[7]
                , (View) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags are cleared once mapBindings has used them to locate these views.
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with the full-rebind bit alone and schedules a first pass,
        // so every view is written once even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning bit 5 alone suffices because every view mask in executeBindings includes
            // it.
            mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SecureMoneyClasssifiedItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SecureMoneyClasssifiedItemViewModel ViewModel) {
        // The field is stored before the flag is set, so the pass the flag triggers reads the new
        // model. Bit 4 is in all four view masks, so a new model, or null, refreshes every view.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration: 0 price, 1 image URL, 2 title, 3
        // button text. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onField0Changed((ObservableField) object, fieldId);
            case 1:
                return onField1Changed((ObservableField) object, fieldId);
            case 2:
                return onField2Changed((ObservableField) object, fieldId);
            case 3:
                return onField3Changed((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onField0Changed(ObservableField localFieldObject, int fieldId) {
        // ObservableField reports a new value with BR._all, so only that id marks the field dirty;
        // any other id returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onField1Changed(ObservableField localFieldObject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onField2Changed(ObservableField localFieldObject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onField3Changed(ObservableField localFieldObject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving while views are being
            // written sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SecureMoneyClasssifiedItemViewModel viewModel = this.viewModel;
        String buttonText = null;
        String price;
        String imageUrl;
        String title;
        // 0x3f is the union of all six bits; with none set every local stays at its default and no
        // view is touched.
        if ((dirtyFlags & 0x3fL) != 0L) {
            // Example: a new price alone gives dirtyFlags 0x1. 0x1 & 0x31 is non-zero, so price is
            // re-read, while 0x32, 0x34 and 0x38 give zero and those views are left untouched.
            if ((dirtyFlags & 0x31L) != 0L) {
                ObservableField<String> viewModelPrice;
                if (viewModel != null) {
                    viewModelPrice = viewModel.getPrice();
                } else {
                    viewModelPrice = null;
                }
                // Slot 0 ties later changes of this field to onField0Changed; a null field drops
                // the listener held in that slot.
                updateRegistration(0, viewModelPrice);
                if (viewModelPrice != null) {
                    price = viewModelPrice.get();
                } else {
                    price = null;
                }
            } else {
                price = null;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                ObservableField<String> viewModelImageUrl;
                if (viewModel != null) {
                    viewModelImageUrl = viewModel.getImageUrl();
                } else {
                    viewModelImageUrl = null;
                }
                updateRegistration(1, viewModelImageUrl);
                if (viewModelImageUrl != null) {
                    imageUrl = viewModelImageUrl.get();
                } else {
                    imageUrl = null;
                }
            } else {
                imageUrl = null;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                ObservableField<String> viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                } else {
                    viewModelTitle = null;
                }
                updateRegistration(2, viewModelTitle);
                if (viewModelTitle != null) {
                    title = viewModelTitle.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                ObservableField<String> viewModelButtonText;
                if (viewModel != null) {
                    viewModelButtonText = viewModel.getButtonText();
                } else {
                    viewModelButtonText = null;
                }
                updateRegistration(3, viewModelButtonText);
                if (viewModelButtonText != null) {
                    buttonText = viewModelButtonText.get();
                }
            }
        } else {
            buttonText = null;
            price = null;
            imageUrl = null;
            title = null;
        }
        // Each view is written under the same mask its value was read under, so a value left null
        // because its mask was clear never reaches a view.
        if ((dirtyFlags & 0x38L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, buttonText);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            CommonBindingAdapter.loadImageOrPlaceholder(this.iconView, imageUrl);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, price);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            TextViewBindingAdapter.setText(this.priceView, title);
        }
    }
}
