/*
 * Declares the typed handle for the classified_report_reasons layout: a RadioGroup, a Button, two
 * variable slots (a DataState and a Resource), and factories that inflate or bind the layout
 * through DataBindingUtil. Only getters are declared for the two slots. They return whatever a
 * subclass stores there, and null until something is stored.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.data.Resource;

/**
 * The views of the classified_report_reasons layout, with the variables that ClassifiedReportReasonsBindingImpl binds to them.
 */
public abstract class ClassifiedReportReasonsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RadioGroup radioGroup2;

    @NonNull
    public final android.widget.Button button3;

    @Nullable
    protected DataState mDataState;

    @Nullable
    protected Resource mResource;

    /**
     * The two views arrive already found by id. localFieldCount is the number of observable slots
     * a subclass may register.
     */
    protected ClassifiedReportReasonsBinding(Object bindingComponent, View root, int localFieldCount, android.widget.RadioGroup radioGroup2, android.widget.Button button3) {
        super(bindingComponent, root, localFieldCount);
        this.radioGroup2 = radioGroup2;
        this.button3 = button3;
    }

    @Nullable
    public DataState getDataState() {
        // Null until a subclass stores a DataState.
        return mDataState;
    }

    @Nullable
    public Resource getResource() {
        return mResource;
    }

    @NonNull
    public static ClassifiedReportReasonsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root to a
        // hierarchy itself.
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.classified_report_reasons, null, false);
    }

    @NonNull
    public static ClassifiedReportReasonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.classified_report_reasons, root, attachToRoot);
    }

    /**
     * Gives the binding for a view that was already inflated from this layout.
     */
    public static ClassifiedReportReasonsBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

}
