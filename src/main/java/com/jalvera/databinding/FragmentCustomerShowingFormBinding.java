/*
 * Holds the view references and bound variables of the customer showing form layout; a subclass
 * fills them from its mapped view array and then drives them. The constructor only stores the
 * views it is given and passes the observable field count up to ViewDataBinding. The m-prefixed
 * variables are left to the subclass setters, which store each value and request a rebind. In the
 * shown implementation, the open type decides which cards, inputs and hints appear, and the view
 * model supplies three observable text fields. The view receives the click callbacks.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.FormOpenType;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.showingsform.CustomerShowingFormView;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.showingsform.CustomerShowingFormViewModel;

public abstract class FragmentCustomerShowingFormBinding extends ViewDataBinding {
    /**
     * Three cards. In the shown implementation, the first one's visibility follows view mode, the
     * second one's follows not-create mode, and the third one's top margin is picked by the open
     * type.
     */
    public final androidx.cardview.widget.CardView firstCard;
    public final androidx.cardview.widget.CardView secondCard;
    public final androidx.cardview.widget.CardView thirdCard;
    /**
     * Of the text inputs, secondInput, thirdInput, fifthInput and sixthInput display view model
     * fields. fifthInput and sixthInput also write their text back to the note field. firstInput
     * and fourthInput are used as click targets.
     */
    public final com.google.android.material.textfield.TextInputEditText firstInput;
    public final com.google.android.material.textfield.TextInputEditText secondInput;
    /**
     * addressInput takes its hint from the open type. filterInput comes from an id-only slot and
     * gets no binding.
     */
    public final com.jalvera.arch.ui.view.FilterEditText addressInput;
    public final com.google.android.material.textfield.TextInputEditText thirdInput;
    public final com.jalvera.arch.ui.view.FilterEditText filterInput;
    public final com.google.android.material.textfield.TextInputEditText fourthInput;
    public final com.google.android.material.textfield.TextInputEditText fifthInput;
    public final com.google.android.material.textfield.TextInputEditText sixthInput;
    /**
     * label and scrollView are id-only views that no binding touches.
     */
    public final TextView label;
    public final LinearLayout firstLayout;
    /**
     * contentLayout gets its start and end padding and its view-mode setting from the open type.
     */
    public final LinearLayout contentLayout;
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Its visibility follows whether the open type is view or edit.
     */
    public final RelativeLayout rootLayout;
    /**
     * Several input layouts swap their hint between a view-mode string and another string, and
     * seventhInputLayout has no background in view mode. fourthInputLayout is only referenced by
     * id.
     */
    public final com.google.android.material.textfield.TextInputLayout firstInputLayout;
    public final com.google.android.material.textfield.TextInputLayout secondInputLayout;
    public final com.google.android.material.textfield.TextInputLayout thirdInputLayout;
    public final com.google.android.material.textfield.TextInputLayout fourthInputLayout;
    public final com.google.android.material.textfield.TextInputLayout fifthInputLayout;
    public final com.google.android.material.textfield.TextInputLayout sixthInputLayout;
    public final com.google.android.material.textfield.TextInputLayout seventhInputLayout;
    public final com.google.android.material.textfield.TextInputLayout eighthInputLayout;
    /**
     * firstText is styled from the item, and secondText shows the title of the item's classified
     * entry.
     */
    public final TextView firstText;
    public final TextView secondText;
     /**
      * These bound variables are null until their setters run. The subclass writes them, marks
      * them dirty and reads them back in executeBindings; mView is read only on clicks.
      */
     public com.jalvera.model.realestateoffice.response.ShowingItem mItem;
     public DataState mState;
     public FormOpenType mOpenType;
     public CustomerShowingFormView mView;
     public CustomerShowingFormViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the shown
     * implementation passes 3.
     */
    public FragmentCustomerShowingFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.cardview.widget.CardView firstCard, androidx.cardview.widget.CardView secondCard,
        androidx.cardview.widget.CardView thirdCard,
        com.google.android.material.textfield.TextInputEditText firstInput,
        com.google.android.material.textfield.TextInputEditText secondInput,
        com.jalvera.arch.ui.view.FilterEditText addressInput,
        com.google.android.material.textfield.TextInputEditText thirdInput,
        com.jalvera.arch.ui.view.FilterEditText filterInput,
        com.google.android.material.textfield.TextInputEditText fourthInput,
        com.google.android.material.textfield.TextInputEditText fifthInput,
        com.google.android.material.textfield.TextInputEditText sixthInput, TextView label,
        LinearLayout firstLayout, LinearLayout contentLayout, androidx.core.widget.NestedScrollView scrollView,
        RelativeLayout rootLayout, com.google.android.material.textfield.TextInputLayout firstInputLayout,
        com.google.android.material.textfield.TextInputLayout secondInputLayout,
        com.google.android.material.textfield.TextInputLayout thirdInputLayout,
        com.google.android.material.textfield.TextInputLayout fourthInputLayout,
        com.google.android.material.textfield.TextInputLayout fifthInputLayout,
        com.google.android.material.textfield.TextInputLayout sixthInputLayout,
        com.google.android.material.textfield.TextInputLayout seventhInputLayout,
        com.google.android.material.textfield.TextInputLayout eighthInputLayout, TextView firstText,
        TextView secondText) {
        // The super call must come first; each view is then stored exactly as passed, with no null
        // check.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.addressInput = addressInput;
        this.thirdInput = thirdInput;
        this.filterInput = filterInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.sixthInput = sixthInput;
        this.label = label;
        this.firstLayout = firstLayout;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.rootLayout = rootLayout;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.thirdInputLayout = thirdInputLayout;
        this.fourthInputLayout = fourthInputLayout;
        this.fifthInputLayout = fifthInputLayout;
        this.sixthInputLayout = sixthInputLayout;
        this.seventhInputLayout = seventhInputLayout;
        this.eighthInputLayout = eighthInputLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * Each setter is expected to store its value, set its dirty bit and request a rebind, as the
     * shown implementation does.
     */
    public abstract void setItem(com.jalvera.model.realestateoffice.response.ShowingItem Item);
    public abstract void setState(DataState State);
    public abstract void setOpenType(FormOpenType OpenType);
    public abstract void setView(CustomerShowingFormView View);
    public abstract void setViewModel(CustomerShowingFormViewModel ViewModel);
}
