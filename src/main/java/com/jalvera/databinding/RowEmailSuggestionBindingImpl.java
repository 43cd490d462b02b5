/*
 * Binds one email-suggestion row: the suggestion text goes into a text view, and the card
 * background switches colour depending on whether this is the last suggestion.
 * setEmailSuggestionModel sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings recomputes
 * both values when either bit is set.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.BR;
import com.jalvera.R;

public class RowEmailSuggestionBindingImpl extends RowEmailSuggestionBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView textView;

    public RowEmailSuggestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root card at 0, which the superclass keeps as cardView, and the text view
        // at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public RowEmailSuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.cardView.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit; it falls inside mask 0x3, so the first rebind sets the colour
                // and the text.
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
        boolean variableSet = true;
        // Returns false for any other id, so callers can tell the variable is not declared here.
        if (BR.emailSuggestionModel == variableId) {
            setEmailSuggestionModel((com.jalvera.arch.ui.account.register.EmailSuggestionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmailSuggestionModel(@Nullable com.jalvera.arch.ui.account.register.EmailSuggestionModel EmailSuggestionModel) {
        this.mEmailSuggestionModel = EmailSuggestionModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.emailSuggestionModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a model set during this pass sets fresh
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // emailSuggestionModel.isLast
        boolean emailSuggestionModelIsLast = false;
        // emailSuggestionModel
        com.jalvera.arch.ui.account.register.EmailSuggestionModel emailSuggestionModel = mEmailSuggestionModel;
        // emailSuggestionModel.suggestion
        java.lang.String emailSuggestionModelSuggestion = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, isLast stays false and the text stays null, so the regular
                // background colour is used.
                if (emailSuggestionModel != null) {
                    // read emailSuggestionModel.isLast
                    emailSuggestionModelIsLast = emailSuggestionModel.isLast();
                    // read emailSuggestionModel.suggestion
                    emailSuggestionModelSuggestion = emailSuggestionModel.getSuggestion();
                }
                // Bits 0x8 and 0x4 only record, in this local copy, which colour branch was
                // chosen; mDirtyFlags itself is not changed.
                if((dirtyFlags & 0x3L) != 0) {
                    if(emailSuggestionModelIsLast) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, a model whose isLast is true gives the last-background colour, and any
            // other model or null gives the regular one.
            this.cardView.setCardBackgroundColor(androidx.databinding.ViewDataBinding.getColorFromResource(this.cardView, emailSuggestionModelIsLast ? R.color.email_suggestion_last_background : R.color.email_suggestion_background));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, emailSuggestionModelSuggestion);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emailSuggestionModel
        flag 1 (0x2L): null
        flag 2 (0x4L): emailSuggestionModel.isLast ? @color/email_suggestion_last_background : @color/email_suggestion_background
        flag 3 (0x8L): emailSuggestionModel.isLast ? @color/email_suggestion_last_background : @color/email_suggestion_background
    flag mapping end*/
}
