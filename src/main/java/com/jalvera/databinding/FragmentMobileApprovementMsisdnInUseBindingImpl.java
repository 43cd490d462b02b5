/*
 * Wires the taps of a phone-number-in-use layout to a view object; there is no data to render. The
 * constructor resolves seventeen views, clears the binding tags of the four tagged ones and
 * creates three click callbacks. The only work a binding pass does is attaching those listeners,
 * and that happens on a full bind. Each tap reads the current view variable, does nothing if it is
 * null, and otherwise calls the view method for its source id: open the SMS app, navigate back or
 * close.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

public class FragmentMobileApprovementMsisdnInUseBindingImpl extends FragmentMobileApprovementMsisdnInUseBinding implements com.jalvera.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 16 hold views located by id. None of them is touched by the binding pass or
        // given a click listener here.
        sViewsWithIds.put(R.id.ar, 4);
        sViewsWithIds.put(R.id.OZ, 5);
        sViewsWithIds.put(R.id.PZ, 6);
        sViewsWithIds.put(R.id.NZ, 7);
        sViewsWithIds.put(R.id.MZ, 8);
        sViewsWithIds.put(R.id.LZ, 9);
        sViewsWithIds.put(R.id.FZ, 10);
        sViewsWithIds.put(R.id.GZ, 11);
        sViewsWithIds.put(R.id.HZ, 12);
        sViewsWithIds.put(R.id.IZ, 13);
        sViewsWithIds.put(R.id.JZ, 14);
        sViewsWithIds.put(R.id.KZ, 15);
        sViewsWithIds.put(R.id.ZZ, 16);
    }
    // views
    @NonNull
    public final android.widget.ScrollView scrollView;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener smsClickListener;
    @Nullable
    public final android.view.View.OnClickListener backClickListener;
    @Nullable
    public final android.view.View.OnClickListener closeClickListener;

    public FragmentMobileApprovementMsisdnInUseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: 0 is the scroll view root, 1 to 3 are the other tagged views, and 4 to
        // 16 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentMobileApprovementMsisdnInUseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the base constructor's parameters: for example, slot 2 becomes
        // openSmsButton, slot 1 closeIcon and slot 3 goBackText.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            );
        // Only the tagged views in slots 0 to 3 have binding tags to clear.
        this.openSmsButton.setTag(null);
        this.closeIcon.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.goBackText.setTag(null);
        setRootTag(root);
        // listeners
        smsClickListener = new com.jalvera.generated.callback.OnClickListener(this, 2);
        backClickListener = new com.jalvera.generated.callback.OnClickListener(this, 3);
        closeClickListener = new com.jalvera.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so only a full bind attaches the
                // listeners.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The view is the only variable. Every other BR id returns false.
        boolean variableSet = true;
        if (BR.D4 == variableId) {
            setView((com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementMsisdnInUseView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementMsisdnInUseView View) {
        this.view = View;
        synchronized(this) {
            // Bit 0x1 gates nothing in executeBindings. Listeners read the view at tap time, so a
            // new view takes effect on the next tap without any rebind work.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.D4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable is an observable, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under one lock lets a setter that runs during this pass
            // keep its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

            // The three listeners are attached once per full bind. Their target is resolved on
            // each tap, so they never need reattaching when the view changes.
            this.openSmsButton.setOnClickListener(smsClickListener);
            this.closeIcon.setOnClickListener(closeClickListener);
            this.goBackText.setOnClickListener(backClickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View clickedView) {
        // Each case copies this.view into a local and checks it. A tap before setView, or after
        // the view is set to null, is ignored.
        switch(sourceId) {
            case 2: {
                com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementMsisdnInUseView view = this.view;
                boolean viewJavaLangObjectNull = false;



                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Source 2 is the SMS button's listener.
                    view.openSmsApp();
                }
                break;
            }
            case 3: {
                com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementMsisdnInUseView view = this.view;
                boolean viewJavaLangObjectNull = false;



                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Source 3 is the go-back text's listener.
                    view.navigateBack();
                }
                break;
            }
            case 1: {
                com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementMsisdnInUseView view = this.view;
                boolean viewJavaLangObjectNull = false;



                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Source 1 is the close icon's listener.
                    view.onCloseBtnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
