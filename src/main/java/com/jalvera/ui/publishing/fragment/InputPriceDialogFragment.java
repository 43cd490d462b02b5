/*
 * Edits a price with a currency. newInstance puts the title, starting price, starting currency and
 * available currencies into the arguments. onCreateDialog fills the spinner from the currencies
 * and, on first creation only, presets the text and selection. A text watcher then regroups the
 * digits on each edit. On OK, notifyPriceEntered parses the text back into a BigDecimal and
 * reports it with the selected currency to the Listener that FragmentUtilities.findListener finds.
 * The negative button and back-cancel both report cancellation, and getTag identifies which field
 * the result belongs to.
 */
package com.jalvera.ui.publishing.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.jalvera.api.CurrencyType;
import com.jalvera.arch.util.fragment.FragmentUtilities;
import com.jalvera.arch.util.helper.SimpleListItem;
import com.jalvera.base.BaseDialogFragment;
import com.jalvera.common.feature.R;
import com.jalvera.ui.common.SimpleTextWatcher;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class InputPriceDialogFragment extends BaseDialogFragment<InputPriceDialogFragment> implements DialogInterface.OnClickListener {
    public CharSequence title;
    public EditText editText;
    public Spinner currencySpinner;
    /**
     * Last text written by formatPriceInput; setText fires the watcher again, and this value makes
     * that nested call a no-op instead of a loop.
     */
    public String lastFormattedText = "";

    /**
     * A null list yields a null adapter. Each item is titled with the model-formatted currency
     * code and tagged with its CurrencyType, which notifyPriceEntered reads back from the selected
     * item.
     */
    private SpinnerAdapter createCurrencyAdapter(Context context, List list) {
        if (list == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        SimpleListItem.Builder builder = new SimpleListItem.Builder();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            CurrencyType currencyType = (CurrencyType) it.next();
            builder.setTitle(getModel().formatCurrencyCode(currencyType.getCurrency())).setTag(currencyType);
            arrayList.add(builder.build());
        }
        // The spinner uses the platform's standard spinner item and dropdown item layouts.
        return new SimpleListItem.Adapter(context, arrayList, new int[]{android.R.layout.simple_spinner_item}, new int[]{android.R.layout.simple_spinner_dropdown_item}, false);
    }

    /**
     * price may be null, in which case the field starts empty; currency types are stored as
     * Serializable values.
     */
    public static InputPriceDialogFragment newInstance(CharSequence title, BigDecimal price, CurrencyType currencyType, ArrayList availableCurrencyTypes) {
        Bundle arguments = new Bundle();
        arguments.putCharSequence("title", title);
        arguments.putSerializable("inputValuePrice", price);
        arguments.putSerializable("currencyType", currencyType);
        arguments.putSerializable("availableCurrencyTypes", availableCurrencyTypes);
        InputPriceDialogFragment inputPriceDialogFragment = new InputPriceDialogFragment();
        inputPriceDialogFragment.setArguments(arguments);
        return inputPriceDialogFragment;
    }

    private void notifyCancelled() {
        // When no listener is found, the cancellation is dropped silently.
        Listener listener = FragmentUtilities.findListener(this, Listener.class);
        if (listener == null) {
            return;
        }
        listener.onPriceCancelled(getTag());
    }

    private void notifyPriceEntered() {
        Listener listener = FragmentUtilities.findListener(this, Listener.class);
        if (listener == null) {
            return;
        }
        // Undoes the grouping before parsing: "12.500" becomes "12500". A leftover ',' is turned
        // into the decimal point, so "1250,5" would parse as 1250.5.
        String replace = this.editText.getText().toString().replace(".", "");
        BigDecimal bigDecimal = null;
        try {
            BigDecimal parsed = new BigDecimal(replace.replace(',', '.'));
            bigDecimal = parsed;
        } catch (NumberFormatException e) {
        }
        // The currency is the CurrencyType tag of the SimpleListItem selected in the spinner.
        listener.onPriceEntered(getTag(), bigDecimal, (CurrencyType) ((SimpleListItem) this.currencySpinner.getSelectedItem()).tag);
    }

    /**
     * Back or outside-touch cancellation also tells the listener.
     */
    public void onCancel(DialogInterface dialogInterface) {
        notifyCancelled();
        super.onCancel(dialogInterface);
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        // Any other button counts as cancel.
        if (i == DialogInterface.BUTTON_POSITIVE) {
            notifyPriceEntered();
        } else {
            notifyCancelled();
        }
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only the title is cached; the other arguments are read when the dialog is built.
        this.title = getArguments().getCharSequence("title");
    }

    public final Dialog onCreateDialog(Bundle bundle) {
        // Index for the search that preselects the starting currency.
        int i = 0;
        final InputPriceDialogFragment fragment = this;
        Context activity = getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        builder.setTitle(this.title);
        // The fragment listens to both buttons, and onClick tells them apart by button id.
        builder.setPositiveButton(R.string.b3, fragment);
        builder.setNegativeButton(R.string.f, fragment);
        View rootView = layoutInflater.inflate(com.jalvera.R.layout.Rg, null, false);
        this.editText = (EditText) rootView.findViewById(com.jalvera.R.id.PD);
        this.currencySpinner = (Spinner) rootView.findViewById(com.jalvera.R.id.Gd);
        builder.setView(rootView);
        // The same list backs the adapter and the index search below, so positions line up.
        ArrayList arrayList = (ArrayList) getArguments().getSerializable("availableCurrencyTypes");
        this.currencySpinner.setAdapter(createCurrencyAdapter(this.currencySpinner.getContext(), arrayList));
        // Presetting only on first creation keeps a recreated dialog from being reset to the
        // original arguments.
        if (bundle == null) {
            BigDecimal bigDecimal = (BigDecimal) getArguments().getSerializable("inputValuePrice");
            if (bigDecimal != null) {
                // Set before the watcher is added below, so the preset text is shown as the model
                // formats it and is not regrouped until the first edit.
                this.editText.setText(getModel().formatNumber(bigDecimal));
                EditText edittext = this.editText;
                edittext.setSelection(edittext.getText().length());
            }
            CurrencyType currencyType = (CurrencyType) getArguments().getSerializable("currencyType");
            while (i < arrayList.size()) {
                // Compared by reference; if nothing matches, the spinner keeps its default
                // position.
                if ((CurrencyType) arrayList.get(i) == currencyType) {
                    this.currencySpinner.setSelection(i);
                    break;
                }
                i++;
            }
        }
        // The lambda passes each change to formatPriceInput.
        this.editText.addTextChangedListener(new SimpleTextWatcher(editable -> fragment.formatPriceInput(editable)));
        return builder.create();
    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public void onStart() {
        super.onStart();
        // Focus is requested once the dialog is showing, so typing goes straight into the price
        // field.
        this.editText.requestFocus();
    }

    // Rewrites the typed price with '.' as thousands separator.
    public final void formatPriceInput(Editable editable) {
        if (!editable.toString().equals(this.lastFormattedText)) {
            String formattedPrice = "";
            if (editable.toString().length() > 0) {
                // Worked trace: typing '9' after "12.500" gives "12.5009"; the filter keeps it as
                // is, removing dots gives "125009", and the "#,###" pattern with Turkish symbols
                // (grouping '.') prints "125.009". Commas are removed by the filter, so no
                // fraction can be entered.
                String replaceAll = editable.toString().replaceAll("[^0-9.]", "");
                DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(new Locale("tr", "TR"));
                decimalFormatSymbols.setDecimalSeparator('.');
                String digits = replaceAll.replace(".", "").replace(",", ".");
                // Text with no digits, such as ".", becomes an empty field.
                if (digits.length() > 0) {
                    formattedPrice = new DecimalFormat("#,###", decimalFormatSymbols).format(Double.parseDouble(digits));
                }
            }
            // Stored before setText, so the watcher call that setText triggers sees equal text and
            // returns.
            this.lastFormattedText = formattedPrice;
            this.editText.setText(formattedPrice);
            // Each rewrite puts the cursor at the end.
            this.editText.setSelection(this.lastFormattedText.length());
        }
    }

    /**
     * Implemented by a host that findListener locates; elementName receives this dialog's fragment
     * tag.
     */
    public interface Listener {
        void onPriceCancelled(String elementName);

        void onPriceEntered(String elementName, BigDecimal amount, CurrencyType currencyType);
    }
}
