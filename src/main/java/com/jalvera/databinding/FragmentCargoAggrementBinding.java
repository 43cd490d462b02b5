/*
 * Holds a typed reference to one agreement text view and a bindable view model field. No abstract
 * setter is declared for the model, so callers reach the subclass's setViewModel through the
 * concrete type or through setVariable.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.account.cargoagreement.CargoAgreementViewModel;

public abstract class FragmentCargoAggrementBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView agreementText;
    @Bindable
    public CargoAgreementViewModel viewModel;

    /**
     * Passes the binding component, root and observed field count up, then keeps the text view.
     */
    public FragmentCargoAggrementBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView agreementText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementText = agreementText;
    }
}
