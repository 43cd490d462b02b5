/*
 * Shows a dialog with one radio button per brand that the host supplies, so the user can pick one
 * brand to pass back to the host. The host is found through FragmentUtilities.findHost as a
 * BrandsListener. It supplies the brand list and the categories already selected, and it receives
 * the choice. onCreateDialog builds the view and buttons first, and onActivityCreated then fills
 * the radio group. Checking a radio button records its brand, which the positive button reports
 * together with brandId.
 */
package com.jalvera.ui.browsing.brandselection;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jalvera.R;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.fragment.FragmentUtilities;
import com.jalvera.base.BaseDialogFragment;
import com.jalvera.model.search.classified.entity.CategoryTreeObject;

import java.util.List;

public final class BrandsDialogFragment extends BaseDialogFragment<BrandsDialogFragment> {
    public RadioGroup radioGroup;
    public BrandsListener listener;
    /**
     * Read from the arguments in onCreate; stays 0 when the dialog was made with newInstance,
     * which sets no arguments.
     */
    public long brandId;
    /**
     * Last brand whose radio button became checked; while it is null the positive button reports
     * nothing.
     */
    public CategoryTreeObject selectedCategory;

    public static BrandsDialogFragment newInstance() {
        return new BrandsDialogFragment();
    }

    public static BrandsDialogFragment newInstanceForBrand(long brandId) {
        BrandsDialogFragment fragment = new BrandsDialogFragment();
        Bundle args = new Bundle();
        args.putLong("selected_brand_id", brandId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateDialog has assigned radioGroup, which populateBrands adds its buttons
        // to.
        populateBrands();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            brandId = args.getLong("selected_brand_id");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.X5, null, false);
        radioGroup = rootView.findViewById(R.id.bI);
        builder.setView(rootView);
        builder.setPositiveButton(getString(R.string.Y3), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // With no host or no checked brand the dialog closes without a callback.
                if (listener != null && selectedCategory != null) {
                    listener.onBrandSelected(brandId, selectedCategory);
                }
                dismiss();
            }
        });
        builder.setNegativeButton(getString(R.string.H3), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dismiss();
            }
        });
        return builder.create();
    }

    public final void populateBrands() {
        // With no host, or with no brands, there is nothing to show, so the dialog closes at once.
        listener = FragmentUtilities.findHost(this, BrandsListener.class);
        if (listener == null) {
            dismiss();
            return;
        }
        final List<CategoryTreeObject> brands = listener.getBrands();
        if (ValidationUtilities.isEmpty(brands)) {
            dismiss();
            return;
        }
        List<CategoryTreeObject> selectedCategories = listener.getSelectedCategories();
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        for (final CategoryTreeObject brand : brands) {
            final RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.pe, null, false);
            radioButton.setText(brand.getName());
            // A brand already among the selected categories (by List.contains) is shown checked
            // and disabled so it cannot be picked again; with an empty or null selection every
            // brand starts unchecked and enabled.
            final boolean disabled = !ValidationUtilities.isEmpty(selectedCategories) && selectedCategories.contains(brand);
            // Set before the change listener is attached, so this initial check does not overwrite
            // selectedCategory.
            radioButton.setChecked(disabled);
            radioButton.setEnabled(!disabled);
            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        selectedCategory = brand;
                    } else if (!radioButton.isEnabled() && !disabled) {
                        radioButton.setEnabled(true);
                    }
                }
            });
            radioGroup.addView(radioButton);
        }
    }

    /**
     * Contract the host must implement for populateBrands and the positive button to do anything.
     */
    public static interface BrandsListener {
        public List<CategoryTreeObject> getBrands();
        public List<CategoryTreeObject> getSelectedCategories();
        public void onBrandSelected(long brandId, CategoryTreeObject brand);
    }
}
