/*
 * Base type for a secure-money summary row: it holds the summary text view and three bound values,
 * namely view data, a text string and a nullable Boolean enabled flag. Each value has an abstract
 * setter for the concrete binding to implement, and only the text has a getter, which returns
 * mText as stored.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.view.securemoneyclasssifiedsummary.SecureMoneyClasssifiedSummaryViewData;

public abstract class RowSecureMoneyClassifiedSummaryBinding extends ViewDataBinding {
    public SecureMoneyClasssifiedSummaryViewData mViewData;
    @NonNull
    public final AppCompatTextView summaryText;
    public String mText;
    /**
     * A boxed Boolean, so null is a possible third state besides true and false.
     */
    public Boolean mEnabled;

    public RowSecureMoneyClassifiedSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView summaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.summaryText = summaryText;
    }

    public abstract void setViewData(@Nullable SecureMoneyClasssifiedSummaryViewData ViewData);
    public abstract void setText(@Nullable String Text);

    public String getText() {
        return mText;
    }
    public abstract void setEnabled(@Nullable Boolean Enabled);
}
