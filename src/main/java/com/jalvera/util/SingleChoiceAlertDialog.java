package com.jalvera.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jalvera.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import unnamed.StringUtils;

/**
 * AlertDialog with single-choice selection items
 *
 */
public class SingleChoiceAlertDialog extends DialogFragment implements DialogInterface.OnClickListener {

    /**
     * These fields are rebuilt from the arguments in onCreate. The listener is not, so it must be
     * set again after the fragment is recreated.
     */
    public String negativeButtonText;
    public HashMap<Integer, String> choices;
    public String title;
    public int selectedKey;
    public ChoiceListener listener;
    public boolean proAppFilter = false;

    public static SingleChoiceAlertDialog newInstance(String title, HashMap<Integer, String> choices, int selectedKey) {
        Bundle args = new Bundle();
        args.putString("bundle_title", title);
        // Positions in the list follow the HashMap's iteration order, not insertion order. Both
        // findChoicePosition and onClick rely on that same order.
        args.putSerializable("bundle_choices", choices);
        args.putSerializable("bundle_selected", selectedKey);

        SingleChoiceAlertDialog instance = new SingleChoiceAlertDialog();
        instance.setArguments(args);

        return instance;
    }

    public static SingleChoiceAlertDialog newInstanceWithNegativeButton(String title, HashMap<Integer, String> choices, int selectedKey, String negativeButtonText, Boolean proAppFilter) {
        Bundle args = new Bundle();
        args.putString("bundle_title", title);
        args.putString("negative_button_text", negativeButtonText);
        args.putSerializable("bundle_choices", choices);
        args.putSerializable("bundle_selected", selectedKey);
        args.putBoolean("bundle_pro_app_filter", proAppFilter);

        SingleChoiceAlertDialog instance = new SingleChoiceAlertDialog();
        instance.setArguments(args);

        return instance;
    }

    /**
     * Converts a Collection of Strings to CharSequence[]
     *
     * @param list Collection<String> to convert
     * @return CharSequence[] array
     */
    public final CharSequence[] toChoiceArray(Collection<String> list) {

        if (list == null) {
            return null;
        }

        ArrayList<String> result = new ArrayList<>(list);
        // The array is sized from this.choices, so the list passed in is expected to be that map's
        // values.
        return result.toArray(new CharSequence[this.choices.size()]);
    }

    /**
     * Returns the position of a selected item amongst all choices
     *
     * @param selectedKey selected item key
     * @return position of the selected item or -1 if the item is not found
     */
    public final int findChoicePosition(int selectedKey) {

        final ArrayList<Integer> keyList = new ArrayList<>(this.choices.keySet());

        for (int i = 0; i < keyList.size(); i++) {
            // Compares Integer objects with ==, which tests identity, not value; only keys that
            // come from the boxing cache (-128 to 127) match reliably.
            if (keyList.get(i) == selectedKey) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Called when an item or the negative button is clicked
     *
     * @param dialog the current AlertDialog
     * @param which  selected item position
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {

        // -2 is DialogInterface.BUTTON_NEGATIVE; any other value is an item position.
        if (which == -2) {
            dialog.dismiss();
        } else {
            dialog.dismiss();
            //noinspection ConstantConditions
            this.selectedKey = new ArrayList<>(this.choices.keySet()).get(which);
            // The listener must already be set; a null listener throws here.
            this.listener.onChoiceSelected(this.selectedKey, getTag());
        }

    }

    /**
     * Reads the dialog arguments
     *
     * @param savedInstanceState bundle of saved state
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            this.title = args.getString("bundle_title");
            this.choices = (HashMap<Integer, String>) args.getSerializable("bundle_choices");
            this.selectedKey = args.getInt("bundle_selected");
            this.negativeButtonText = args.getString("negative_button_text");
            // A missing flag defaults to true, so newInstance, which never writes it, uses the
            // ProAppFilter theme.
            this.proAppFilter = args.getBoolean("bundle_pro_app_filter", true);
        }
    }

    /**
     * Builds the single-choice dialog.
     *
     * @param savedInstanceState bundle of saved state's parameters
     * @return dialog object with options
     */
    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int dialogTheme = proAppFilter ? R.style.AlertDialogThemeProAppFilter : R.style.AlertDialogThemeProApp;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), dialogTheme);

        // Set the title
        builder.setTitle(this.title);

        // Add choices
        CharSequence[] choices = this.toChoiceArray(this.choices.values());
        // A position of -1 means no item is checked at first.
        int position = this.findChoicePosition(this.selectedKey);
        builder.setSingleChoiceItems(choices, position, this);

        // Negative button, falling back to the default cancel text
        String cancel = this.getString(R.string.cancel_button);
        String negativeButtonText = StringUtils.isEmpty(this.negativeButtonText) ? cancel : this.negativeButtonText;
        builder.setNegativeButton(negativeButtonText, this);

        return builder.create();
    }

    /**
     * Set an object that is going to be notified when the selected item changes
     *
     * @param listener ChoiceListener instance
     */
    public void setListener(ChoiceListener listener) {
        this.listener = listener;
    }

    public interface ChoiceListener {
        /**
         * Called when the selected item changes
         *
         * @param chosenKey selected item key
         */
        void onChoiceSelected(int chosenKey, String tag);
    }
}
