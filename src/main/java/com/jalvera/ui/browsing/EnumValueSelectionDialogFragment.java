/*
 * Shows a single-choice list of enum values in an alert dialog and reports either the chosen
 * value's id or a dismissal to the host's Listener, tagged with the fragment tag. The arguments
 * built by newInstance are unpacked into fields in onCreate. onCreateDialog then turns each option
 * into a label, adds a styled description line when the option has metadata, and marks the option
 * whose id matches the preselected id. When showInfo is set, a custom title view replaces the
 * plain title, and taps on it reach onInfoRequested.
 */
package com.jalvera.ui.browsing;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalvera.R;
import com.jalvera.arch.util.fragment.FragmentUtilities;
import com.jalvera.base.BaseDialogFragment;
import com.jalvera.model.base.entity.Section;

import java.util.ArrayList;
import java.util.List;

public class EnumValueSelectionDialogFragment extends BaseDialogFragment<EnumValueSelectionDialogFragment>
        implements DialogInterface.OnClickListener {

    public CharSequence title;
    public ArrayList<Section.Element.EnumValue> options;
    public boolean showInfo;

    /**
     * Static so the custom title's click lambda can call it with the host found while the dialog
     * was built. A null host makes the tap do nothing.
     */
    public static void onInfoClicked(Listener listener, View view) {
        if (listener == null) {
            return;
        }
        listener.onInfoRequested();
    }

    public static EnumValueSelectionDialogFragment newInstance(CharSequence title,
                                                               String selectedId,
                                                               List<Section.Element.EnumValue> options,
                                                               boolean showInfo) {
        Bundle args = new Bundle();
        args.putCharSequence("title", title);
        args.putString("selectedId", selectedId);
        // The list is copied because the Bundle stores parcelable lists only as ArrayList.
        args.putParcelableArrayList("options", new ArrayList<>(options));
        args.putBoolean("showInfo", showInfo);

        EnumValueSelectionDialogFragment fragment = new EnumValueSelectionDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reports onDismissed for both the negative button and a cancel.
     */
    private void notifyCancelled() {
        Listener listener = FragmentUtilities.findHost(this, Listener.class);
        if (listener == null) {
            return;
        }

        listener.onDismissed(getTag());
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        notifyCancelled();
        super.onCancel(dialog);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // List rows arrive with their zero-based index as which, while buttons arrive with
        // negative codes. Every path other than the negative button therefore goes through the
        // index check below.
        if (which == Dialog.BUTTON_NEGATIVE) {
            notifyCancelled();
        } else {
            // The host is looked up before dismiss(), and the dialog closes even when no host is
            // found.
            Listener listener = FragmentUtilities.findHost(this, Listener.class);
            dismiss();
            if (listener == null) {
                return;
            }

            String selectedId = null;
            // Guards against an index outside the list or a missing list. In that case the host
            // gets onDismissed instead of a selection.
            if (which > -1 && (options != null) && options.size() > which) {
                selectedId = options.get(which).getId();
            }

            if (selectedId == null) {
                listener.onDismissed(getTag());
            } else {
                listener.onOptionSelected(getTag(), selectedId);
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read here so the fields are ready before onCreateDialog, which needs options to be
        // non-null.
        title = getArguments().getCharSequence("title");
        options = getArguments().getParcelableArrayList("options");
        showInfo = getArguments().getBoolean("showInfo");
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, R.style.EnumValueSelectionDialog);

        CharSequence[] labels = new CharSequence[options.size()];

        String selectedId = getArguments().getString("selectedId");
        // Stays -1 when no option matches selectedId, which leaves every row unchecked.
        int selectedIndex = -1;
        for (int i = 0; i < options.size(); i++) {
            Section.Element.EnumValue option = options.get(i);
            String label = option.getLabel();

            // Options with metadata get a second line taken from its "description" member. The
            // span starts where the plain label ends: for label "Red" and description "Warm", the
            // text "Red\nWarm" is styled from index 3 to 8, covering the line break and the
            // description.
            if (option.getElementMeta() != null) {
                label = label + "\n" + option.getElementMeta().getAsJsonObject().get("description").getAsString();
                SpannableStringBuilder str = new SpannableStringBuilder(label);
                str.setSpan(new TextAppearanceSpan(getContext(), R.style.EnumValueMetaText),
                        option.getLabel().length(), str.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                labels[i] = str;
            } else {
                labels[i] = label;
            }
            if (option.getId().equals(selectedId)) {
                selectedIndex = i;
            }
        }

        if (showInfo) {
            LayoutInflater inflater = LayoutInflater.from(activity);
            View customView = inflater.inflate(R.layout.enum_value_selection_info_title, null);
            Listener listener = FragmentUtilities.findHost(this, Listener.class);
            // The listener is captured here, so taps go to the host that was found when the dialog
            // was built.
            customView.setOnClickListener(v -> EnumValueSelectionDialogFragment.onInfoClicked(listener, v));

            dialogBuilder.setCustomTitle(customView);
        } else {
            dialogBuilder.setTitle(title);
        }
        dialogBuilder.setNegativeButton(com.jalvera.common.feature.R.string.dialog_dismiss, this);
        // Tapping a row calls onClick with the row index. There is no confirm button, so one tap
        // completes the choice.
        dialogBuilder.setSingleChoiceItems(labels, selectedIndex, this);

        return dialogBuilder.create();
    }

    public interface Listener {
        void onOptionSelected(String fragmentTag, String id);
        void onDismissed(String fragmentTag);
        void onInfoRequested();

    }
}
