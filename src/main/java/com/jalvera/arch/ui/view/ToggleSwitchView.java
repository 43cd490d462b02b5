package com.jalvera.arch.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.jalvera.R;

/**
 * Two-option toggle: shows the toggle switch layout (two radio buttons) inside itself.
 */
public class ToggleSwitchView extends LinearLayout {

    public ToggleSwitchView(Context context) {
        this(context, null);
    }

    public ToggleSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.Oe, this, true);
    }
}
