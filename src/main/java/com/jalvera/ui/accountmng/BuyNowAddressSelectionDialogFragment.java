/*
 * Shows a single-choice dialog listing address names, with the previously selected address checked
 * when its id matches, and reports the choice to the host found by FragmentUtilities.findHost.
 * newInstance packs the title, address list, selected address and address type into the arguments.
 * onCreate copies them into fields, and onCreateDialog builds the list from those fields. Choosing
 * an item dismisses the dialog and passes the address and type to the listener; the negative
 * button, cancelling or an out-of-range index report no selection instead. The fragment tag is
 * sent as the key, so a host can tell several dialogs apart.
 */
package com.jalvera.ui.accountmng;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import com.jalvera.arch.util.fragment.FragmentUtilities;
import com.jalvera.base.BaseDialogFragment;
import com.jalvera.common.feature.R;
import com.jalvera.model.location.address.entity.RalUserAddress;

import java.util.ArrayList;

/**
 * A class that provides a dialog to select from a number of {@link RalUserAddress}.
 *
 */
public class BuyNowAddressSelectionDialogFragment extends BaseDialogFragment<BuyNowAddressSelectionDialogFragment> implements DialogInterface.OnClickListener {
    private static final String STATE_TITLE = "title";
    private static final String STATE_ADDRESSES = "addresses";
    private static final String STATE_ADDRESS_TYPE = "adressType";

    public CharSequence title;
    public ArrayList addresses;
    public String addressType;

    /**
     * The selected address may be null, in which case no item starts checked.
     */
    public static BuyNowAddressSelectionDialogFragment newInstance(CharSequence title, ArrayList addresses, RalUserAddress selectedAddress, String addressType) {
        Bundle args = new Bundle();
        args.putCharSequence(STATE_TITLE, title);
        args.putParcelableArrayList(STATE_ADDRESSES, addresses);
        args.putParcelable("selectedAddress", selectedAddress);
        args.putString(STATE_ADDRESS_TYPE,addressType);

        BuyNowAddressSelectionDialogFragment frag = new BuyNowAddressSelectionDialogFragment();
        frag.setArguments(args);
        return frag;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        CharSequence[] items = new CharSequence[addresses.size()];
        // Stays -1, meaning nothing is checked, unless an address id equals the selected one;
        // TextUtils.equals also treats two null ids as equal.
        int checkedItem = -1;
        RalUserAddress selectedAddress = getArguments().getParcelable("selectedAddress");
        for(int i = 0; i < addresses.size(); i++) {
            RalUserAddress address = (RalUserAddress) addresses.get(i);
            items[i] = address.getName();
            if(selectedAddress != null && TextUtils.equals(address.getId(), selectedAddress.getId())) {
                checkedItem = i;
            }
        }

        builder.setTitle(title);
        builder.setNegativeButton(R.string.f, this);
        builder.setSingleChoiceItems(items, checkedItem, this);
        return builder.create();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields are restored from the arguments on each creation, so they are set before
        // onCreateDialog reads them.
        title = getArguments().getCharSequence(STATE_TITLE);
        addresses = getArguments().getParcelableArrayList(STATE_ADDRESSES);
        addressType = getArguments().getString(STATE_ADDRESS_TYPE);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        notifyListenerCancelled();
        super.onCancel(dialog);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The negative button only notifies, since AlertDialog closes itself for its own buttons.
        if(which == Dialog.BUTTON_NEGATIVE) {
            notifyListenerCancelled();
            return;
        }

        // The listener is looked up before dismissing; if no host implements Listener, the choice
        // is dropped.
        Listener listener = FragmentUtilities.findHost(this, Listener.class);

        // Dismiss
        dismiss();

        // If we don't have a listener then abort.
        if (listener == null) {
            return;
        }

        RalUserAddress address = null;
        // Guards the index: for example, an index of 3 with two addresses reports no selection
        // instead of failing.
        if(which > -1 && addresses != null && addresses.size() > which) {
            address = (RalUserAddress) addresses.get(which);
        }
        if(address == null) {
            listener.onNoAddressSelected(getTag());
        }
        else {
            listener.onAddressSelected(getTag(), address, addressType);
        }
    }

    public final void notifyListenerCancelled() {
        Listener listener = FragmentUtilities.findHost(this, Listener.class);

        // If we don't have a listener then abort.
        if (listener == null) {
            return;
        }

        listener.onNoAddressSelected(getTag());
    }

    /**
     * Receives the result of the address selection.
     *
     */
    public interface Listener {
        void onAddressSelected(String key, RalUserAddress address, String addressType);

        void onNoAddressSelected(String key);
    }
}
