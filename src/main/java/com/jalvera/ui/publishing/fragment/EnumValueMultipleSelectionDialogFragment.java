/*
 * Multi-choice dialog over enum values that starts with a box checked for each option found in the
 * selectedItems argument. Each toggle edits selectedItems in place. The positive button passes the
 * edited list to the host Listener found by FragmentUtilities.findHost. The negative button and
 * cancel report cancellation instead. The arguments "title", "options" and "selectedItems" must
 * all be set before the fragment is created.
 */
package com.jalvera.ui.publishing.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.jalvera.arch.util.fragment.FragmentUtilities;
import com.jalvera.base.BaseDialogFragment;
import com.jalvera.common.feature.R;
import com.jalvera.model.base.entity.Section;

import java.util.ArrayList;
import java.util.Arrays;

public class EnumValueMultipleSelectionDialogFragment extends BaseDialogFragment<EnumValueMultipleSelectionDialogFragment>
        implements DialogInterface.OnClickListener
{
    public CharSequence title;

    public ArrayList<Section.Element.EnumValue> options;

    public ArrayList<Section.Element.EnumValue> selectedItems;

    /**
     * Implemented by the host. The tag tells the host which dialog instance answered.
     */
    public interface Listener
    {
        void onSelectionConfirmed(String tag, ArrayList<Section.Element.EnumValue> selection);

        void onSelectionCancelled(String tag);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        title = getArguments().getCharSequence("title");
        options = getArguments().getParcelableArrayList("options");
        // Must be non-null, because onCreateDialog calls contains on it for every option.
        selectedItems = getArguments().getParcelableArrayList("selectedItems");
    }

    private void notifyCancelled()
    {
        // When no host implements Listener, the cancellation goes unreported.
        Listener listener = FragmentUtilities.findHost(this, Listener.class);
        if (listener == null)
        {
            return;
        }
        listener.onSelectionCancelled(getTag());
    }

    @Override
    public void onCancel(DialogInterface dialog)
    {
        notifyCancelled();
        super.onCancel(dialog);
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        if (which == DialogInterface.BUTTON_NEGATIVE)
        {
            notifyCancelled();
            return;
        }
        // The host is looked up first and the dialog is then dismissed, so the dialog closes even
        // when no listener is found.
        Listener listener = FragmentUtilities.findHost(this, Listener.class);
        dismiss();
        if (listener == null)
        {
            return;
        }
        // A null list is reported as a cancellation rather than as an empty selection.
        if (selectedItems == null)
        {
            listener.onSelectionCancelled(getTag());
        }
        else
        {
            listener.onSelectionConfirmed(getTag(), selectedItems);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState)
    {
        FragmentActivity activity = getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        CharSequence[] items = new CharSequence[options.size()];
        boolean[] selectedOptions = new boolean[options.size()];
        Arrays.fill(selectedOptions, false);

        for (int i = 0; i < options.size(); i++)
        {
            Section.Element.EnumValue option = options.get(i);
            items[i] = option.getLabel();

            // Relies on EnumValue equality to decide which boxes start checked.
            if (selectedItems.contains(options.get(i)))
            {
                selectedOptions[i] = true;
            }
        }

        builder.setTitle(title);

        builder.setMultiChoiceItems(items, selectedOptions, new DialogInterface.OnMultiChoiceClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int item, boolean isChecked)
            {
                if (isChecked)
                {
                    // Edits selectedItems in place, keeping the order of the toggles. For example,
                    // with options [A, B, C] and selected [B], checking A gives [B, A], and
                    // unchecking B then gives [A].
                    selectedItems.add(options.get(item));
                }
                else
                {
                    selectedItems.remove(options.get(item));
                }
            }
        });

        builder.setNegativeButton(R.string.f, this);
        builder.setPositiveButton(R.string.b3, this);

        return builder.create();
    }
}
