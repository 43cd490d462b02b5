/*
 * Keeps the views of a bottom sheet in step with a SecureMoneyDetailViewModel, showing or hiding
 * eight text views and choosing the text of one of them. Nine Boolean observable fields have local
 * ids 0-8 and dirty bits 0x1-0x100; bit 0x200 marks a new view model and 0x400 a full rebind.
 * Handlers reached through onFieldChange set the field bits, while setViewModel and invalidateAll
 * set the wider ones. executeBindings clears the bits under the lock, reads only the selected
 * fields, moves its listeners onto them and updates the matching views.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;
import com.jalvera.R;

public class FragmentSecureMoneyDetailBottomSheetBindingImpl extends FragmentSecureMoneyDetailBottomSheetBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view is located by tag, none by id.
        sViewsWithIds = null;
    }
    // Bits 0x1-0x100 mark changed observable fields, 0x200 the view model, 0x400 a full rebind
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSecureMoneyDetailBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills nine slots: slot 0 is the root layout and slots 1-8 are the text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentSecureMoneyDetailBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 9 is the local field count, one listener slot for each field id 0-8. The casts
        // rely on the slot order from mapBindings.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // The tags that located these views during mapping are cleared once the views are held in
        // fields.
        this.cancelSaleMenu.setTag(null);
        this.deleteInvoice.setTag(null);
        this.sellerText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mssMenu.setTag(null);
        this.productSaleMenu.setTag(null);
        this.returnMenu.setTag(null);
        this.pghsMenu.setTag(null);
        this.uploadInvoice.setTag(null);
        // Links the root view to this binding; invalidateAll then starts a first pass over every
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x400 is part of every mask in executeBindings, so setting it alone selects
                // every read and every view update.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing, and a
        // value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.jalvera.arch.ui.account.securemoneydetail.SecureMoneyDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.jalvera.arch.ui.account.securemoneydetail.SecureMoneyDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is part of every field mask, so the next pass reads all nine fields from
            // the new view model and moves every listener.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings. An id outside 0-8
        // returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onFlag0Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onFlag1Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onFlag2Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onFlag3Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onFlag4Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onFlag5Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onFlag6Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onFlag7Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onFlag8Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its bit and returns true only for a BR._all notice; any other field id is
     * ignored. Bit 0x1 drives productSaleMenu visibility.
     */
    public final boolean onFlag0Changed(androidx.databinding.ObservableField<java.lang.Boolean> viewModelProductSaleMenuVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives cancelSaleMenu visibility.
     */
    public final boolean onFlag1Changed(androidx.databinding.ObservableField<java.lang.Boolean> viewModelCancelSaleMenuVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives mssMenu visibility.
     */
    public final boolean onFlag2Changed(androidx.databinding.ObservableField<java.lang.Boolean> viewModelMssMenuVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives deleteInvoice visibility.
     */
    public final boolean onFlag3Changed(androidx.databinding.ObservableField<java.lang.Boolean> viewModelDeleteInvoiceVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the visibility of sellerText.
     */
    public final boolean onFlag4Changed(androidx.databinding.ObservableField<java.lang.Boolean> viewModelDownloadInvoiceVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives returnMenu visibility.
     */
    public final boolean onFlag5Changed(androidx.databinding.ObservableField<java.lang.Boolean> viewModelReturnMenuVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives pghsMenu visibility.
     */
    public final boolean onFlag6Changed(androidx.databinding.ObservableField<java.lang.Boolean> viewModelPghsMenuVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 chooses which string resource sellerText shows.
     */
    public final boolean onFlag7Changed(androidx.databinding.ObservableField<java.lang.Boolean> viewModelSellerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives uploadInvoice visibility.
     */
    public final boolean onFlag8Changed(androidx.databinding.ObservableField<java.lang.Boolean> viewModelUploadInvoiceVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a change during the pass sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so the whole pass uses one object even if setViewModel runs
        // meanwhile.
        com.jalvera.arch.ui.account.securemoneydetail.SecureMoneyDetailViewModel viewModel = mViewModel;
        boolean viewModelProductSaleMenuVisibleBoolean0 = false;
        boolean viewModelCancelSaleMenuVisibleBoolean0 = false;
        boolean viewModelMssMenuVisibleBoolean0 = false;
        boolean viewModelDeleteInvoiceVisibleBoolean0 = false;
        boolean viewModelDownloadInvoiceVisibleBoolean0 = false;
        boolean viewModelReturnMenuVisibleBoolean0 = false;
        boolean viewModelPghsMenuVisibleBoolean0 = false;
        boolean viewModelSellerVisibleBoolean0 = false;
        java.lang.String viewModelSellerVisibleText = null;
        boolean viewModelUploadInvoiceVisibleBoolean0 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelProductSaleMenuVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCancelSaleMenuVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMssMenuVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelDeleteInvoiceVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelDownloadInvoiceVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReturnMenuVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPghsMenuVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSellerVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelUploadInvoiceVisible = null;

        // The mask 0x7ff covers all eleven bits 0x1-0x400. With none set, no field is read and no
        // view is touched.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Each mask is the field's bit plus 0x200 and 0x400; for example 0x601 is 0x1, 0x200
            // and 0x400 together. A change to productSaleMenuVisible alone runs only this block
            // and the productSaleMenu update.
            if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    // read viewModel.productSaleMenuVisible
                    viewModelProductSaleMenuVisible = viewModel.getProductSaleMenuVisible();
                }
                // Moves the listener for id 0 onto the field just read. A null view model leaves
                // the id with no listener.
                updateRegistration(0, viewModelProductSaleMenuVisible);
                // safeUnbox maps a null Boolean to false, so a missing view model or an unset
                // field hides the view.
                viewModelProductSaleMenuVisibleBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProductSaleMenuVisible != null ? viewModelProductSaleMenuVisible.get() : null);
            }
            if ((dirtyFlags & 0x602L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cancelSaleMenuVisible
                    viewModelCancelSaleMenuVisible = viewModel.getCancelSaleMenuVisible();
                }
                updateRegistration(1, viewModelCancelSaleMenuVisible);
                viewModelCancelSaleMenuVisibleBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCancelSaleMenuVisible != null ? viewModelCancelSaleMenuVisible.get() : null);
            }
            if ((dirtyFlags & 0x604L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mssMenuVisible
                    viewModelMssMenuVisible = viewModel.getMssMenuVisible();
                }
                updateRegistration(2, viewModelMssMenuVisible);
                viewModelMssMenuVisibleBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMssMenuVisible != null ? viewModelMssMenuVisible.get() : null);
            }
            if ((dirtyFlags & 0x608L) != 0) {
                if (viewModel != null) {
                    // read viewModel.deleteInvoiceVisible
                    viewModelDeleteInvoiceVisible = viewModel.getDeleteInvoiceVisible();
                }
                updateRegistration(3, viewModelDeleteInvoiceVisible);
                viewModelDeleteInvoiceVisibleBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDeleteInvoiceVisible != null ? viewModelDeleteInvoiceVisible.get() : null);
            }
            if ((dirtyFlags & 0x610L) != 0) {
                if (viewModel != null) {
                    // read viewModel.downloadInvoiceVisible
                    viewModelDownloadInvoiceVisible = viewModel.getDownloadInvoiceVisible();
                }
                updateRegistration(4, viewModelDownloadInvoiceVisible);
                viewModelDownloadInvoiceVisibleBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDownloadInvoiceVisible != null ? viewModelDownloadInvoiceVisible.get() : null);
            }
            if ((dirtyFlags & 0x620L) != 0) {
                if (viewModel != null) {
                    // read viewModel.returnMenuVisible
                    viewModelReturnMenuVisible = viewModel.getReturnMenuVisible();
                }
                updateRegistration(5, viewModelReturnMenuVisible);
                viewModelReturnMenuVisibleBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReturnMenuVisible != null ? viewModelReturnMenuVisible.get() : null);
            }
            if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pghsMenuVisible
                    viewModelPghsMenuVisible = viewModel.getPghsMenuVisible();
                }
                updateRegistration(6, viewModelPghsMenuVisible);
                viewModelPghsMenuVisibleBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPghsMenuVisible != null ? viewModelPghsMenuVisible.get() : null);
            }
            // The text is taken from sellerText's own resources. sellerVisible true gives
            // seller_text_for_seller, while false, an unset field or a null view model gives
            // seller_text_default, so the text is never null once this block runs.
            if ((dirtyFlags & 0x680L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sellerVisible
                    viewModelSellerVisible = viewModel.getSellerVisible();
                }
                updateRegistration(7, viewModelSellerVisible);
                viewModelSellerVisibleBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSellerVisible != null ? viewModelSellerVisible.get() : null);
                if((dirtyFlags & 0x680L) != 0) {
                    if(viewModelSellerVisibleBoolean0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read viewModel.sellerVisible.get() ? R.string.seller_text_for_seller : R.string.seller_text_default
                viewModelSellerVisibleText = ((viewModelSellerVisibleBoolean0) ? (sellerText.getResources().getString(R.string.seller_text_for_seller)) : (sellerText.getResources().getString(R.string.seller_text_default)));
            }
            if ((dirtyFlags & 0x700L) != 0) {
                if (viewModel != null) {
                    // read viewModel.uploadInvoiceVisible
                    viewModelUploadInvoiceVisible = viewModel.getUploadInvoiceVisible();
                }
                updateRegistration(8, viewModelUploadInvoiceVisible);
                viewModelUploadInvoiceVisibleBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUploadInvoiceVisible != null ? viewModelUploadInvoiceVisible.get() : null);
            }
        }
        // Views are written only after all reads, and each write uses the same mask as its read.
        if ((dirtyFlags & 0x602L) != 0) {
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.cancelSaleMenu, viewModelCancelSaleMenuVisibleBoolean0);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.deleteInvoice, viewModelDeleteInvoiceVisibleBoolean0);
        }
        // sellerText takes its text from sellerVisible (0x80) and its visibility from
        // downloadInvoiceVisible (0x10), under separate bits.
        if ((dirtyFlags & 0x680L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerText, viewModelSellerVisibleText);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.sellerText, viewModelDownloadInvoiceVisibleBoolean0);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.mssMenu, viewModelMssMenuVisibleBoolean0);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // productSaleMenu is shown or hidden from productSaleMenuVisible.
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.productSaleMenu, viewModelProductSaleMenuVisibleBoolean0);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.returnMenu, viewModelReturnMenuVisibleBoolean0);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.pghsMenu, viewModelPghsMenuVisibleBoolean0);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // uploadInvoice is shown or hidden from uploadInvoiceVisible.
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.uploadInvoice, viewModelUploadInvoiceVisibleBoolean0);
        }
    }
}
