/*
 * Declares the typed binding for the system note item layout. It holds only the system note text
 * and label views and no bound variables. The static bind methods attach it to an already inflated
 * view with the given or the default binding component, and this class writes no text.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class DemandDetailConnectSystemNoteItemBinding extends ViewDataBinding {

    public final AppCompatTextView systemNoteText;

    public final AppCompatTextView systemNoteLabel;

    public DemandDetailConnectSystemNoteItemBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView systemNoteText,
            AppCompatTextView systemNoteLabel) {
        super(bindingComponent, root, localFieldCount);
        this.systemNoteText = systemNoteText;
        this.systemNoteLabel = systemNoteLabel;
    }

    public static DemandDetailConnectSystemNoteItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DemandDetailConnectSystemNoteItemBinding bind(View view, Object bindingComponent) {
        // Binding goes through the demand_detail_connect_system_note_item layout id, and the
        // result is cast to this type.
        return (DemandDetailConnectSystemNoteItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.demand_detail_connect_system_note_item);
    }
}
