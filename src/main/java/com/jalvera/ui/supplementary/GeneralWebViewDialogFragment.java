/*
 * Builds an alert dialog whose custom view is a title above a JavaScript-enabled web view that
 * loads a given address. Callers pack the address, title and button texts with createArguments and
 * set that bundle as the fragment's arguments. buildDialog reads them back under the same keys, so
 * the two methods must stay in step.
 */
package com.jalvera.ui.supplementary;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jalvera.R;
import com.jalvera.base.BaseAlertDialogFragment;
import com.jalvera.base.BaseWebView;

/**
 * Dialog that shows a web page under a title, with up to two buttons that close it.
 */
public class GeneralWebViewDialogFragment extends BaseAlertDialogFragment<GeneralWebViewDialogFragment> {

    private static final String ARG_URL = "url";
    private static final String ARG_LEFT_BUTTON_TEXT = "leftButtonText";
    private static final String ARG_RIGHT_BUTTON_TEXT = "rightButtonText";
    private static final String ARG_TITLE = "title";

    /**
     * Any of the values may be null. A null or empty button text later means that button is left
     * out, so passing neither gives a dialog with no buttons.
     */
    public static Bundle createArguments(String url, CharSequence leftButtonText, CharSequence rightButtonText, CharSequence title) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_URL, url);
        bundle.putCharSequence(ARG_LEFT_BUTTON_TEXT, leftButtonText);
        bundle.putCharSequence(ARG_RIGHT_BUTTON_TEXT, rightButtonText);
        bundle.putCharSequence(ARG_TITLE, title);
        return bundle;
    }

    @Override
    public void buildDialog(Bundle savedInstanceState, AlertDialog.Builder builder, LayoutInflater inflater) {
        // Throws IllegalStateException if the fragment was shown without an arguments bundle.
        Bundle arguments = requireArguments();
        View rootView = inflater.inflate(R.layout.x5, null, false);
        TextView titleView = (TextView) rootView.findViewById(R.id.jW);
        BaseWebView webView = (BaseWebView) rootView.findViewById(R.id.z20);
        webView.getSettings().setJavaScriptEnabled(true);
        titleView.setText(arguments.getCharSequence(ARG_TITLE));
        webView.loadUrl(arguments.getString(ARG_URL));
        builder.setView(rootView);
        CharSequence leftButtonText = arguments.getCharSequence(ARG_LEFT_BUTTON_TEXT);
        CharSequence rightButtonText = arguments.getCharSequence(ARG_RIGHT_BUTTON_TEXT);
        if (!TextUtils.isEmpty(leftButtonText)) {
            // A null listener adds a button whose only effect is to dismiss the dialog.
            builder.setNegativeButton(leftButtonText, null);
        }
        if (!TextUtils.isEmpty(rightButtonText)) {
            builder.setPositiveButton(rightButtonText, null);
        }
    }
}
