/*
 * Required text input built as a LinearLayout that inflates its children into itself, reads label
 * and hint from XML attributes, and treats empty text as invalid. validate() both returns the
 * result and updates the error view and required-mark colour, so one call refreshes the visible
 * state. The other methods set or read the inner EditText and redraw.
 */
package com.jalvera.ui.accountmng;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvera.R;

public class RequiredAccountMngEditTextJalvera extends LinearLayout {
    public TextView labelView;
    public TextView errorView;
    public TextView requiredMarkView;
    public EditText inputField;
    /**
     * Replaced in init by the styled attributes; TypedArray.getString returns null for an absent
     * attribute, so these can end up null.
     */
    public String labelText = "";
    public String hintText = "";

    public RequiredAccountMngEditTextJalvera(Context context) {
        this(context, null);
    }

    public RequiredAccountMngEditTextJalvera(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RequiredAccountMngEditTextJalvera(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflates with this as the root and attaches the children to it, so the lookups below
        // search the children just added.
        View view = inflater.inflate(R.layout.Ke, this);

        labelView = view.findViewById(R.id.HU);
        errorView = view.findViewById(R.id.pV);
        requiredMarkView = view.findViewById(R.id.oV);
        inputField = view.findViewById(R.id.vh);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.y0, 0, 0);
        // Any exception while reading is printed and the fields keep whatever they held before the
        // failing read.
        try {
            labelText = typedArray.getString(R.styleable.A0);
            hintText = typedArray.getString(R.styleable.z0);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // In finally, so the TypedArray is released whether or not reading succeeds.
            typedArray.recycle();
        }

        setLabel(labelText);
        setHint(hintText);

        // The error stays hidden until validate() finds an empty field.
        errorView.setVisibility(GONE);
    }

    public boolean validate() {
        // Only zero-length text fails; a single space counts as valid because isEmpty does not
        // trim.
        boolean isValid = !TextUtils.isEmpty(inputField.getText().toString());
        updateErrorVisibility(isValid);
        return isValid;
    }

    /**
     * Error visibility and mark colour always change together, so the two never disagree.
     */
    public final void updateErrorVisibility(boolean isValid) {
        if (isValid) {
            errorView.setVisibility(GONE);
            requiredMarkView.setTextColor(ContextCompat.getColor(getContext(), R.color.a2));
        } else {
            errorView.setVisibility(VISIBLE);
            requiredMarkView.setTextColor(ContextCompat.getColor(getContext(), R.color.p));
        }
    }

    public String getValue() {
        return inputField.getText().toString();
    }

    /**
     * Disables input and greys the text; the field is never enabled again here.
     */
    public void setDisabled() {
        inputField.setEnabled(false);
        inputField.setTextColor(getResources().getColor(R.color.c1));
    }

    public void setEditTextValue(String value) {
        inputField.setText(value);
        invalidate();
    }

    public void setHint(String hintText) {
        inputField.setHint(hintText);
        invalidate();
    }

    public void setLabel(String labelText) {
        labelView.setText(labelText);
        invalidate();
    }
}
