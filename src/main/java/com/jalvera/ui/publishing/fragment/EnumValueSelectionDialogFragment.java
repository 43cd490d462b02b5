/*
 * Single-choice dialog over enum values that can hide the options before a start index
 * (selectedLocatedFloorIndex) and pre-checks the shown option whose id equals selectedId. Tapping
 * a row maps the row's label back to an option id and reports it through onOptionSelected on the
 * host Listener. The negative button, cancel, or a row with no matching option report
 * onSelectionCancelled2 instead. The labels list is filled in onCreateDialog, and onClick reads
 * that list.
 */
package com.jalvera.ui.publishing.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.jalvera.R;
import com.jalvera.arch.util.fragment.FragmentUtilities;
import com.jalvera.base.BaseDialogFragment;
import com.jalvera.model.base.entity.Section;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class EnumValueSelectionDialogFragment extends BaseDialogFragment<EnumValueSelectionDialogFragment> implements
        DialogInterface.OnClickListener
{
    public CharSequence title;

    public ArrayList options;

    /**
     * Holds the shown labels in row order, so row 0 is options[start index]. onClick looks labels
     * up by row position.
     */
    public final List labels = new ArrayList<>();

    public static EnumValueSelectionDialogFragment newInstance(CharSequence title, String selectedItem, List options, int selectedLocatedFloorIndex)
    {
        Bundle args = new Bundle();
        args.putCharSequence("title", title);
        // The selected option id is stored under the key "selectedId".
        args.putString("selectedId", selectedItem);
        args.putParcelableArrayList("options", new ArrayList(options));
        args.putInt("selectedLocatedFloorIndex", selectedLocatedFloorIndex);

        EnumValueSelectionDialogFragment f = new EnumValueSelectionDialogFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        title = getArguments().getCharSequence("title");
        options = getArguments().getParcelableArrayList("options");
    }

    private void notifyCancelled()
    {
        Listener listener = FragmentUtilities.findHost(this, Listener.class);
        if (listener == null)
        {
            return;
        }
        listener.onSelectionCancelled2(getTag());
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
        Listener listener = FragmentUtilities.findHost(this, Listener.class);
        dismiss();
        if (listener == null)
        {
            return;
        }
        String id = null;

        // Rejects negative button codes and any which value not below the options size before
        // labels is read.
        if (which > -1 && options != null && options.size() > which)
        {
            // Matches by label rather than position and does not stop at the first hit, so when
            // labels repeat, the last matching option's id is used.
            for (Section.Element.EnumValue option : (ArrayList<Section.Element.EnumValue>) options)
            {
                if (Objects.equals(option.getLabel(), labels.get(which)))
                {
                    id = option.getId();
                }
            }
        }
        // No matching option is reported as a cancellation.
        if (id == null)
        {
            listener.onSelectionCancelled2(getTag());
        }
        else
        {
            listener.onOptionSelected(getTag(), id);
        }
    }

    public interface Listener
    {
        void onOptionSelected(String tag, String optionId);

        void onSelectionCancelled2(String tag);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState)
    {
        FragmentActivity activity = getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.v);
        int locatedFloorIndex = getArguments().getInt("selectedLocatedFloorIndex");
        String selectedItem = getArguments().getString("selectedId");
        // -1 tells the builder that no row starts checked.
        int index = -1;

        // Starts at the stored index. For example, with a start index of 2 and five options where
        // the selected id is at options[3], labels hold options 2 to 4 and index becomes 1.
        for (int i = locatedFloorIndex; i < options.size(); i++)
        {
            final Section.Element.EnumValue option = (Section.Element.EnumValue) options.get(i);
            labels.add(option.getLabel());

            if (option.getId().equals(selectedItem))
            {
                // index is the position in the shown list, which starts at locatedFloorIndex.
                index = i - locatedFloorIndex;
            }
        }

        builder.setTitle(title);
        builder.setNegativeButton(com.jalvera.common.feature.R.string.f, this);
        // This fragment is the item listener, so a row tap reaches onClick with the row index as
        // which, and onClick dismisses the dialog itself.
        builder.setSingleChoiceItems((CharSequence[]) labels.toArray(new CharSequence[labels.size()]), index, this);

        return builder.create();
    }
}
