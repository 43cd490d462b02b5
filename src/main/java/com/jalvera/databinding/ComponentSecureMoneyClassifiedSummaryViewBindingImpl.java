/*
 * Binds a summary view model to a rating bar, two icons and two text views under a
 * ConstraintLayout root. setViewModel, or a change in one of six ObservableFields, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits, re-reads and
 * re-registers only the fields whose masks match, and applies the matching values. Two fields are
 * Boolean visibility flags and one is a Float rating; they are unboxed with null turned into false
 * or zero. After construction, every access to mDirtyFlags holds the object lock.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.ui.view.securemoneyclasssifiedsummary.SecureMoneyClasssifiedSummaryViewModel;

public class ComponentSecureMoneyClassifiedSummaryViewBindingImpl extends ComponentSecureMoneyClassifiedSummaryViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id alone, so every slot is filled from a binding tag.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout mboundView0;
    // bits 0-5: observed fields, bit 6: view model, bit 7: full rebind
    public long mDirtyFlags = -1L;

    public ComponentSecureMoneyClassifiedSummaryViewBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // 6 slots: the root plus the five bound views, with no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    public ComponentSecureMoneyClassifiedSummaryViewBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The first 6 is the observable slot count, matching the six cases in onFieldChange. The
        // views are passed in the base constructor's parameter order, not index order.
        super(bindingComponent, root, 6
                , (AppCompatRatingBar) bindings[5]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingBar.setTag(null);
        this.primaryIcon.setTag(null);
        this.secondaryIcon.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Overwrites the -1 start value with the full-rebind bit alone and schedules the first
        // pass, filling all views before any view model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 7 (0x80) alone suffices because each view mask in executeBindings contains it.
            mDirtyFlags = 0x80L;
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
            setViewModel((SecureMoneyClasssifiedSummaryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SecureMoneyClasssifiedSummaryViewModel ViewModel) {
        // Stored before bit 6 (0x40) is set, so the triggered pass reads this model. Every view
        // mask contains 0x40, so replacing the model, even with null, refreshes all six view
        // properties.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public SecureMoneyClasssifiedSummaryViewModel getViewModel() {
        // Returns the stored model without touching the dirty flags; it is null until setViewModel
        // is called.
        return viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the updateRegistration slot: 0 price text, 1 rating, 2 rating
        // visibility, 3 image URL, 4 title, 5 right-arrow visibility. Returning true asks the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onField0Changed((ObservableField) object, fieldId);
            case 1:
                return onField1Changed((ObservableField) object, fieldId);
            case 2:
                return onField2Changed((ObservableField) object, fieldId);
            case 3:
                return onField3Changed((ObservableField) object, fieldId);
            case 4:
                return onField4Changed((ObservableField) object, fieldId);
            case 5:
                return onField5Changed((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onField0Changed(ObservableField localFieldObject, int fieldId) {
        // Only BR._all, the id ObservableField uses when its value is set, marks slot 0 dirty; any
        // other id returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onField1Changed(ObservableField localFieldObject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onField2Changed(ObservableField localFieldObject, int fieldId) {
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

    private boolean onField4Changed(ObservableField localFieldObject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onField5Changed(ObservableField localFieldObject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a field set during the view writes leaves
            // fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SecureMoneyClasssifiedSummaryViewModel viewModel = this.viewModel;
        float rating = 0.0F;
        String priceText;
        boolean rightArrowVisible;
        boolean ratingVisible;
        String title;
        String imageUrl;
        // 0xff covers all eight bits; when none is set every local keeps its default and no view
        // is written.
        if ((dirtyFlags & 0xffL) != 0L) {
            // Each field mask is its own bit plus 0xc0, the view-model and full-rebind bits.
            // Example: a new right-arrow value gives 0x20, which only 0xe0 matches, so only
            // primaryIcon visibility is rewritten.
            if ((dirtyFlags & 0xc1L) != 0L) {
                ObservableField<String> viewModelPriceText;
                if (viewModel != null) {
                    viewModelPriceText = viewModel.getPriceText();
                } else {
                    viewModelPriceText = null;
                }
                // Registering under slot 0 routes later changes of this field to onField0Changed;
                // a null field drops the listener held there.
                updateRegistration(0, viewModelPriceText);
                if (viewModelPriceText != null) {
                    priceText = viewModelPriceText.get();
                } else {
                    priceText = null;
                }
            } else {
                priceText = null;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                ObservableField<Float> viewModelRating;
                if (viewModel != null) {
                    viewModelRating = viewModel.getRating();
                } else {
                    viewModelRating = null;
                }
                updateRegistration(1, viewModelRating);
                // safeUnbox turns a missing model, field or value into 0.0. When this mask is
                // clear the rating keeps its 0.0 start value, but it is then not applied either.
                rating = ViewDataBinding.safeUnbox(viewModelRating != null ? viewModelRating.get() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                ObservableField<Boolean> viewModelRatingVisible;
                if (viewModel != null) {
                    viewModelRatingVisible = viewModel.getRatingVisible();
                } else {
                    viewModelRatingVisible = null;
                }
                updateRegistration(2, viewModelRatingVisible);
                // A null model, field or value yields false.
                ratingVisible = ViewDataBinding.safeUnbox(
                        viewModelRatingVisible != null ? viewModelRatingVisible.get() : null);
            } else {
                ratingVisible = false;
            }
            if ((dirtyFlags & 0xc8L) != 0L) {
                ObservableField<String> viewModelImageUrl;
                if (viewModel != null) {
                    viewModelImageUrl = viewModel.getImageUrl();
                } else {
                    viewModelImageUrl = null;
                }
                updateRegistration(3, viewModelImageUrl);
                if (viewModelImageUrl != null) {
                    imageUrl = viewModelImageUrl.get();
                } else {
                    imageUrl = null;
                }
            } else {
                imageUrl = null;
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
                ObservableField<String> viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                } else {
                    viewModelTitle = null;
                }
                updateRegistration(4, viewModelTitle);
                if (viewModelTitle != null) {
                    title = viewModelTitle.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 0xe0L) != 0L) {
                ObservableField<Boolean> viewModelRightArrowVisible;
                if (viewModel != null) {
                    viewModelRightArrowVisible = viewModel.getRightArrowVisible();
                } else {
                    viewModelRightArrowVisible = null;
                }
                updateRegistration(5, viewModelRightArrowVisible);
                rightArrowVisible = ViewDataBinding.safeUnbox(
                        viewModelRightArrowVisible != null ? viewModelRightArrowVisible.get() : null);
            } else {
                rightArrowVisible = false;
            }
        } else {
            rightArrowVisible = false;
            priceText = null;
            title = null;
            ratingVisible = false;
            imageUrl = null;
            rating = 0.0F;
        }
        // Each view property is written under the same mask its value was read under, so defaults
        // from skipped reads never reach a view.
        if ((dirtyFlags & 0xc4L) != 0L) {
            CommonBindingAdapter.setVisible(this.ratingBar, ratingVisible);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            RatingBarBindingAdapter.setRating(this.ratingBar, rating);
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            CommonBindingAdapter.setVisible(this.primaryIcon, rightArrowVisible);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            CommonBindingAdapter.loadImageOrPlaceholder(this.secondaryIcon, imageUrl);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            // priceText fills subtitleView and title fills titleView.
            TextViewBindingAdapter.setText(this.subtitleView, priceText);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
}
