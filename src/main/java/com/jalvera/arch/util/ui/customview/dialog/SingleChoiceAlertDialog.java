/*
 * Shows a single-choice list built from a map of choice ids to labels and reports the id of the
 * tapped item to a listener. The factories store the title, map, preselected id and optional
 * negative label and style flag in the arguments. onCreate copies them into the public fields, and
 * onCreateDialog builds the dialog from those fields. Ids and labels are linked by position: the
 * n-th key of choices.keySet() belongs to the n-th value of choices.values(), which holds because
 * both views of an unchanged HashMap iterate in the same order.
 */
package com.jalvera.arch.util.ui.customview.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.jalvera.R;
import com.jalvera.arch.util.ValidationUtilities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class SingleChoiceAlertDialog extends DialogFragment implements DialogInterface.OnClickListener {

    public String title;
    public String negativeButtonText;
    public HashMap choices;
    /**
     * Holds a choice id, not a list position. onCreate loads the preselected id into it and
     * onClick stores the tapped item's id.
     */
    public int selectedIndex;
    public OnDialogSelectorListener listener;
    /**
     * Picks the dialog style: true uses R.style.c, false uses R.style.b.
     */
    public boolean proAppFilter = false;

    public interface OnDialogSelectorListener {

        void onChoiceSelected(int selectionId, String dialogName);
    }

    /**
     * Copies the labels into the array setSingleChoiceItems needs, and null stays null. The array
     * is sized from choices rather than c, which matches when c is choices.values().
     */
    private CharSequence[] toCharSequenceArray(Collection c) {
        if (c == null) {
            return null;
        }

        final List<CharSequence> list = new ArrayList<>(c);
        return list.toArray(new CharSequence[choices.size()]);
    }

    public static SingleChoiceAlertDialog createInstance(String title, HashMap choices, int selectedChoiceId) {

        final Bundle bundle = new Bundle();
        bundle.putString("bundle_title", title);
        bundle.putSerializable("bundle_choices", choices);
        bundle.putSerializable("bundle_selected", selectedChoiceId);

        final SingleChoiceAlertDialog dialog = new SingleChoiceAlertDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    public static SingleChoiceAlertDialog createInstanceWithFilter(String title, HashMap choices, int selectedChoiceId, String negativeButtonText, Boolean proAppFilter) {

        final Bundle bundle = new Bundle();
        bundle.putString("bundle_title", title);
        bundle.putString("negative_button_text", negativeButtonText);
        bundle.putSerializable("bundle_choices", choices);
        bundle.putSerializable("bundle_selected", selectedChoiceId);
        bundle.putBoolean("bundle_pro_app_filter", proAppFilter);

        final SingleChoiceAlertDialog dialog = new SingleChoiceAlertDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Linear search for the id's position in keySet order. It returns -1 when the id is absent,
     * which setSingleChoiceItems treats as no item checked. Example: keys iterating as 7, 3, 9
     * give indexOfChoice(3) == 1.
     */
    public final int indexOfChoice(int choiceId) {
        final Set<Integer> keys = choices.keySet();
        final List<Integer> keyList = new ArrayList<>(keys);

        for (int i = 0; i < keyList.size(); i++) {
            if (keyList.get(i) == choiceId) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int selectedIndex) {

        // -2 is DialogInterface.BUTTON_NEGATIVE. Any other value comes from the list and is the
        // tapped position.
        if (selectedIndex != -2) {
            dialogInterface.dismiss();

            final Set<Integer> keys = choices.keySet();
            final List<Integer> keyList = new ArrayList<>(keys);
            // Maps the position back to an id through the same keySet order used to build the
            // list. For example, position 1 with keys 7, 3, 9 reports id 3.
            this.selectedIndex = keyList.get(selectedIndex);
            listener.onChoiceSelected(this.selectedIndex, getTag());
        } else {
            dialogInterface.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("bundle_title");
            choices = (HashMap) bundle.getSerializable("bundle_choices");
            selectedIndex = bundle.getInt("bundle_selected");
            negativeButtonText = bundle.getString("negative_button_text");
            // The default true applies when the key is missing, which is the case for dialogs from
            // createInstance.
            proAppFilter = bundle.getBoolean("bundle_pro_app_filter", true);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int style = proAppFilter ? R.style.c : R.style.b;
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), style);

        builder.setTitle(title);
        builder.setSingleChoiceItems(toCharSequenceArray(choices.values()), indexOfChoice(selectedIndex), this);

        // The default label from string H3 is replaced by negativeButtonText only when
        // ValidationUtilities.p returns false for it.
        String negativeText = getString(R.string.H3);
        if (!ValidationUtilities.p(negativeButtonText)) {
            negativeText = negativeButtonText;
        }
        // The negative button shares onClick with the list, and onClick tells them apart by the -2
        // value.
        builder.setNegativeButton(negativeText, this);

        return builder.create();
    }

    public void setSelectorListener(OnDialogSelectorListener listener) {
        this.listener = listener;
    }
}
