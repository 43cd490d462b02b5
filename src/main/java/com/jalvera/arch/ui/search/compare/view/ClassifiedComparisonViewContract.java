package com.jalvera.arch.ui.search.compare.view;

import androidx.annotation.Nullable;

import com.jalvera.model.classifiedcomparison.entity.ClassifiedComparisonContactData;

/**
 * What a comparison column reports to its screen: a classified opened, removed from the
 * comparison, or its seller contacted.
 */
public interface ClassifiedComparisonViewContract {

    void showItemDetails(String classifiedId);

    void showItemRemoved(String classifiedId);

    void showContactData(@Nullable ClassifiedComparisonContactData contactData, String classifiedId);
}
