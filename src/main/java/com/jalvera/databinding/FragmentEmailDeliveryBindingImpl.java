/*
 * Binds an email or phone delivery screen's variables to its views. Each setter stores a value,
 * sets a bit in mDirtyFlags and requests a rebind; executeBindings later reads and clears those
 * bits and updates only the views whose inputs changed. The loading flag drives the visibility of
 * four views and the close icon's background, phoneDelivery picks the description string, and
 * emailAddress is formatted into an HTML title. Clicks on the main button and the close icon come
 * back through onItemClick with source ids 1 and 2, and both forward to the presenter's
 * toggleLoading.
 */
package com.jalvera.databinding;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.BindingConversionUtils;
import com.jalvera.arch.ui.account.forgetpassword.ForgetPasswordFlowView;
import com.jalvera.arch.ui.account.forgetpassword.emaildelivery.EmailDeliveryView;
import com.jalvera.generated.callback.OnClickListener;

public class FragmentEmailDeliveryBindingImpl extends FragmentEmailDeliveryBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots in the bindings array for views that have an id but no binding
     * expression: slots 9 to 11 here, while the other slots hold the root and the views that get
     * bindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.email_delivery_guideline, 9);
        sViewsWithIds.put(R.id.email_delivery_second_guideline, 10);
        sViewsWithIds.put(R.id.email_delivery_image, 11);
    }
    public final LinearLayout rootLayout;
    // listeners
    public final View.OnClickListener mCloseClickListener;
    public final View.OnClickListener mButtonClickListener;

    public FragmentEmailDeliveryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the size of the bindings array, one slot for each index from 0 to 11 that the next
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentEmailDeliveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (AppCompatImageView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (ImageView) bindings[4]
            , (Guideline) bindings[9]
            , (Guideline) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            );
        // Clears the tags the layout used to locate these views, now that each view is held in a
        // field.
        this.iconImageView.setTag(null);
        this.logoImageView.setTag(null);
        this.titleTextView.setTag(null);
        this.descriptionTextView.setTag(null);
        this.closeImageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emailTextView.setTag(null);
        this.buttonTextView.setTag(null);
        this.resendTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCloseClickListener = new OnClickListener(this, 2);
        mButtonClickListener = new OnClickListener(this, 1);
        // Sets the initial-binding bit, so the first executeBindings pass applies every expression
        // and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing into them. 0x20 alone is enough because
                // every mask in executeBindings includes that bit; for example 0x20 & 0x22 is
                // nonzero, so all views are updated.
                mDirtyFlags = 0x20L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare, so callers can tell the value was
        // ignored. A null Boolean passed for phoneDelivery or loading is unboxed and throws.
        if (BR.emailDeliveryView == variableId) {
            setEmailDeliveryView((EmailDeliveryView) variable);
        }
        else if (BR.phoneDelivery == variableId) {
            setPhoneDelivery((Boolean) variable);
        }
        else if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        }
        else if (BR.forgetPasswordFlow == variableId) {
            setForgetPasswordFlow((ForgetPasswordFlowView) variable);
        }
        else if (BR.emailAddress == variableId) {
            setEmailAddress((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmailDeliveryView(EmailDeliveryView EmailDeliveryView) {
        this.emailDeliveryView = EmailDeliveryView;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, because onItemClick reads the presenter
            // directly at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.emailDeliveryView);
        super.requestRebind();
    }

    @Override
    public EmailDeliveryView getEmailDeliveryView() {
        return emailDeliveryView;
    }
    public void setPhoneDelivery(boolean PhoneDelivery) {
        this.mPhoneDelivery = PhoneDelivery;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.phoneDelivery);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Override
    public boolean getLoading() {
        return loading;
    }
    @Override
    public void setForgetPasswordFlow(ForgetPasswordFlowView ForgetPasswordFlow) {
        // Only stores the reference, with no dirty bit and no rebind, because executeBindings
        // never reads it.
        this.forgetPasswordFlow = ForgetPasswordFlow;
    }
    @Override
    public void setEmailAddress(String EmailAddress) {
        this.emailAddress = EmailAddress;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.emailAddress);
        super.requestRebind();
    }

    @Override
    public String getEmailAddress() {
        return emailAddress;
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter called during this pass sets
            // fresh bits for the next pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean phoneDelivery = mPhoneDelivery;
        boolean loading = this.loading;
        String emailAddress = this.emailAddress;
        String descriptionText = null;
        Drawable closeBackground = null;
        Spanned titleText = null;

        // 0x22 means phoneDelivery or the initial binding changed. Example: phoneDelivery true
        // picks phone_delivery_description, and false picks email_delivery_description.
        if ((dirtyFlags & 0x22L) != 0) {
            dirtyFlags |= phoneDelivery ? 0x200L : 0x100L;

            descriptionText = (phoneDelivery ? descriptionTextView.getResources().getString(R.string.phone_delivery_description) : descriptionTextView.getResources().getString(R.string.email_delivery_description));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            dirtyFlags |= loading ? 0x80L : 0x40L;

            // While loading, the close icon gets email_background; otherwise it gets
            // email_normal_background.
            closeBackground = AppCompatResources.getDrawable(closeImageView.getContext(), loading ? R.drawable.email_background : R.drawable.email_normal_background);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // emailAddress is inserted as the format argument before the string is parsed as
                // HTML, so a null address formats as the text null.
                titleText = Html.fromHtml(titleTextView.getResources().getString(R.string.email_delivery_title, emailAddress));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // toVisibility is applied to the same loading value for all four views, so they show
            // or hide together.
            this.iconImageView.setVisibility(BindingConversionUtils.toVisibility(loading));
            this.logoImageView.setVisibility(BindingConversionUtils.toVisibility(loading));
            ViewBindingAdapter.setBackground(this.closeImageView, closeBackground);
            this.emailTextView.setVisibility(BindingConversionUtils.toVisibility(loading));
            this.resendTextView.setVisibility(BindingConversionUtils.toVisibility(loading));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.titleTextView, titleText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionTextView, descriptionText);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached only on the initial-binding pass, since they depend on no
            // variable.
            this.closeImageView.setOnClickListener(mCloseClickListener);
            this.buttonTextView.setOnClickListener(mButtonClickListener);
        }
    }

    // source 1: button click, source 2: close click
    @Override
    public final void onItemClick(int sourceId , View view) {
        // Reads the presenter at click time, so a presenter set after binding is used without a
        // rebind. A null presenter makes the click do nothing.
        EmailDeliveryView presenter = emailDeliveryView;

        switch(sourceId) {
            case 1: {
                if (presenter != null) {
                    presenter.toggleLoading();
                }
                return;
            }
            case 2: {
                if (presenter != null) {
                    presenter.toggleLoading();
                }
                return;
            }
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x20.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emailDeliveryView
        flag 1 (0x2L): phoneDelivery
        flag 2 (0x4L): loading
        flag 4 (0x10L): emailAddress
        flag 5 (0x20L): initial binding
    flag mapping end*/
}
