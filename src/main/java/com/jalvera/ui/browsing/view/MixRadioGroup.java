package com.jalvera.ui.browsing.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.jalvera.arch.util.device.ResourceUtilities;
import com.jalvera.model.base.entity.Section;
import com.jalvera.ui.browsing.SearchOptionsModel;

import java.util.List;

/**
 * The options of a mixed section ("shoppingOptions") in one group: a check box for each checkbox
 * element and a radio button for each value of a single-select element. A tap hands the listener
 * a bundle with the element ("element") and, for a value, its id ("id"), as the search options
 * list reads it.
 */
@SuppressLint("ViewConstructor")
public class MixRadioGroup extends LinearLayout {

    public interface OnOptionClickListener {
        void onOptionClick(View view, Bundle bundle);
    }

    public MixRadioGroup(Context context, boolean hasPadding) {
        super(context);
        setOrientation(VERTICAL);
        if (hasPadding) {
            int padding = ResourceUtilities.dpToPx(context, 16F);
            setPadding(padding, 0, padding, 0);
        }
    }

    public void bind(Section section, OnOptionClickListener listener) {
        removeAllViews();
        List<Section.Element> elements = section.getElements();
        if (elements == null) {
            return;
        }
        for (Section.Element element : elements) {
            if (SearchOptionsModel.isCheckboxElement(element)) {
                CheckBox checkBox = new CheckBox(getContext());
                checkBox.setText(element.getLabel());
                addOption(checkBox, element, element.getName(), listener);
            } else if (element.getEnumValues() != null) {
                for (Section.Element.EnumValue value : element.getEnumValues()) {
                    RadioButton radioButton = new RadioButton(getContext());
                    radioButton.setText(value.getLabel());
                    radioButton.setChecked(value.getSelected());
                    addOption(radioButton, element, value.getId(), listener);
                }
            }
        }
    }

    private void addOption(CompoundButton button, Section.Element element, String id, OnOptionClickListener listener) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putParcelable("element", element);
        button.setOnClickListener(v -> listener.onOptionClick(v, bundle));
        addView(button, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
