/*
 * Abstract data binding for a location list layout. It holds the RecyclerView passed in by a
 * subclass constructor and the bound text, which subclasses set through setText.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLocationListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public String mText;

    public FragmentLocationListBinding(Object dataBindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(dataBindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setText(String text);
}
