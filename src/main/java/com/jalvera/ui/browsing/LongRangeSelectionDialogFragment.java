package com.jalvera.ui.browsing;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.jalvera.arch.util.fragment.FragmentUtilities;
import com.jalvera.arch.util.ui.customview.maskededittext.NumberTextWatcherForThousand;
import com.jalvera.base.BaseDialogFragment;
import com.jalvera.common.feature.R;

/**
 * This dialog asks for an optional from/to pair of longs and reports the result to the nearest
 * Listener host, found by tag.
 */
public class LongRangeSelectionDialogFragment extends BaseDialogFragment<LongRangeSelectionDialogFragment> implements DialogInterface.OnClickListener {

    /**
     * Listener interface for object looking to handle long ranges.
     */
    public interface Listener {
        /**
         * Called if user happily chose a range.
         *
         * @param tag     The tag used when showing the dialog
         * @param fromRes The from range (null if unbounded)
         * @param toRes   The to range (null if unbounded)
         */
        void onRangeSelected(final String tag, final Long fromRes, final Long toRes);

        /**
         * Called if user canceled the dialog.
         *
         * @param tag The tag used when showing the dialog
         */
        void onRangeCancelled(final String tag);
    }

    private static final String TITLE = "title";

    private static final String OLD_MIN = "minValue";

    private static final String OLD_MAX = "maxValue";

    private static final String TYPE_ID = "typeId";

    public EditText minEditText;

    public EditText maxEditText;

    /**
     * Creates a long range selection field based on
     *
     * @param dialogTitle The title to dialog title
     * @param oldMin      The default min value (null to avoid setting a value)
     * @param oldMax      The default max value (null to avoid setting a value)
     *
     * @return The newly configured fragment
     */
    public static LongRangeSelectionDialogFragment newInstance(final CharSequence dialogTitle, final Long oldMin, final Long oldMax, String typeId) {
        // OLD_MIN and OLD_MAX may be stored as null, which means the field starts empty.
        Bundle bundle = new Bundle();
        bundle.putCharSequence(TITLE, dialogTitle);
        bundle.putSerializable(OLD_MIN, oldMin);
        bundle.putSerializable(OLD_MAX, oldMax);
        bundle.putSerializable(TYPE_ID, typeId);
        LongRangeSelectionDialogFragment result = new LongRangeSelectionDialogFragment();
        result.setArguments(bundle);
        return result;
    }

    /**
     * Finds the current host to notify of the user's action.
     */
    private void submitRange() {
        final Listener host = FragmentUtilities.findHost(this, Listener.class);
        // With no Listener host the choice is dropped silently and no callback fires.
        if (host == null) {
            return;
        }

        String minStr = minEditText.getText().toString();
        String maxStr = maxEditText.getText().toString();
        // An empty field comes back as null here, which the listener reads as an unbounded side of
        // the range.
        Long min = getModel().parseLong(minStr);
        Long max = getModel().parseLong(maxStr);
        // When both bounds are given and reversed they are swapped, so the host always receives
        // from <= to. Example: 500 and 100 are reported as 100, 500. A single missing bound is
        // passed on as null and nothing is swapped.
        if (max != null && min != null && min > max) {
            final Long tmp = max;
            //noinspection SuspiciousNameCombination
            max = min;
            //noinspection SuspiciousNameCombination
            min = tmp;
        }
        host.onRangeSelected(getTag(), min, max);
    }

    /**
     * Finds the current host to notify the user's cancellation of the dialog.
     */
    private void notifyCancelled() {
        final Listener host = FragmentUtilities.findHost(this, Listener.class);
        if (host == null) {
            return;
        }

        host.onRangeCancelled(getTag());
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        // The host is told before the base class handles the cancel.
        notifyCancelled();
        super.onCancel(dialog);
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // Every button other than positive counts as a cancel, so the host always gets exactly one
        // of the two callbacks per click.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            submitRange();
        } else {
            notifyCancelled();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = (LayoutInflater) builder.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        builder.setTitle(getArguments().getCharSequence(TITLE));
        builder.setPositiveButton(R.string.b3, this);
        builder.setNegativeButton(R.string.f, this);

        View fragment_range = inflater.inflate(com.jalvera.R.layout.G3, null, false);
        minEditText = fragment_range.findViewById(com.jalvera.R.id.Ay);
        maxEditText = fragment_range.findViewById(com.jalvera.R.id.Gx);
        builder.setView(fragment_range);
        // Thousand-separator formatting is applied only when the type id is "Km", compared
        // ignoring case. A missing type id makes getString return null, and this call then throws.
        if(getArguments().getString(TYPE_ID).equalsIgnoreCase("Km")){
            minEditText.addTextChangedListener(new NumberTextWatcherForThousand(minEditText));
            maxEditText.addTextChangedListener(new NumberTextWatcherForThousand(maxEditText));
        }
        // The default values are written only on first creation. After a restore, the fields keep
        // whatever the user had typed.
        if (savedInstanceState == null) {
            final Long oldMin = (Long) getArguments().getSerializable(OLD_MIN);
            if (oldMin != null) {
                // The default is formatted with the model's locale, so it matches the format
                // parseLong reads back on submit.
                minEditText.setText((String.format(getModel().locale, "%1$d", oldMin)));
            }
            final Long oldMax = (Long) getArguments().getSerializable(OLD_MAX);
            if (oldMax != null) {
                maxEditText.setText(String.format(getModel().locale, "%1$d", oldMax));
            }
        }

        return builder.create();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
