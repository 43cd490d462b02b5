/*
 * Shows a full-screen dialog that lists price options as radio-button rows, keeps exactly one row
 * checked by hand, and reports the checked row's index through a listener. newInstance packs the
 * options, preselected index, doping id and layout variant into the arguments, and onCreate reads
 * them back. onCreateView then inflates one of two layouts, sets up the window, binds views and
 * builds one row per PriceDetails. The checked index is saved in onSaveInstanceState and put back
 * in onViewStateRestored. The listener is not in the arguments, so after recreation it stays null
 * until setListener is called again.
 */
package com.jalvera.arch.util.ui.customview.dialog.jalvera;

import android.content.Context;
import android.graphics.Color;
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

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.jalvera.R;
import com.jalvera.api.CurrencyType;
import com.jalvera.base.Model;
import com.jalvera.model.account.myinfo.entity.StoreProductType;
import com.jalvera.model.doping.entity.PriceDetails;

import java.util.ArrayList;
import java.util.Iterator;

public class JalveraDopingDialogFragment extends DialogFragment {

    /*  MEMBERS   */
    public ArrayList radioButtonList;
    /**
     * Index of the row to check; it comes from the arguments, is then replaced by saved state, and
     * is refreshed from the views before saving. A value outside the list leaves every row
     * unchecked at first.
     */
    public int selectedRadioButtonIndex;
    public int dopingId;

    // views
    public ImageView imageView;
    public LinearLayout packageContainer;

    public boolean isConstructionPackage = false;
    /**
     * RadioButtons in row order, so position i matches element i of radioButtonList;
     * getCheckedIndex relies on this.
     */
    public ArrayList radioButtons;
    public JalveraDopingDialogFragmentListener listener;

    // interface
    public interface JalveraDopingDialogFragmentListener {
        void onCancel();
        void onSelect(int index);
    }

