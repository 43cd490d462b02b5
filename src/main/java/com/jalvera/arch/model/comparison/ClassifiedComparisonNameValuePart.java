/*
 * Pairs a title with a list of name/value rows of any value type T; both are set once in the
 * constructor and cannot be replaced, and the NonNull annotations ask callers never to pass or
 * expect null.
 */
package com.jalvera.arch.model.comparison;

import androidx.annotation.NonNull;

import com.jalvera.model.classifiedcomparison.entity.NameValuePair;

import java.util.List;

public final class ClassifiedComparisonNameValuePart<T> {
    @NonNull
    private final String title;
    @NonNull
    private final List<NameValuePair<T>> data;

    public ClassifiedComparisonNameValuePart(@NonNull final String title, @NonNull final List<NameValuePair<T>> data) {
        this.title = title;
        this.data = data;
    }

    @NonNull
    public List<NameValuePair<T>> getData() {
        return data;
    }

    @NonNull
    public String getTitle() {
        return title;
    }
}
