/*
 * Binds the mobile phone update screen. The presenter, country code and phone number setters store
 * their value, set a bit in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits and refreshes only the views they cover. The title shows the phone number
 * formatted into a string resource, and the subtitle shows the country code, or a hint when the
 * code is empty. Four click listeners report back through onItemClick, which maps each numeric
 * source id to a presenter call. mDirtyFlags is read and written only under the object's lock, so
 * a setter running on another thread does not lose its bit.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;

public class FragmentMobilePhoneUpdateBindingImpl extends FragmentMobilePhoneUpdateBinding implements com.jalvera.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views looked up by id, so
     * mapBindings finds every view through its binding slot.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Each callback carries the source id that onItemClick switches on: mCallback90 has 2 (save
     * button), 91 has 3 (cancel button), 92 has 4 (hint text) and 93 has 1 (close button).
     */
    public final android.view.View.OnClickListener mCallback91;
    public final android.view.View.OnClickListener mCallback92;
    public final android.view.View.OnClickListener mCallback93;
    public final android.view.View.OnClickListener mCallback90;

    public FragmentMobilePhoneUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 7-slot array, indices 0 to 6, which the next constructor casts by
        // index; slot 0 is the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentMobilePhoneUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Resets each mapped view's tag to null now that the view is held in a field.
        this.saveButton.setTag(null);
        this.cancelButton.setTag(null);
        this.closeButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback91 = new com.jalvera.generated.callback.OnClickListener(this, 3);
        mCallback92 = new com.jalvera.generated.callback.OnClickListener(this, 4);
        mCallback93 = new com.jalvera.generated.callback.OnClickListener(this, 1);
        mCallback90 = new com.jalvera.generated.callback.OnClickListener(this, 2);
        // The full refresh is requested only after the callbacks exist, because the first
        // executeBindings hands them to the views. This also replaces the all-ones starting value
        // of mDirtyFlags, since field initializers run before this constructor body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x10 is the full-refresh bit, and every branch in executeBindings tests a mask that
        // contains it (0x10, 0x12, 0x18). Assigning instead of OR-ing drops older bits, which 0x10
        // already covers.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes a BR id to its typed setter and returns false for ids this layout does not
        // declare. A value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.jalvera.arch.ui.supplementary.mobileapprovement.mobilephoneupdate.phoneupdate.MobilePhoneUpdateView) variable);
        }
        else if (BR.countryCode == variableId) {
            setCountryCode((java.lang.String) variable);
        }
        else if (BR.countryCodeField == variableId) {
            setCountryCodeField((java.lang.String) variable);
        }
        else if (BR.phoneNumber == variableId) {
            setPhoneNumber((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(com.jalvera.arch.ui.supplementary.mobileapprovement.mobilephoneupdate.phoneupdate.MobilePhoneUpdateView Presenter) {
        // onItemClick reads mPresenter at click time, so a new presenter takes effect on the next
        // click without any view being rebound.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setCountryCode(String CountryCode) {
        this.mCountryCode = CountryCode;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x12, so the next pass rewrites only the subtitle.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.countryCode);
        super.requestRebind();
    }
    public void setCountryCodeField(String CountryCodeField) {
        this.mCountryCodeField = CountryCodeField;
    }
    @Override
    public void setPhoneNumber(String PhoneNumber) {
        this.mPhoneNumber = PhoneNumber;
        synchronized(this) {
            // Bit 0x8 falls inside mask 0x18, so the next pass rewrites only the title.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.phoneNumber);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was created with zero local fields, so there is never an observed field
        // change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs while binding is
        // in progress sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String countryCode = mCountryCode;
        java.lang.String phoneNumber = mPhoneNumber;
        boolean countryCodeIsEmpty = false;
        java.lang.String phoneNumberText = null;
        java.lang.String countryCodeText = null;

        if ((dirtyFlags & 0x12L) != 0) {

                // A null country code leaves countryCodeIsEmpty false, so the subtitle receives
                // the null code itself rather than the hint.
                if(countryCode != null) {
                    // read countryCode.isEmpty()
                    countryCodeIsEmpty = countryCode.isEmpty();
                }
                if((dirtyFlags & 0x12L) != 0) {
                    if(countryCodeIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // The title is formatted only when the phone number or everything is dirty. For
                // example, setPhoneNumber sets 0x8, and 0x8 & 0x18 is nonzero, so the title
                // updates while the 0x12 subtitle branch is skipped.
                phoneNumberText = this.titleText.getResources().getString(R.string.mobile_phone_update_current_number, phoneNumber);
        }
        // Example: a country code of "" gives isEmpty true and the hint string, while "1" is shown
        // as it is.
        if ((dirtyFlags & 0x12L) != 0) {
                // an empty country code falls back to the hint text
                countryCodeText = countryCodeIsEmpty ? this.subtitleText.getResources().getString(R.string.mobile_phone_update_country_code_hint) : countryCode;
        }
            // The listeners and the save button label never change, so they are set only on a full
            // refresh.
            if ((dirtyFlags & 0x10L) != 0) {

                this.saveButton.setOnClickListener(mCallback90);
                TextViewBindingAdapter.setText(this.saveButton, this.saveButton.getResources().getString(R.string.mobile_phone_update_save_button));
                this.cancelButton.setOnClickListener(mCallback91);
                this.closeButton.setOnClickListener(mCallback93);
                this.hintText.setOnClickListener(mCallback92);
            }
            if ((dirtyFlags & 0x18L) != 0) {

                TextViewBindingAdapter.setText(this.titleText, phoneNumberText);
            }
            if ((dirtyFlags & 0x12L) != 0) {

                TextViewBindingAdapter.setText(this.subtitleText, countryCodeText);
            }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.jalvera.arch.ui.supplementary.mobileapprovement.mobilephoneupdate.phoneupdate.MobilePhoneUpdateView presenter = mPresenter;



        // The presenter is read once into a local, so the null check and the call use the same
        // reference. A null presenter makes the click a no-op, and ids outside 1 to 4 do nothing.
        switch(sourceId) {
            case 1: {
                // presenter.onCloseBtnClick()
                if (presenter != null) {
                    presenter.onCloseBtnClick();
                }
                break;
            }
            case 4: {
                // presenter.onKvkkLinkClick()
                if (presenter != null) {
                    presenter.onKvkkLinkClick();
                }
                break;
            }
            case 2: {
                // presenter.onConfirmClick()
                if (presenter != null) {
                    presenter.onConfirmClick();
                }
                break;
            }
            case 3: {
                // presenter.onChangePhoneClick()
                if (presenter != null) {
                    presenter.onChangePhoneClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