    /*  LIFECYCLE   */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /* init properties */
        this.radioButtonList = getArguments().getParcelableArrayList("keyRadioButtonList");
        // Bundle.getInt yields 0 when the key is absent, which would preselect the first row.
        this.selectedRadioButtonIndex = getArguments().getInt("keySelectedRadioButtonIndex");
        this.dopingId = getArguments().getInt("keyDopingId");
        this.isConstructionPackage = getArguments().getBoolean("keyIsConstructionPackage", false);
        // Saved state wins over the arguments, so a recreated dialog keeps the user's choice
        // instead of the initial preselection.
        if (savedInstanceState != null) {
            this.selectedRadioButtonIndex = savedInstanceState.getInt("keySelectedRadioButtonIndex", selectedRadioButtonIndex);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Before onCreateView has run there are no buttons, so the index from the arguments or
        // earlier state is saved unchanged.
        if (radioButtons != null) {
            selectedRadioButtonIndex = getCheckedIndex();
        }
        outState.putInt("keySelectedRadioButtonIndex", selectedRadioButtonIndex);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The rows share one view id, so the restored view state gives every row the same checked
        // state; the selection is put back from selectedRadioButtonIndex after it.
        for (int i = 0; i < radioButtons.size(); i++) {
            ((RadioButton) radioButtons.get(i)).setChecked(i == selectedRadioButtonIndex);
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        /* init  */
        View inflatedView = this.inflateLayout(inflater, container);
        // A fresh list per view creation, so buttons from a destroyed view are never read by
        // getCheckedIndex.
        this.radioButtons = new ArrayList();

        // Window.requestFeature is only accepted before content is added to the window, so the
        // window is configured here, before the view is returned.
        this.configureWindow();
        this.bindViews(inflatedView);
        // Must run after bindViews, because it writes into imageView and packageContainer.
        this.refreshContent();
        // The pop-in animation plays only on first creation, not when the dialog is rebuilt from
        // saved state.
        if (savedInstanceState == null) {
            playEntranceAnimation();
        }

        return inflatedView;
    }

    private void playEntranceAnimation() {
        // Scales from 0 to full size on both axes around the image's centre (pivot 0.5 relative to
        // itself) over 500 ms.
        ScaleAnimation scale = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        imageView.startAnimation(scale);
    }

    /*  IMPLEMENTATION   */
    public final View inflateLayout(LayoutInflater inflater, ViewGroup container) {
        // The construction-package flag picks which of the two dialog layouts is inflated.
        return isConstructionPackage ? inflater.inflate(R.layout.wi, container, false) : inflater.inflate(R.layout.xi, container, false);
    }

    private void configureWindow() {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Full-screen size with a transparent background lets the inflated layout draw its own
        // frame over the whole screen.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void bindViews(View inflatedView) {
        imageView = (ImageView) inflatedView.findViewById(R.id.hM);
        packageContainer = (LinearLayout) inflatedView.findViewById(R.id.iM);

        // Confirm reports the checked row index, which is 0 when nothing is checked, and then
        // dismisses. Without a listener, as after recreation, the click only dismisses.
        inflatedView.findViewById(R.id.gM).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int selectedIndex = getCheckedIndex();
                if (listener != null) {
                    listener.onSelect(selectedIndex);
                }
                JalveraDopingDialogFragment.this.dismiss();
            }
        });

        // If the inflated layout has no view with id jM, the thrown exception is ignored and the
        // dialog simply has no cancel handler.
        try {
            inflatedView.findViewById(R.id.jM).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCancel();
                    }
                    JalveraDopingDialogFragment.this.dismiss();
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * The bundle keys here must match the keys read in onCreate; radioButtonList must hold
     * Parcelable PriceDetails.
     */
    public static JalveraDopingDialogFragment newInstance(
            ArrayList radioButtonList,
            int radioButtonIndexToPreselect,
            int dopingId,
            boolean isConstructionPackage) {

        JalveraDopingDialogFragment dialog = new JalveraDopingDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("keyRadioButtonList", radioButtonList);
        bundle.putInt("keySelectedRadioButtonIndex", radioButtonIndexToPreselect);
        bundle.putInt("keyDopingId", dopingId);
        bundle.putBoolean("keyIsConstructionPackage", isConstructionPackage);
        dialog.setArguments(bundle);

        return dialog;
    }

    /**
     * Picks the header image by layout variant, then adds the price rows below it.
     */
    private void refreshContent() {
        if (isConstructionPackage) {
            imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.o4));
        } else {
            imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.q6));
        }
        addPriceRows();
    }

    private void addPriceRows() {
        // A null or empty list adds no rows; getCheckedIndex then returns 0 on confirm.
        if (radioButtonList != null && !radioButtonList.isEmpty()) {
            int index = 0;
            // index is advanced in the loop header, so it stays equal to the row's position in
            // radioButtons.
            for (Iterator it = radioButtonList.iterator(); it.hasNext(); ++index) {
                PriceDetails priceDetails = (PriceDetails) it.next();
                // Each row gets its own container with the row layout inflated into it, so every
                // row has its own button with id zg.
                LinearLayout rowLayout = new LinearLayout(getActivity());
                if (!isConstructionPackage) {
                    LayoutInflater.from(getActivity()).inflate(R.layout.z6, rowLayout);
                } else {
                    LayoutInflater.from(getActivity()).inflate(R.layout.y6, rowLayout);
                }
                // The buttons sit in separate parents rather than one RadioGroup, so exclusivity
                // is kept by clearing all buttons before checking the clicked one.
                rowLayout.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        uncheckAllRadioButtons();
                        ((RadioButton) v.findViewById(R.id.zg)).setChecked(true);
                    }
                });

                RadioButton radioButton = (RadioButton) rowLayout.findViewById(R.id.zg);
                radioButtons.add(radioButton);
                if (index == selectedRadioButtonIndex) {
                    radioButton.setChecked(true);
                }
                radioButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        uncheckAllRadioButtons();
                        ((RadioButton) view).setChecked(true);
                    }
                });

                TextView textViewPeriod = (TextView) rowLayout.findViewById(R.id.Bg);
                textViewPeriod.setText(formatPeriod(priceDetails));

                String finalDiscountDescription = priceDetails.getFinalDiscountDescription();
                String packageType = priceDetails.getPackageType();
                // The package type string is compared with the enum names; a null type matches
                // neither.
                boolean isDTYPEB = StoreProductType.DTYPEB.name().equals(packageType);
                boolean isDTYPEA = StoreProductType.DTYPEA.name().equals(packageType);

                TextView labelTextView = (TextView) rowLayout.findViewById(R.id.Ag);
                // The standard layout shows the discount description; the construction layout
                // shows one of two fixed strings by package type, or hides the label.
                if (!isConstructionPackage) {
                    labelTextView.setText(finalDiscountDescription);
                } else {
                    if (isDTYPEB) {
                        labelTextView.setText(this.getString(R.string.nd));
                        labelTextView.setVisibility(View.VISIBLE);
                    } else if (isDTYPEA) {
                        labelTextView.setText(this.getString(R.string.od));
                        labelTextView.setVisibility(View.VISIBLE);
                    } else {
                        labelTextView.setVisibility(View.GONE);
                    }
                }

                TextView currentTextView = (TextView) rowLayout.findViewById(R.id.Dg);
                currentTextView.setText(Model.formatCurrencyForContext(this.getContext(), priceDetails.getTotal(), CurrencyType.TL.getCurrency()));

                TextView textViewTemp = (TextView) rowLayout.findViewById(R.id.Cg);
                // The struck-through subtotal is made visible only when total and subtotal differ;
                // otherwise it keeps the visibility set in the row layout.
                if (priceDetails.getTotal() != priceDetails.getSubtotal()) {
                    textViewTemp.setVisibility(View.VISIBLE);
                }
                textViewTemp.setText(Model.formatCurrencyForContext(this.getContext(), priceDetails.getSubtotal(), CurrencyType.TL.getCurrency()));
                // The strike-through flag is OR'd in, so the view's other paint flags are kept.
                textViewTemp.setPaintFlags(textViewTemp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                packageContainer.addView(rowLayout);
            }
        }
    }

    /**
     * Ids 1 and 10 return one fixed text without the quantity, id 119 appends one unit word and
     * every other id another. For example, quantity 4 with dopingId 5 gives "4 Hafta".
     */
    public final String formatPeriod(PriceDetails priceDetails) {
        switch (this.dopingId) {
            case 1:
            case 10:
                return "İlan Yayın Süresince";
            case 119:
                return priceDetails.getQuantity() + " Adet";
            default:
                return priceDetails.getQuantity() + " Hafta";
        }
    }

    /*  HELPERS   */
    public final void uncheckAllRadioButtons() {
        // Clears every row so that only the button checked right after this stays checked.
        for (Iterator it = radioButtons.iterator(); it.hasNext(); ) {
            RadioButton radioButton = (RadioButton) it.next();
            radioButton.setChecked(false);
        }
    }

    /**
     * Returns the first checked position; with none checked it returns 0, which cannot be told
     * apart from choosing the first row.
     */
    public final int getCheckedIndex() {
        int size = radioButtons.size();
        for (int i = 0; i < size; ++i) {
            if (((RadioButton) radioButtons.get(i)).isChecked()) {
                return i;
            }
        }
        return 0;
    }

    /*  PUBLIC   */
    public void setListener(JalveraDopingDialogFragmentListener listener) {
        // Must be called again after the fragment is recreated, or the confirm and cancel clicks
        // only dismiss.
        this.listener = listener;
    }

}
