/*
 * Declares the abstract binding for a row with a check box, a label and their RelativeLayout
 * container. It also holds the values bound into the row: a ChildCoordinate, a checked flag and an
 * ApartmentComplexLocationEntity. The static inflate methods build the concrete binding from the
 * layout R.layout.Rb. Subclasses supply the setters that store these values and schedule view
 * updates.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.model.location.entity.ApartmentComplexLocationEntity;
import com.jalvera.ui.view.expandablerecyclerview.ChildCoordinate;

public abstract class ItemApartmentComplexViewBinding extends ViewDataBinding {

    //~ Instance fields ==========================================================================================================================================================


    public final CheckBox checkBox;
    /**
     * The view references are final and fixed once by the constructor. The bound values below are
     * plain public fields that the subclass setters overwrite.
     */
    public final RelativeLayout container;
    public final TextView label;
    public ChildCoordinate coordinate;
    public boolean checked;
    public ApartmentComplexLocationEntity entity;

    //~ Constructors =============================================================================================================================================================


    public ItemApartmentComplexViewBinding( Object bindingComponent, View root, int localFieldCount, CheckBox checkBox, RelativeLayout container, TextView label ) {
        super( bindingComponent, root, localFieldCount );
        this.checkBox = checkBox;
        this.container = container;
        this.label = label;
    }

    //~ Methods ==================================================================================================================================================================


    public static ItemApartmentComplexViewBinding inflate( LayoutInflater inflater, ViewGroup root, boolean attachToRoot ) {
        // Uses the process-wide default DataBindingComponent registered with DataBindingUtil,
        // which may be null if none was set.
        return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }

    public static ItemApartmentComplexViewBinding inflate( LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                           Object component ) {
        // Inflates R.layout.Rb and returns the binding for it. With attachToRoot true, the
        // inflated row is also added to root.
        return ViewDataBinding.<ItemApartmentComplexViewBinding>inflateInternal( inflater, R.layout.Rb, root, attachToRoot, component );
    }

    /**
     * Returns the value last given to setCoordinate, or null if none was set.
     */
    public ChildCoordinate getCoordinate() {
        return coordinate;
    }

    public abstract void setCoordinate( ChildCoordinate Coordinate );

    public abstract void setChecked( boolean Checked );

    public abstract void setEntity( ApartmentComplexLocationEntity Entity );
}
