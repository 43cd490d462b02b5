/*
 * Declares the binding for a row holding a check box and a title text inside a ConstraintLayout.
 * The row has no bound values. The static bind methods attach a binding to a view already inflated
 * from R.layout.Sb. The three view fields are final and set once by the constructor.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class ItemAreaChooserTypeContentItemHolderBinding extends ViewDataBinding {

    //~ Instance fields ==========================================================================================================================================================


    public final AppCompatCheckBox checkBox;
    public final AppCompatTextView titleText;
    public final ConstraintLayout rootLayout;

    //~ Constructors =============================================================================================================================================================


    public ItemAreaChooserTypeContentItemHolderBinding( Object bindingComponent, View root, int localFieldCount, AppCompatCheckBox checkBox, AppCompatTextView titleText,
                                                        ConstraintLayout rootLayout ) {
        super( bindingComponent, root, localFieldCount );
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }

    //~ Methods ==================================================================================================================================================================


    public static ItemAreaChooserTypeContentItemHolderBinding bind( View view ) {
        // Uses the default DataBindingComponent registered with DataBindingUtil.
        return bind( view, DataBindingUtil.getDefaultComponent() );
    }

    public static ItemAreaChooserTypeContentItemHolderBinding bind( View view, Object component ) {
        // The cast assumes the view was inflated from R.layout.Sb. The binding the library returns
        // follows from that layout id.
        return (ItemAreaChooserTypeContentItemHolderBinding) bind( component, view, R.layout.Sb );
    }
}
