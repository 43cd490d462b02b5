/*
 * Keeps a set of RadioButtons mutually exclusive wherever they sit in the view tree: each added
 * button gets a click listener that unchecks every registered button, then checks the one tapped.
 */
package com.jalvera.arch.util.ui;

import android.view.View;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.List;

public class RadioButtonGroup {

    public List<RadioButton> buttons = new ArrayList<>();

    public void addButton(RadioButton button) {
        // Replaces any click listener the button already had.
        button.setOnClickListener(createCheckListener());
        buttons.add(button);
    }

    public View.OnClickListener createCheckListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (RadioButton btn : buttons) {
                    btn.setChecked(false);
                }
                RadioButton radioButton = (RadioButton) v;
                radioButton.setChecked(true);
            }
        };
    }
}
