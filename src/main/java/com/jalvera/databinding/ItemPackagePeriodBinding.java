/*
 * Abstract binding for a selectable period label. It holds one TextView and three nullable inputs:
 * a Period, a selected flag and a DateUtils instance. Only period and selected get abstract
 * setters here. The static inflate methods create the binding from the layout resource.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.util.formatter.DateUtils;
import com.jalvera.model.report.base.entity.Period;

public abstract class ItemPackagePeriodBinding extends ViewDataBinding {

    @NonNull
    public final TextView label;

    public Period period;

    public Boolean selected;

    /**
     * No abstract setter is declared for this field here; it is assigned through the subclass's
     * setDateUtils or through setVariable.
     */
    public DateUtils dateUtils;

    public ItemPackagePeriodBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

    public abstract void setPeriod(@Nullable Period period);

    public abstract void setSelected(@Nullable Boolean selected);

    @NonNull
    public static ItemPackagePeriodBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPackagePeriodBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent is optional; when attachToRoot is true, the label's root is added to it.
        return ViewDataBinding.<ItemPackagePeriodBinding>inflateInternal(inflater, R.layout.od, root, attachToRoot, component);
    }

}
