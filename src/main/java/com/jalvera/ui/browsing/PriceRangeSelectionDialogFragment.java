/*
 * A dialog where the user enters a minimum and a maximum amount and picks a currency, then reports
 * the choice to a Listener that FragmentUtilities.findListener finds. newInstance stores the
 * title, both bounds, the current currency and the currency list in the fragment arguments.
 * onCreate reads the title, and onCreateDialog builds the view and fills it from those arguments
 * only on first creation. Button clicks and cancellation all lead to notifyConfirmed or
 * notifyCancelled. notifyConfirmed parses both fields, puts the bounds in order and passes them on
 * with the fragment tag.
 */
package com.jalvera.ui.browsing;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.jalvera.R;
import com.jalvera.api.CurrencyType;
import com.jalvera.arch.util.fragment.FragmentUtilities;
import com.jalvera.arch.util.helper.SimpleListItem;
import com.jalvera.arch.util.ui.customview.maskededittext.NumberTextWatcherForThousand;
import com.jalvera.base.BaseDialogFragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements DialogInterface.OnClickListener so one onClick serves both the positive and the
 * negative button.
 */
public class PriceRangeSelectionDialogFragment extends BaseDialogFragment<PriceRangeSelectionDialogFragment> implements DialogInterface.OnClickListener {
    private static final String ARG_TITLE = "title";
    private static final String ARG_MIN_AMOUNT = "minAmount";
    private static final String ARG_MAX_AMOUNT = "maxAmount";
    private static final String ARG_CURRENCY_TYPE = "currencyType";
    private static final String ARG_AVAILABLE_CURRENCY_TYPES = "availableCurrencyTypes";

    /**
     * These three views are assigned in onCreateDialog and are null until it runs; notifyConfirmed
     * reads them when the positive button is clicked.
     */
    public EditText minAmountField;
    public EditText maxAmountField;
    public Spinner currencySpinner;
    /**
     * Read from the arguments in onCreate, which runs before onCreateDialog passes it to
     * builder.setTitle.
     */
    public CharSequence title;

