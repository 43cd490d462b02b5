/*
 * Renders the enter-phone layout from its data variables and routes its four clicks to the
 * screen's view object. Each setter stores its value, sets one bit in mDirtyFlags under the
 * instance lock and requests a rebind. executeBindings later takes and clears those bits in one
 * step and updates only the views whose inputs changed. Derived values, namely the null fallbacks
 * for title and subtitle and the error-code test, set branch bits 0x200 to 0x4000 on a local copy
 * during the pass. Click listeners are attached only on a full bind and read the view variable
 * when tapped.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.data.DataState;

public class FragmentMobileApprovementEnterPhoneBindingImpl extends FragmentMobileApprovementEnterPhoneBinding implements com.jalvera.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings resolves only the views of this layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding tag to their slots in the bindings array, slots 10
     * and 11. These come after the tagged slots 0 to 9.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mf, 10);
        sViewsWithIds.put(R.id.FT, 11);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout container2;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener cancelClickListener;
    @Nullable
    public final android.view.View.OnClickListener submitClickListener;
    @Nullable
    public final android.view.View.OnClickListener titleClickListener;
    @Nullable
    public final android.view.View.OnClickListener closeClickListener;

    public FragmentMobileApprovementEnterPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 to 9 hold the views tagged for binding, with the root in slot 0. Slots
        // 10 and 11 hold the views found by id through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentMobileApprovementEnterPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no variable is observed for changes. The indices must
        // match the layout's tags: for example, slot 5 becomes submitButton and slot 10 becomes
        // container.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find these views. The id-only views in
        // slots 10 and 11 have no such tag and are skipped.
        this.submitButton.setTag(null);
        this.closeIcon.setTag(null);
        this.phoneInput.setTag(null);
        this.container2 = (android.widget.RelativeLayout) bindings[0];
        this.container2.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[9];
        this.progressBar.setTag(null);
        this.messageView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.cancelView.setTag(null);
        this.hintView.setTag(null);
        // Links the root view to this binding, so binding lookups on the root return this
        // instance.
        setRootTag(root);
        // listeners
        cancelClickListener = new com.jalvera.generated.callback.OnClickListener(this, 4);
        submitClickListener = new com.jalvera.generated.callback.OnClickListener(this, 2);
        titleClickListener = new com.jalvera.generated.callback.OnClickListener(this, 3);
        closeClickListener = new com.jalvera.generated.callback.OnClickListener(this, 1);
        // Makes the first pass a full bind, so every block of executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every group mask tested in executeBindings (0x104,
                // 0x108, 0x110, 0x190, 0x120, 0x101 and the listener block) includes 0x100. Any
                // bits that setters had set before are therefore covered by this single bit.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-bind bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. An id this layout does not declare returns false, which tells
        // the caller the variable was not applied.
        if (BR.f == variableId) {
            setTitle((String) variable);
        }
        else if (BR.D4 == variableId) {
            setView((com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementEnterPhoneView) variable);
        }
        else if (BR.e == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.h == variableId) {
            setType((String) variable);
        }
        else if (BR.n == variableId) {
            setErrorCode((Integer) variable);
        }
        else if (BR.f4 == variableId) {
            setDataState((com.jalvera.arch.data.DataState) variable);
        }
        else if (BR.L4 == variableId) {
            setViewModel((com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementEnterPhoneViewModel) variable);
        }
        else if (BR.g == variableId) {
            setMessage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // Every setter follows the same order: store the field, OR its bit under the lock, notify
        // property observers, then request a rebind. executeBindings reads the fields only after
        // taking the bits, so the pass triggered here sees the stored value.
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.f);
        super.requestRebind();
    }

    @Override
    public String getTitle() {
        return title;
    }
    @Override
    public void setView(@Nullable com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementEnterPhoneView View) {
        this.view = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.D4);
        super.requestRebind();
    }

    @Override
    public com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementEnterPhoneView getView() {
        return view;
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.e);
        super.requestRebind();
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }
    @Override
    public void setType(@Nullable String Type) {
        this.type = Type;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.h);
        super.requestRebind();
    }

    @Override
    public String getType() {
        return type;
    }
    @Override
    public void setErrorCode(@Nullable Integer ErrorCode) {
        this.errorCode = ErrorCode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.n);
        super.requestRebind();
    }

    @Override
    public Integer getErrorCode() {
        return errorCode;
    }
    @Override
    public void setDataState(@Nullable com.jalvera.arch.data.DataState DataState) {
        this.dataState = DataState;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.f4);
        super.requestRebind();
    }

    @Override
    public DataState getDataState() {
        return dataState;
    }
    @Override
    public void setViewModel(@Nullable com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementEnterPhoneViewModel ViewModel) {
        // Only stores the reference. It sets no dirty bit, sends no property notification and
        // requests no rebind.
        this.viewModel = ViewModel;
    }

    @Override
    public com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementEnterPhoneViewModel getViewModel() {
        return viewModel;
    }
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.message = Message;
        synchronized(this) {
            // Bit 0x80 belongs only to the 0x190 group. A new message therefore re-runs the
            // description binding but does not choose the error-code branch bits or change hint
            // visibility, which are gated on 0x110.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.g);
        super.requestRebind();
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable is an observable, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits inside one lock matters for concurrency. A setter that
            // runs during this pass sets its bit for the next pass instead of having it wiped
            // unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep every step of this pass working on the same values, even if a setter
        // changes a field meanwhile.
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;
        java.lang.String type = this.type;
        java.lang.Integer errorCode = this.errorCode;
        com.jalvera.arch.data.DataState dataState = this.dataState;
        java.lang.String message = this.message;
        boolean titleNull = false;
        boolean typeIsExplanationType = false;
        boolean errorCodeIntEqual11 = false;
        boolean typeIsLinkType = false;
        boolean notFetching = false;
        boolean subtitleNull = false;
        boolean errorCodeUnboxIntOne = false;
        int errorCodeUnbox = 0;

        // Runs for a new subtitle or a full bind. The null test picks branch bit 0x400 (null) or
        // 0x200 (not null), and only the null case later swaps in the string resource.
        if ((dirtyFlags & 0x104L) != 0) {

                // read subtitle == null
                subtitleNull = subtitle == null;
            if((dirtyFlags & 0x104L) != 0) {
                if(subtitleNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // The match ignores case, so "link" and "Link" both set typeIsLinkType. A null type leaves
        // both flags false, which hides both the title and subtitle views.
        if ((dirtyFlags & 0x108L) != 0) {

                if (type != null) {
                    // read type.equalsIgnoreCase("EXPLANATION")
                    typeIsExplanationType = type.equalsIgnoreCase("EXPLANATION");
                    // read type.equalsIgnoreCase("LINK")
                    typeIsLinkType = type.equalsIgnoreCase("LINK");
                }
        }
        // Runs when errorCode, message or a full bind is dirty, because the description binding
        // below takes both errorCode and message. safeUnbox turns a null errorCode into 0.
        if ((dirtyFlags & 0x190L) != 0) {

                // read ViewDataBinding.safeUnbox(errorCode)
                errorCodeUnbox = ViewDataBinding.safeUnbox(errorCode);
                // read ViewDataBinding.safeUnbox(errorCode) == 1
                errorCodeUnboxIntOne = errorCodeUnbox == 1;
            // Branch bits are chosen only when errorCode itself (0x10) or a full bind is dirty.
            // Code 1 sets 0x1000; any other code sets 0x800 so that the code-11 test below runs.
            if((dirtyFlags & 0x110L) != 0) {
                if(errorCodeUnboxIntOne) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x120L) != 0) {

                // read (dataState) != (DataState.FETCHING)
                notFetching = (dataState) != (DataState.FETCHING);
        }
        // Same pattern as subtitle: a null title picks branch bit 0x4000 and gets the resource
        // string below, a non-null title picks 0x2000.
        if ((dirtyFlags & 0x101L) != 0) {

                // read title == null
                titleNull = title == null;
            if((dirtyFlags & 0x101L) != 0) {
                if(titleNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x104L) != 0) {

                if (subtitleNull) {
                        // A null subtitle is replaced with a fixed string, read through the view's
                        // own Resources, before it is set as text.
                        subtitle = subtitleView.getResources().getString(R.string.Xm);
                }
        }
        if ((dirtyFlags & 0x101L) != 0) {

                if (titleNull) {
                        title = titleView.getResources().getString(R.string.Wm);
                }
        }

        // Reached only when the 0x800 branch bit was set in this pass, that is, when errorCode was
        // dirty and not 1.
        if ((dirtyFlags & 0x800L) != 0) {

                // read (11) == (ViewDataBinding.safeUnbox(errorCode))
                errorCodeIntEqual11 = (11) == (errorCodeUnbox);
        }
        if ((dirtyFlags & 0x110L) != 0) {

                    // read errorCodeUnboxIntOne ? true : errorCodeIntEqual11
                    errorCodeIntEqual11 = errorCodeUnboxIntOne ? true : errorCodeIntEqual11;
        }

        // Listeners are attached only on a full bind. They look up this.view on each tap, so
        // changing the view needs no reattachment.
        if ((dirtyFlags & 0x100L) != 0) {

            this.submitButton.setOnClickListener(submitClickListener);
            this.closeIcon.setOnClickListener(closeClickListener);
            this.titleView.setOnClickListener(titleClickListener);
            this.cancelView.setOnClickListener(cancelClickListener);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // The phone field is disabled while dataState is FETCHING. The progress bar visibility
            // is derived from the same state in the same pass.
            this.phoneInput.setEnabled(notFetching);
            this.progressBar.setVisibility(com.jalvera.arch.binding.BindingConversionUtils.fetchingVisibility(dataState));
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The message text is set by a static method on the fragment, which receives the raw
            // errorCode, including null, together with the message.
            com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementEnterPhoneFragment.bindSetDescriptionText(this.messageView, errorCode, message);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            // The subtitle view is visible only for the explanation type and the title view only
            // for the link type. Any other type, including null, hides both.
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.subtitleView, typeIsExplanationType);
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.titleView, typeIsLinkType);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // Runs only when errorCode or a full bind is dirty. errorCodeIntEqual11 here is the
            // combined result for codes 1 and 11.
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.hintView, errorCodeIntEqual11);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View clickedView) {
        // Each case reads this.view at tap time and ignores the tap if it is null. Taps before
        // setView, or after the view is set to null, do nothing.
        switch(sourceId) {
            case 3: {
                com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementEnterPhoneView view = this.view;
                boolean viewJavaLangObjectNull = false;



                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Source 3 is the title view's listener.
                    view.onSendCodeSuccess();
                }
                break;
            }
            case 2: {
                com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementEnterPhoneView view = this.view;
                boolean viewJavaLangObjectNull = false;



                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Source 2 is the submit button's listener.
                    view.showLoading();
                }
                break;
            }
            case 1: {
                com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementEnterPhoneView view = this.view;
                boolean viewJavaLangObjectNull = false;



                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Source 1 is the close icon's listener.
                    view.onCloseBtnClick();
                }
                break;
            }
            case 4: {
                com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementEnterPhoneView view = this.view;
                boolean viewJavaLangObjectNull = false;



                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Source 4 is the cancel view's listener.
                    view.onKvkkClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): view
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): type
        flag 4 (0x10L): errorCode
        flag 5 (0x20L): dataState
        flag 7 (0x80L): message
        flag 8 (0x100L): invalidate all
        flags 9-14 (0x200L-0x4000L): branch flags for subtitle, errorCode and title
    flag mapping end*/
}
