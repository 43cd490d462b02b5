/*
 * Shows a full-screen dialog that lists price options, one row with a radio button per
 * PriceDetails, and reports the chosen row's index to a listener when the confirm button is
 * pressed. The arguments built by newInstance carry the list, the initial selection and a dopingId
 * that picks the wording of the quantity label. Only one row stays checked because every click
 * unchecks all buttons in radioButtons before checking one; findCheckedIndex reads the selection
 * back. selectedIndex survives recreation through saved state and is reapplied in
 * onViewStateRestored, but the listener is not saved and has to be set again.
 */
package com.jalvera.util.customview;

import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jalvera.R;
import com.jalvera.api.CurrencyType;
import com.jalvera.base.Model;
import com.jalvera.api.entities.publishing.doping.PriceDetails;

import java.util.ArrayList;


public class JalveraDopingDialogFragment extends DialogFragment {
    private final static String KEY_RADIO_BUTTON_LIST = "keyRadioButtonList";
    /**
     * Used both in the arguments and in the saved instance state, so a saved value can override
     * the initial one under the same key.
     */
    private final static String KEY_SELECTED_RADIO_BUTTON_INDEX = "keySelectedRadioButtonIndex";
    private final static String KEY_DOPING_ID = "keyDopingId";

    /**
     * Row order follows this list, and the index reported to the listener is a position in it.
     */
    public ArrayList<PriceDetails> priceDetailsList;
    /**
     * Buttons in row order, so index i belongs to priceDetailsList.get(i); rebuilt on every
     * onCreateView.
     */
    public ArrayList<RadioButton> radioButtons;

    /**
     * Row to check when rows are built. A value matching no row leaves every row unchecked, and
     * findCheckedIndex then yields 0.
     */
    public int selectedIndex;
    public int dopingId;

    public LinearLayout radioGroupLayout;
    public ImageView iconView;

    public OnDopingSelectedListener listener;


