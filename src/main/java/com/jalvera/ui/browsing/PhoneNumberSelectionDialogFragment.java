/*
 * Builds an alert dialog listing a user's available phone numbers and starts a call to the one
 * tapped. onCreate reads the title, the UserPhone, a corporate flag and a virtual-number flag from
 * the arguments. buildDialog then creates two lists that stay in step: the visible labels, and the
 * raw numbers in phoneNumbers. onClick uses the tapped index to pick the raw number and hands it
 * to the model's call action.
 */
package com.jalvera.ui.browsing;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jalvera.R;
import com.jalvera.api.entities.core.domain.UserPhone;
import com.jalvera.base.BaseAlertDialogFragment;

import java.util.ArrayList;

import com.jalvera.arch.util.ValidationUtilities;

/**
 * Phone number selection dialog.
 * 
 */
public class PhoneNumberSelectionDialogFragment extends BaseAlertDialogFragment<PhoneNumberSelectionDialogFragment>
        implements android.content.DialogInterface.OnClickListener {

    private CharSequence title;
    private UserPhone userPhone;
    /**
     * Holds the same entries as the dialog's labels, in the same order. The index Android passes
     * to onClick for a tapped item is therefore the index into this list.
     */
    private ArrayList<String> phoneNumbers;
    private boolean corporateClassified;
    private boolean hasVirtualNumber;

    public static Bundle createArguments(
            CharSequence title, UserPhone userPhone, boolean corporateClassified, boolean hasVirtualNumber) {
        final Bundle out = new Bundle();
        out.putCharSequence("title", title);
        out.putParcelable("userPhone", userPhone);
        out.putBoolean("corporateClassified", corporateClassified);
        out.putBoolean("hasVirtualNumber", hasVirtualNumber);
        return out;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        title = args.getCharSequence("title");
        userPhone = args.getParcelable("userPhone");
        corporateClassified = args.getBoolean("corporateClassified");
        hasVirtualNumber = args.getBoolean("hasVirtualNumber");
    }

    @Override
    public void buildDialog(Bundle savedInstanceState, android.app.AlertDialog.Builder builder, LayoutInflater inflater) {
        ArrayList<String> choices = new ArrayList<String>();
        phoneNumbers = new ArrayList<String>();
        // Numbers are added in a fixed order: mobile, then work, then home. Empty or missing
        // numbers are skipped, and a null userPhone yields no numbers at all.
        String phoneString = userPhone == null ? null : userPhone.getMobilePhone();
        if (!ValidationUtilities.isEmpty(phoneString)) {
            // With a virtual number, the mobile label carries a fixed notice in front of the
            // number.
            if (hasVirtualNumber) {
                choices.add(
                        String.format(
                                getModel().locale,
                                "ÖNEMLİ: Bu numara GEÇİCİ'dir. Beş dakika içinde arama" +
                                        " yapılmazsa sistem yeni bir numara atayacaktır.\n\nMobil: %1$s\n",
                                        phoneString));
            } else {
                choices.add(String.format(getModel().locale, "Mobil: %1$s", phoneString));
            }
            phoneNumbers.add(phoneString);
        }
        phoneString = userPhone == null ? null : userPhone.getWorkPhone();
        if (!ValidationUtilities.isEmpty(phoneString)) {
            choices.add(String.format(getModel().locale, "İş: %1$s", phoneString));
            phoneNumbers.add(phoneString);
        }
        phoneString = userPhone == null ? null : userPhone.getHomePhone();
        if (!ValidationUtilities.isEmpty(phoneString)) {
            // For corporate classifieds, the home number is shown under the work label.
            if (corporateClassified)
                choices.add(String.format(getModel().locale, "İş: %1$s", phoneString));
            else
                choices.add(String.format(getModel().locale, "Ev: %1$s", phoneString));
            phoneNumbers.add(phoneString);
        }

        // With no numbers, a plain message replaces the list; the cancel button is still added.
        if (choices.size() < 1)
            builder.setMessage("Tanımlı telefon numarası yok.");
        else
            builder.setItems(choices.toArray(new CharSequence[choices.size()]), this);

        builder.setTitle(title);
        builder.setNegativeButton(R.string.base_cancel, this);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
        case DialogInterface.BUTTON_NEGATIVE: // cancelled
            break;
        default:
            dismiss();
            // Button ids are negative, so which > -1 admits only item taps. The size check keeps
            // the index inside phoneNumbers.
            if (which > -1 && phoneNumbers != null && phoneNumbers.size() > which) {
                try {
                    String phoneNumber = phoneNumbers.get(which);
                    // If no activity can handle the call, the exception is swallowed and the
                    // dialog simply closes.
                    executeAction(getModel().actions.callPhoneNumber(phoneNumber));
                } catch (ActivityNotFoundException e) {// ignore
                }
            }
        }
    }
}
