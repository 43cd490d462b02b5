/*
 * Abstract base for the naming screen binding that keeps the submit button and name input handed
 * over by the subclass and exposes the two view models its setters store.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel;
import com.jalvera.arch.ui.pro.revt.tour.naming.TourNamingViewModel;

public abstract class FragmentTourNamingBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton submitButton;
    public final TextInputEditText nameInput;
    /**
     * Stored by the subclass setter and read both when binding the name and when writing typed
     * text back.
     */
    public TourViewModel mTourViewModel;
    /**
     * Read by the submit click callback and by the title, hint, subtitle, button text and state
     * bindings.
     */
    public TourNamingViewModel mNamingViewModel;

    /**
     * Parameter order matters because the subclass casts its bindings slots into these positions.
     */
    public FragmentTourNamingBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton submitButton, TextInputEditText nameInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.nameInput = nameInput;
    }

    public abstract void setTourViewModel(TourViewModel TourViewModel);

    public TourViewModel getTourViewModel() {
        return mTourViewModel;
    }

    public abstract void setNamingViewModel(TourNamingViewModel NamingViewModel);

    public TourNamingViewModel getNamingViewModel() {
        return mNamingViewModel;
    }
}
