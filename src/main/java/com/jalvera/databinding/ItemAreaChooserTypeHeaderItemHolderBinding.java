/*
 * Declares the binding for a header row with an icon, a title text and the root ConstraintLayout.
 * The row has no bound values. The static bind methods attach a binding to a view already inflated
 * from R.layout.Tb. The three view fields are final and fixed by the constructor.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class ItemAreaChooserTypeHeaderItemHolderBinding extends ViewDataBinding {

    //~ Instance fields ==========================================================================================================================================================


    public final AppCompatImageView icon;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleText;

    //~ Constructors =============================================================================================================================================================


    public ItemAreaChooserTypeHeaderItemHolderBinding( Object bindingComponent, View root, int localFieldCount, AppCompatImageView icon, ConstraintLayout rootLayout,
                                                       AppCompatTextView titleText ) {
        super( bindingComponent, root, localFieldCount );
        this.icon = icon;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    //~ Methods ==================================================================================================================================================================


    public static ItemAreaChooserTypeHeaderItemHolderBinding bind( View view ) {
        // Uses the default DataBindingComponent registered with DataBindingUtil.
        return bind( view, DataBindingUtil.getDefaultComponent() );
    }

    public static ItemAreaChooserTypeHeaderItemHolderBinding bind( View view, Object component ) {
        // The cast assumes the view was inflated from R.layout.Tb. The returned binding type
        // follows from that layout id.
        return (ItemAreaChooserTypeHeaderItemHolderBinding) bind( component, view, R.layout.Tb );
    }
}
