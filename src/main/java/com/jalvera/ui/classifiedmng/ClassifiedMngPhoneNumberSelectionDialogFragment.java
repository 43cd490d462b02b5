/*
 * Shows an alert dialog listing a contact's phone numbers and starts a call to the number tapped.
 * It is built from the title and MessageUserInfo passed as arguments. createArguments packs those
 * arguments and onCreate reads them back under the same keys. buildDialog fills phoneNumbers in
 * the same order as the shown options, and onClick maps the tapped index back to a number.
 */
package com.jalvera.ui.classifiedmng;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.base.BaseAlertDialogFragment;
import com.jalvera.common.feature.R;
import com.jalvera.model.message.topic.entity.MessageUserInfo;

import java.util.ArrayList;

public class ClassifiedMngPhoneNumberSelectionDialogFragment
        extends BaseAlertDialogFragment<ClassifiedMngPhoneNumberSelectionDialogFragment>
        implements DialogInterface.OnClickListener {
    public CharSequence title;
    public MessageUserInfo userInfo;
    public ArrayList<String> phoneNumbers;

    public static Bundle createArguments(
            CharSequence title,
            MessageUserInfo userInfo) {
        final Bundle result = new Bundle();
        result.putCharSequence("title", title);
        result.putParcelable("userInformation", userInfo);
        return result;
    }

    /**
     * Item taps give an index from 0, while the negative button returns without further action.
     * The index is checked against phoneNumbers so only a listed number is called. When no app can
     * handle the call, the exception is caught and nothing more happens.
     */
    @Override public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            return;
        }
        dismiss();

        if (which > -1 &&
                phoneNumbers != null &&
                phoneNumbers.size() > which) {
            try {
                String phoneNumber = phoneNumbers.get(which);
                executeAction(getModel().actions.callPhoneNumber(phoneNumber));
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle arguments = getArguments();
        title = arguments.getCharSequence("title");
        userInfo = arguments.getParcelable("userInformation");
    }

    @Override public void buildDialog(Bundle savedInstanceState, AlertDialog.Builder builder,
                                      LayoutInflater layoutInflater) {
        final ArrayList<CharSequence> options = new ArrayList<CharSequence>();
        phoneNumbers = new ArrayList<String>();

        // At most one option is built, from the user's phone. An empty phone leaves the options
        // empty, so a message is shown instead of a list.
        String phoneNumber = userInfo.getPhone();
        if (!ValidationUtilities.isEmpty(phoneNumber)) {
            options.add(String.format(getModel().locale, "Mobil: %1$s", phoneNumber));
            phoneNumbers.add(phoneNumber);
        }


        if (options.size() < 1) {
            builder.setMessage("Tanımlı telefon numarası yok.");
        } else {
            builder.setItems(options.toArray(new CharSequence[options.size()]), this);
        }

        builder.setTitle(title);
        builder.setNegativeButton(R.string.f, this);
    }
}
