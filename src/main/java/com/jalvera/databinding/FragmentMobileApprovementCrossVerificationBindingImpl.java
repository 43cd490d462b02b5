/*
 * Binds a layout with three selectable option cards, a close image and an info text to a view
 * object and three strings. Each setter stores its value, ORs its own bit into mDirtyFlags and
 * requests a rebind. executeBindings copies and clears the flags under the lock, then passes only
 * the changed strings to static bind methods on MobileApprovementCrossVerificationFragment. The
 * constructor creates five click listeners with source ids 1 to 5, and invalidateAll sets bit
 * 0x10, so the first pass attaches them and applies all three strings. onItemClick routes each
 * click by its source id to the current view object.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

public class FragmentMobileApprovementCrossVerificationBindingImpl extends FragmentMobileApprovementCrossVerificationBinding implements com.jalvera.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These nine ids fill slots 9 to 17; slots 1 to 8 and the root at 0 are the views whose
        // tags the constructor clears.
        sViewsWithIds.put(R.id.c00, 9);
        sViewsWithIds.put(R.id.CZ, 10);
        sViewsWithIds.put(R.id.sI, 11);
        sViewsWithIds.put(R.id.DZ, 12);
        sViewsWithIds.put(R.id.uI, 13);
        sViewsWithIds.put(R.id.WZ, 14);
        sViewsWithIds.put(R.id.tI, 15);
        sViewsWithIds.put(R.id.TZ, 16);
        sViewsWithIds.put(R.id.T4, 17);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener firstOptionClickListener;
    @Nullable
    public final android.view.View.OnClickListener secondOptionClickListener;
    @Nullable
    public final android.view.View.OnClickListener thirdOptionClickListener;
    @Nullable
    public final android.view.View.OnClickListener closeClickListener;
    @Nullable
    public final android.view.View.OnClickListener kvkkClickListener;
    public long mDirtyFlags = -1L;
    public FragmentMobileApprovementCrossVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the root, eight tagged views and nine views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentMobileApprovementCrossVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the inflated layout, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.closeButton.setTag(null);
        this.firstOption.setTag(null);
        this.secondOption.setTag(null);
        this.thirdOption.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emailText.setTag(null);
        this.kvkkInfoText.setTag(null);
        this.phoneText.setTag(null);
        this.recoveryEmailText.setTag(null);
        // setRootTag runs after all tags are cleared, so the root carries this binding's tag.
        setRootTag(root);
        // listeners
        firstOptionClickListener = new com.jalvera.generated.callback.OnClickListener(this, 2);
        secondOptionClickListener = new com.jalvera.generated.callback.OnClickListener(this, 4);
        thirdOptionClickListener = new com.jalvera.generated.callback.OnClickListener(this, 3);
        closeClickListener = new com.jalvera.generated.callback.OnClickListener(this, 1);
        kvkkClickListener = new com.jalvera.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the full-rebind bit, above the four setter bits 0x1, 0x2, 0x4 and 0x8, so
            // every mask in executeBindings includes it.
            mDirtyFlags = 16L;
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
        boolean variableSet = true;
        // Four variable ids are accepted, and any other id returns false; a value of the wrong
        // type fails its cast with ClassCastException.
        if (BR.D4 == variableId) {
            setView((com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementCrossVerificationView) variable);
        }
        else if (BR.E0 == variableId) {
            setEmail((java.lang.String) variable);
        }
        else if (BR.V2 == variableId) {
            setPhone((java.lang.String) variable);
        }
        else if (BR.h3 == variableId) {
            setThirdText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementCrossVerificationView View) {
        // The new view object takes effect at the next click, because onItemClick reads mView
        // then.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.D4);
        super.requestRebind();
    }
    @Override
    public void setEmail(@Nullable java.lang.String FirstText) {
        // setEmail stores into mFirstText under bit 0x2, which executeBindings applies to
        // emailText.
        this.mFirstText = FirstText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.E0);
        super.requestRebind();
    }
    @Override
    public void setPhone(@Nullable java.lang.String SecondText) {
        // setPhone stores into mSecondText under bit 0x4, which drives phoneText.
        this.mSecondText = SecondText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.V2);
        super.requestRebind();
    }
    public void setThirdText(@Nullable java.lang.String ThirdText) {
        // Bit 0x8 drives recoveryEmailText.
        this.mThirdText = ThirdText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.h3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during this pass sets its
            // bit for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared, so a value set in between is applied
        // now and again on the following pass.
        java.lang.String firstText = mFirstText;
        java.lang.String secondText = mSecondText;
        java.lang.String thirdText = mThirdText;
        // Mask 0x12 fires on an email change or a full rebind. For example, after only setPhone
        // the flags are 0x4; 0x12 & 0x4 is 0, so only the phone binding below runs.
        if ((dirtyFlags & 0x12L) != 0) {
            com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementCrossVerificationFragment.bindSetEmail(this.emailText, firstText);
        }
        // 0x14 covers a phone change (0x4) or a full rebind (0x10).
        if ((dirtyFlags & 0x14L) != 0) {
            com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementCrossVerificationFragment.bindSetPhone(this.phoneText, secondText);
        }
        // Same pattern for the third string: bit 0x8 or a full rebind.
        if ((dirtyFlags & 0x18L) != 0) {
            com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementCrossVerificationFragment.bindSetRecoveryEmail(this.recoveryEmailText, thirdText);
        }
        // Listeners are attached only on a full rebind; they read mView at click time, so a later
        // setView needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {
            this.closeButton.setOnClickListener(closeClickListener);
            this.firstOption.setOnClickListener(firstOptionClickListener);
            this.secondOption.setOnClickListener(secondOptionClickListener);
            this.thirdOption.setOnClickListener(thirdOptionClickListener);
            this.kvkkInfoText.setOnClickListener(kvkkClickListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 2, 3 and 4 all call onOptionClick and pass the clicked view as the only thing that
        // tells them apart. Id 1 calls onCloseBtnClick, id 5 calls onKvkkClick, and any other id
        // does nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId != 4) {
                        if (sourceId == 5) {
                            // Each branch copies mView to a local and skips the call when no view
                            // object is set.
                            com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementCrossVerificationView view = mView;
                            if (view != null) {
                                view.onKvkkClick();
                            }
                        }
                    } else {
                        com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementCrossVerificationView view = mView;
                        if (view != null) {
                            view.onOptionClick(callbackArg_0);
                        }
                    }
                } else {
                    com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementCrossVerificationView view = mView;
                    if (view != null) {
                        view.onOptionClick(callbackArg_0);
                    }
                }
            } else {
                com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementCrossVerificationView view = mView;
                if (view != null) {
                    view.onOptionClick(callbackArg_0);
                }
            }
        } else {
            com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementCrossVerificationView view = mView;
            if (view != null) {
                view.onCloseBtnClick();
            }
        }
    }
}
