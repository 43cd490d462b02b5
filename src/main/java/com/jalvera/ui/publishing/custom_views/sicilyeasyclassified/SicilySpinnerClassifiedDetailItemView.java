/*
 * Shows a dropdown of enum options preceded by a placeholder entry at position 0, so each spinner
 * position maps to itemIds at position minus one. populateOptions builds the labels and parallel
 * ids and restores the stored selection. It then either locks the spinner, where a click shows a
 * toast, or enables it with a selection listener. Later selections call validate, which sets the
 * warning and passes the chosen id to the listener. Saved data keeps the raw spinner position,
 * which setItemData restores.
 */
package com.jalvera.ui.publishing.custom_views.sicilyeasyclassified;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.jalvera.R;
import com.jalvera.arch.util.CollectionUtils;
import com.jalvera.arch.util.adapter.SicilySpinnerAdapter;
import com.jalvera.model.base.entity.Section;
import com.jalvera.ui.publishing.ElementValue;
import com.jalvera.ui.publishing.PublishClassifiedModel;
import com.jalvera.ui.publishing.custom_views.ClassifiedDetailItemData;

import java.util.ArrayList;
import java.util.List;

public class SicilySpinnerClassifiedDetailItemView extends SicilyBaseClassifiedDetailItemView {

    /**
     * Used as the view's click handler while the spinner is disabled, so a tap explains why it
     * cannot be changed.
     */
    public OnClickListener clickListener = SicilySpinnerClassifiedDetailItemView.this::showDisabledToast;

    public boolean required;
    public Spinner spinner;
    public ArrayList itemIds;
    /**
     * Skips validation for the first selection callback, which is triggered while the stored
     * selection is being restored.
     */
    public boolean firstSelection = true;
    public SpinnerClassifiedDetailItemListener listener;
    public List enumValues;

    public SicilySpinnerClassifiedDetailItemView(Context context, String sectionId, String sectionTitle,
                                                 String hintText, ElementValue itemData, List options,
                                                 boolean required, boolean canViewEdited) {
        super(context, sectionId, sectionTitle, hintText, itemData, required, canViewEdited);
        this.required = required;

        // The title must be non-null, because the span covers its full length.
        Spannable wordToSpan = new SpannableString(sectionTitle);
        wordToSpan.setSpan(new TextAppearanceSpan(getContext(), R.style.SpinnerPromptText), 0, sectionTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spinner.setPrompt(wordToSpan);

        populateOptions(options);

        if (!canViewEdited) {
            applyTitleFormat();
        }
    }

    private void showDisabledToast(View view) {
        Toast.makeText(getContext(), getContext().getString(R.string.spinner_disabled_message), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void bindViews(View view) {
        spinner = view.findViewById(R.id.spinner);
    }

    @Override
    public boolean validate(boolean validateSectionValues) {
        // Position 0 is the placeholder, so a required spinner shows the warning until a real
        // option is chosen.
        setWarningVisibility(required && spinner.getSelectedItemPosition() <= 0);

        if (!emphasized && validateSectionValues && listener != null) {
            if (spinner.getSelectedItemPosition() > 0) {
                // Example: position 2 maps to itemIds.get(1); emphasized views never notify the
                // listener.
                listener.onItemChosen(mItemTag, (String) itemIds.get(spinner.getSelectedItemPosition() - 1));
            }
        }

        return !required || spinner.getSelectedItemPosition() > 0;
    }

    @Override
    public void setItemData(ClassifiedDetailItemData itemData) {
        // The type slot holds the spinner position written by getItemDataToSave.
        spinner.setSelection(itemData.getType());
    }

    public List<Section.Element.EnumValue> getEnumValues() {
        return enumValues;
    }

    @Override
    public ClassifiedDetailItemData getItemDataToSave() {
        return new ClassifiedDetailItemData("", spinner.getSelectedItemPosition());
    }

    @Nullable
    public String getSelectedItemId() {

        if (CollectionUtils.isCollectionNullOrEmpty(itemIds) ||
                spinner.getSelectedItemPosition() == 0) {
            return null;
        }

        return (String) itemIds.get(spinner.getSelectedItemPosition() - 1);
    }

    @Override
    public int getViewStubLayout() {
        return R.layout.sicily_spinner_classified_detail_item;
    }

    public void populateOptions(List options) {

        ArrayList<String> dataSource = new ArrayList<>();
        this.itemIds = new ArrayList<>();
        // options must be non-null and hold only Section.Element.EnumValue objects, because the
        // loop casts each one.
        this.enumValues = options;
        dataSource.add(getContext().getString(R.string.spinner_default_option));

        for (Object enumObject : options) {
            Section.Element.EnumValue option = (Section.Element.EnumValue) enumObject;
            dataSource.add(option.getLabel());
            itemIds.add(option.getId());
        }

        spinner.setAdapter(new SicilySpinnerAdapter(getContext(), dataSource));

        if (emphasized) {
            String selectedItemId = PublishClassifiedModel.getSelectedIdFromComboValue(elementValue);
            spinner.setEnabled(false);
            spinner.setClickable(false);
            spinner.setOnItemSelectedListener(null);
            // An id that is not found gives indexOf of -1, so the selection falls back to position
            // 0, the placeholder.
            spinner.setSelection(itemIds.indexOf(selectedItemId) + 1);
            setOnClickListener(this.clickListener);
        } else if (!CollectionUtils.isCollectionNullOrEmpty(options)) {
            String selectedItemId = PublishClassifiedModel.getSelectedIdFromComboValue(elementValue);
            // Preselects only an id that exists among the options; otherwise the placeholder stays
            // selected.
            if (!TextUtils.isEmpty(selectedItemId) && itemIds.contains(selectedItemId)) {
                spinner.setSelection(itemIds.indexOf(selectedItemId) + 1);
            }
            spinner.setEnabled(true);
            spinner.setClickable(true);
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                    // The initial selection made while populating is not validated
                    if (!firstSelection) {
                        validate(true);
                    }
                    firstSelection = false;

                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Any open soft keyboard is closed after each selection.
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
            // Removes the toast handler so taps reach the enabled spinner.
            setOnClickListener(null);
        } else {
            // With no options, the spinner is locked on the placeholder and a tap shows the
            // disabled toast.
            spinner.setEnabled(false);
            spinner.setClickable(false);
            spinner.setOnItemSelectedListener(null);
            spinner.setSelection(0);
            setOnClickListener(this.clickListener);
        }
    }

    @Override
    public void setRequire(boolean required) {
        this.required = required;
    }

    public void setSpinnerClassifiedDetailItemListener(SpinnerClassifiedDetailItemListener listener) {
        this.listener = listener;
    }

    public interface SpinnerClassifiedDetailItemListener {

        void onItemChosen(String sectionId, String itemId);
    }
}
