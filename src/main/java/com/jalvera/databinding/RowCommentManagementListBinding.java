/*
 * Declares the view fields and the summary variable for a comment-management row that holds a
 * summary view and two plain views. A subclass supplies the view lookup and the setSummary
 * behaviour that feeds the summary view.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.view.securemoneyclasssifiedsummary.SecureMoneyClasssifiedSummaryView;
import com.jalvera.arch.ui.view.securemoneyclasssifiedsummary.SecureMoneyClasssifiedSummaryViewData;

public abstract class RowCommentManagementListBinding extends ViewDataBinding {

    public final View dummyView;
    public final SecureMoneyClasssifiedSummaryView summaryView;
    public final View topLineView3;
    /**
     * Holds the last value given to setSummary, for the subclass's binding pass to read.
     */
    public SecureMoneyClasssifiedSummaryViewData mSummary;

    public RowCommentManagementListBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            View dummyView,
            SecureMoneyClasssifiedSummaryView summaryView,
            View topLineView3

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dummyView = dummyView;
        this.summaryView = summaryView;
        this.topLineView3 = topLineView3;
    }

    public abstract void setSummary(
            com.jalvera.arch.ui.view.securemoneyclasssifiedsummary.SecureMoneyClasssifiedSummaryViewData Summary);
}