    /**
     * All values go into the arguments bundle so they survive fragment recreation. Either bound
     * may be null to leave its field blank. availableCurrencyTypes must not be null, because
     * onCreateDialog calls size() on it on first creation.
     */
    public static PriceRangeSelectionDialogFragment newInstance(CharSequence title, BigDecimal minAmount, BigDecimal maxAmount, CurrencyType currencyType, ArrayList<CurrencyType> availableCurrencyTypes) {
        Bundle args = new Bundle();
        args.putCharSequence(ARG_TITLE, title);
        args.putSerializable(ARG_MIN_AMOUNT, minAmount);
        args.putSerializable(ARG_MAX_AMOUNT, maxAmount);
        args.putSerializable(ARG_CURRENCY_TYPE, currencyType);
        args.putSerializable(ARG_AVAILABLE_CURRENCY_TYPES, availableCurrencyTypes);
        PriceRangeSelectionDialogFragment fragment = new PriceRangeSelectionDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getArguments().getCharSequence(ARG_TITLE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        // The inflater comes from the builder's context, so the inflated layout gets the R.style.v
        // dialog theme rather than the activity's.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.v);

        LayoutInflater inflater = (LayoutInflater)builder.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        builder.setTitle(title);

        // Both buttons share this fragment as listener; onClick tells them apart by the which
        // argument.
        builder.setPositiveButton(com.jalvera.common.feature.R.string.b3, this);
        builder.setNegativeButton(com.jalvera.common.feature.R.string.f, this);

        // Inflated with no parent because the AlertDialog takes ownership of the view through
        // setView.
        View layout = inflater.inflate(R.layout.H3, null, false);
        minAmountField = (EditText) layout.findViewById(R.id.zy);
        maxAmountField = (EditText) layout.findViewById(R.id.Fx);
        currencySpinner = (Spinner) layout.findViewById(R.id.Gd);
        builder.setView(layout);

        minAmountField.addTextChangedListener(new NumberTextWatcherForThousand(minAmountField));
        maxAmountField.addTextChangedListener(new NumberTextWatcherForThousand(maxAmountField));

        // The list order fixes the spinner positions, and the selection loop below relies on index
        // c in this list being position c in the adapter.
        ArrayList<CurrencyType> availableCurrencyTypes = (ArrayList<CurrencyType>) getArguments().getSerializable(ARG_AVAILABLE_CURRENCY_TYPES);
        currencySpinner.setAdapter(createCurrencyAdapter(currencySpinner.getContext(), availableCurrencyTypes));

        // Arguments are applied only on first creation, so dialog state restored after recreation
        // is not overwritten with the original values.
        if (savedInstanceState==null) {
            BigDecimal minAmount = (BigDecimal) getArguments().getSerializable(ARG_MIN_AMOUNT);
            // toPlainString avoids exponent notation, and the format call passes that string
            // through unchanged. The point then becomes a comma, so 1500.50 is shown as 1500,50.
            if (minAmount!=null)
                minAmountField.setText(String.format(getModel().locale,"%1$s",minAmount.toPlainString()).replace(".",","));

            BigDecimal maxAmount = (BigDecimal) getArguments().getSerializable(ARG_MAX_AMOUNT);
            if (maxAmount!=null)
                maxAmountField.setText(String.format(getModel().locale,"%1$s",maxAmount.toPlainString()).replace(".",","));

            // Matches by reference. If no entry matches, or currencyType is null, the spinner
            // selection is left as the adapter set it.
            CurrencyType currencyType = (CurrencyType) getArguments().getSerializable(ARG_CURRENCY_TYPE);
            for (int c=0;c<availableCurrencyTypes.size();c++)
                if (availableCurrencyTypes.get(c)==currencyType) {
                    currencySpinner.setSelection(c);
                    break;
                }
        }

        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any button other than the positive one, including the negative button, is reported as a
        // cancel.
        if (which== DialogInterface.BUTTON_POSITIVE)
            notifyConfirmed();
        else
            notifyCancelled();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Runs for cancellation that is not a button click. The listener is notified before the
        // base class handles the cancel.
        notifyCancelled();
        super.onCancel(dialog);
    }

    private void notifyConfirmed() {
        // With no listener the entered range is dropped without any effect.
        Listener listener = FragmentUtilities.findListener(this, Listener.class);
        if (listener==null)
            return;

        String minAmountValue = minAmountField.getText().toString();
        String maxAmountValue = maxAmountField.getText().toString();

        // The null checks below allow for either result being null; a null bound is passed on as
        // null, and no swap takes place.
        BigDecimal minAmount = getModel().parseBigDecimal(minAmountValue);
        BigDecimal maxAmount = getModel().parseBigDecimal(maxAmountValue);

        // keep the smaller amount as the minimum
        if (maxAmount!=null&&minAmount!=null&&minAmount.compareTo(maxAmount)>0) {
            // Example: with min 500 and max 200 typed, the listener receives min 200 and max 500.
            // Equal values are left as they are.
            BigDecimal amount = minAmount;
            minAmount = maxAmount;
            maxAmount = amount;
        }

        // Each spinner item's tag was set to its CurrencyType in createCurrencyAdapter, so the
        // cast recovers the chosen currency.
        SimpleListItem selected = (SimpleListItem) currencySpinner.getSelectedItem();
        CurrencyType currencyType = (CurrencyType) selected.tag;

        // getTag is the tag the fragment was shown with; it lets one listener tell several such
        // dialogs apart.
        listener.onRangeSelected(getTag(), minAmount, maxAmount, currencyType);
    }

    private void notifyCancelled() {
        Listener listener = FragmentUtilities.findListener(this, Listener.class);
        if (listener==null)
            return;
        listener.onRangeCancelled(getTag());
    }

    /**
     * Returns null for a null list. A single builder is reused, and each pass sets both title and
     * tag before build. Items keep the list order, so adapter positions match list indexes.
     */
    public final SpinnerAdapter createCurrencyAdapter(Context context, List<CurrencyType> items) {
        if (items==null)
            return null;

        List<SimpleListItem> result = new ArrayList<>();
        SimpleListItem.Builder builder = new SimpleListItem.Builder();

        for (CurrencyType currencyType : items) {
            SimpleListItem item = builder
                    .setTitle(getModel().formatCurrencyCode(currencyType.getCurrency()))
                    .setTag(currencyType)
                    .build();

            result.add(item);
        }

        // Android's standard spinner layouts, one for the closed spinner and one for the dropdown
        // rows.
        int itemLayout = android.R.layout.simple_spinner_item;
        int itemDropDownLayout = android.R.layout.simple_spinner_dropdown_item;

        return new SimpleListItem.Adapter(context, result, new int[]{itemLayout}, new int[]{itemDropDownLayout}, false);
    }

    /**
     * Implemented by whatever findListener resolves for this fragment. The tag argument identifies
     * which dialog produced the event.
     */
    public interface Listener {
        void onRangeSelected(String tag, BigDecimal minAmount, BigDecimal maxAmount, CurrencyType currencyType);

        void onRangeCancelled(String tag);
    }
}
