/*
 * Declares the typed binding for the store note item layout. It holds only the note text and note
 * label views and no bound variables. The static bind methods attach it to an already inflated
 * view with the given or the default binding component, and this class sets no text.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class DemandDetailConnectStoreNoteItemBinding extends ViewDataBinding {

    public final AppCompatTextView noteText;

    public final AppCompatTextView noteLabel;

    public DemandDetailConnectStoreNoteItemBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView noteText, AppCompatTextView noteLabel) {
        super(bindingComponent, root, localFieldCount);
        this.noteText = noteText;
        this.noteLabel = noteLabel;
    }

    public static DemandDetailConnectStoreNoteItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DemandDetailConnectStoreNoteItemBinding bind(View view, Object bindingComponent) {
        // Binding goes through the demand_detail_connect_store_note_item layout id, and the result
        // is cast to this type.
        return (DemandDetailConnectStoreNoteItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.demand_detail_connect_store_note_item);
    }
}
