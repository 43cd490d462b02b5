/*
 * Abstract holder for the deposit process-completion layout. It keeps a button and two text views,
 * which a subclass finds in the view tree and passes in. The base ViewDataBinding gets the
 * component, the root and the local field count.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDepositProcessCompletionBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;

    public FragmentDepositProcessCompletionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
        , TextView firstTextView
        , TextView secondTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

}