    @NonNull
    public static JalveraDopingDialogFragment newInstance(@NonNull ArrayList<PriceDetails> measurementMethodList, int selectedMeasurementMethodIndex, int dopingId) {
        JalveraDopingDialogFragment jalveraDopingDialogFragment = new JalveraDopingDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(KEY_RADIO_BUTTON_LIST, measurementMethodList);
        bundle.putInt(KEY_SELECTED_RADIO_BUTTON_INDEX, selectedMeasurementMethodIndex);
        bundle.putInt(KEY_DOPING_ID, dopingId);
        jalveraDopingDialogFragment.setArguments(bundle);
        return jalveraDopingDialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These reads assume the fragment was created through newInstance, which sets the
        // arguments.
        priceDetailsList = getArguments().getParcelableArrayList(KEY_RADIO_BUTTON_LIST);
        selectedIndex = getArguments().getInt(KEY_SELECTED_RADIO_BUTTON_INDEX);
        dopingId = getArguments().getInt(KEY_DOPING_ID);
        if (savedInstanceState != null) {
            // A saved selection wins over the argument; if the key is absent, the argument value
            // is kept.
            selectedIndex = savedInstanceState.getInt(KEY_SELECTED_RADIO_BUTTON_INDEX, selectedIndex);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Before the view exists there are no buttons to read, so the stored index is saved as it
        // is.
        if (radioButtons != null) {
            selectedIndex = findCheckedIndex();
        }
        outState.putInt(KEY_SELECTED_RADIO_BUTTON_INDEX, selectedIndex);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The rows share one view id, so the restored view state gives every row the same checked
        // state; the selection is put back from selectedIndex after it.
        for (int i = 0; i < radioButtons.size(); i++) {
            radioButtons.get(i).setChecked(i == selectedIndex);
        }
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        // Cleared before the rows are built so that a recreated view does not add buttons next to
        // the stale ones.
        View view = inflater.inflate(R.layout.jalvera_doping_dialog_fragment, container, false);
        radioButtons = new ArrayList<>();

        // The window is configured before the content, because Window.requestFeature must run
        // before the dialog receives its content view, which DialogFragment sets from the view
        // returned here.
        configureDialogWindow();
        // bindViews has to come before setupContent, which uses iconView and radioGroupLayout.
        bindViews(view);
        setupContent();
        // The icon animation plays only on a first show, not after recreation.
        if (savedInstanceState == null) {
            playEntryAnimation();
        }

        return view;
    }

    /**
     * Inflates one row per price entry into its own LinearLayout and appends it to
     * radioGroupLayout. A null or empty list adds no rows, and confirming then reports index 0.
     */
    public final void populateRadioButtons() {
        if (priceDetailsList != null && !priceDetailsList.isEmpty()) {
            int index = 0;
            for (PriceDetails priceDetails : priceDetailsList) {
                LinearLayout radioLayout = new LinearLayout(getActivity());
                LayoutInflater.from(getActivity()).inflate(R.layout.doping_quantity_detail_layout, radioLayout);
                // Clicking anywhere on the row checks that row's button. The lookup is scoped to
                // the clicked row v, so it finds this row's button even though every row uses the
                // same id.
                radioLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        uncheckRadioButtons();
                        RadioButton radioButton = v.findViewById(R.id.doping_quantity_detail_radio_button);
                        radioButton.setChecked(true);
                    }
                });

                RadioButton radioButton = radioLayout.findViewById(R.id.doping_quantity_detail_radio_button);
                radioButtons.add(radioButton);
                // Only the row matching selectedIndex is checked here; the others keep the
                // layout's default state.
                if (index == selectedIndex) {
                    radioButton.setChecked(true);
                }
                // The buttons sit in separate row layouts rather than one RadioGroup, so checking
                // a button does not clear its siblings; this listener does it by hand.
                radioButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        uncheckRadioButtons();
                        RadioButton rb = (RadioButton) v;
                        rb.setChecked(true);
                    }
                });
                TextView quantityTextView = radioLayout.findViewById(R.id.doping_quantity_detail_text_view_quantity);
                quantityTextView.setText(formatQuantity(priceDetails));

                TextView discountTextView = radioLayout.findViewById(R.id.doping_quantity_detail_text_view_discount);
                String discountDescription = priceDetails.getFinalDiscountDescription();
                discountTextView.setText(discountDescription);

                TextView totalTextView = radioLayout.findViewById(R.id.doping_quantity_detail_text_view_total);
                // Both amounts are formatted as TL currency for the current context.
                totalTextView.setText(Model.formatCurrencyForContext(getContext(), priceDetails.getTotal(), CurrencyType.TL.getCurrency()));

                TextView subTotalTextView = radioLayout.findViewById(R.id.doping_quantity_detail_text_view_subtotal);
                // The struck-through subtotal is made visible only when it differs from the total.
                // Otherwise its visibility is left as the row layout sets it.
                if (priceDetails.getTotal() != priceDetails.getSubtotal()) {
                    subTotalTextView.setVisibility(View.VISIBLE);
                }
                String subTotalValueString = Model.formatCurrencyForContext(getContext(), priceDetails.getSubtotal(), CurrencyType.TL.getCurrency());
                subTotalTextView.setText(subTotalValueString);
                subTotalTextView.setPaintFlags(subTotalTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                radioGroupLayout.addView(radioLayout);
                index++;
            }

        }
    }

    public void setOnDopingSelectedListener(@NonNull OnDopingSelectedListener listener) {
        this.listener = listener;
    }

    public final void playEntryAnimation() {
        // Scales the icon from nothing to full size about its center over 500 ms.
        Animation animation = new ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);
        iconView.startAnimation(animation);
    }

    public final void setupContent() {
        iconView.setImageDrawable(getResources().getDrawable(R.drawable.popupdopingicon));
        populateRadioButtons();
    }

    @SuppressWarnings("ConstantConditions")
    public final void configureDialogWindow() {
        Window window = getDialog().getWindow();
        // Removes the title, stretches the window over the screen, and gives it a fully
        // transparent background so only the inflated layout is seen.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    public final void bindViews(View view) {
        iconView = view.findViewById(R.id.jalvera_doping_dialog_fragment_image_view_icon);
        radioGroupLayout = view.findViewById(R.id.jalvera_doping_dialog_fragment_linear_layout_radio_group);
        view.findViewById(R.id.jalvera_doping_dialog_fragment_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Index of the checked row, or 0 when none is checked.
                int index = findCheckedIndex();
                // Without a listener, as after recreation, the click only dismisses.
                if (listener != null) {
                    listener.onDopingSelected(index);
                }
                dismiss();
            }
        });
    }

    /**
     * Returns the first checked position. Both an empty list and a list with no checked button
     * return 0, which a caller cannot tell apart from the first row.
     */
    public final int findCheckedIndex() {
        int size = radioButtons.size();
        for (int ii = 0; ii < size; ++ii) {
            if (radioButtons.get(ii).isChecked()) {
                return ii;
            }
        }
        return 0;
    }

    /**
     * dopingId 1 and 10 get a fixed text that ignores the quantity; 119 and every other id append
     * one of two suffixes to the quantity. For example, quantity 3 with dopingId 5 gives "3
     * Hafta".
     */
    public final String formatQuantity(PriceDetails priceDetails) {
        String result = null;
        switch (dopingId) {
            case 1:
            case 10:
                result = "İlan Yayın Süresince";
                break;
            case 119:
                result = priceDetails.getQuantity() + " Adet";
                break;
            default:
                result = priceDetails.getQuantity() + " Hafta";

        }
        return result;
    }

    public final void uncheckRadioButtons() {
        for (RadioButton radioButton : radioButtons) {
            radioButton.setChecked(false);
        }
    }

    public interface OnDopingSelectedListener {
        /**
         * position indexes the priceDetailsList given to newInstance.
         */
        void onDopingSelected(int position);
    }
}
