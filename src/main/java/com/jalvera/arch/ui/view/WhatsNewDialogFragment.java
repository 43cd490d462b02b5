/*
 * Shows a title-less dialog with a transparent background that loads a release-notes page for the
 * target version into a JavaScript-enabled web view, plays a scale-in animation on a logo, and
 * offers close and rate actions. onCreateView inflates and binds the views before any other code
 * touches the fields, then either restores the web view from saved state or loads the page fresh,
 * and onSaveInstanceState writes that state back. Closing notifies the optional Listener before
 * dismissing, while the rate action opens the store listing for the app's own package.
 */
package com.jalvera.arch.ui.view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.jalvera.R;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.jalvera.SupplementaryUtils;
import com.jalvera.base.BaseWebView;

public class WhatsNewDialogFragment extends DialogFragment {

    public BaseWebView webView;
    public Button closeButton;
    public Button rateButton;
    public TextView messageText;
    public ProgressBar progressBar;
    public ImageView logoImage;
    public View rateLayout;

    public Listener listener;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.ik, null, false);
        configureWindow();
        bindViews(v);
        animateLogo();
        // With no saved state the page is loaded fresh; if restoreState returns null because
        // nothing usable came back from the bundle, the page is loaded again rather than leaving
        // the view blank.
        if(savedInstanceState == null) {
            loadWebContent();
        } else if (webView.restoreState(savedInstanceState) == null) {
            loadWebContent();
        }

        final String targetVersion = SupplementaryUtils.getTargetVersion(getActivity().getApplicationContext());
        final String messageString = getActivity().getString(R.string.Iy, targetVersion);
        // The rate row is shown only when a target version exists and an update is required;
        // otherwise both views keep the visibility the layout gives them.
        if (!ValidationUtilities.isEmpty(targetVersion) && SupplementaryUtils.isUpdateRequired(getActivity())) {
            rateLayout.setVisibility(View.VISIBLE);
            rateButton.setVisibility(View.VISIBLE);
        }
        if (!ValidationUtilities.isEmpty(targetVersion)) {
            messageText.setText(messageString);
        }
        // Hides the progress bar each time a page finishes loading.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(final WebView view, final String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        closeButton.setOnClickListener(this::onCloseClick);
        rateButton.setOnClickListener(this::onRateClick);
        return v;
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // webView stays null until bindViews has run, so state is saved only once the view has
        // been created.
        if (webView != null) {
            webView.saveState(outState);
        }
    }

    public final void configureWindow() {
        // requestFeature has to be called before the dialog's content is set, which is why
        // configureWindow runs inside onCreateView, before the view is returned.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    private void bindViews(final View v) {
        webView = v.findViewById(R.id.n1);
        progressBar = v.findViewById(R.id.rr);
        logoImage = v.findViewById(R.id.Gf);
        closeButton = v.findViewById(R.id.tb);
        rateLayout = v.findViewById(R.id.M5);
        rateButton = v.findViewById(R.id.k00);
        messageText = v.findViewById(R.id.bS);

        webView.getSettings().setJavaScriptEnabled(true);
    }

    private void animateLogo(){
        // Grows the logo from zero to full size around its centre over 500 ms.
        final ScaleAnimation scale = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        logoImage.startAnimation(scale);
    }

    private void onCloseClick(final View v){
        closeWithCallback();
    }

    public final void onRateClick(final View v){
        openStore();
    }

    @Override
    public void show(final FragmentManager manager, final String tag) {
        super.show(manager, tag);
    }

    public final void loadWebContent() {
        // Dots in the version become hyphens in the page name; for example, a target version of
        // 4.2.1 gives a file named a-4-2-1.html.
        webView.loadUrl("https://image5.classifieds.example/cms/files/mobile/android/a-" + SupplementaryUtils.getTargetVersion(getActivity().getApplicationContext()).replace(".", "-") + ".html");
    }

    public void openStore() {
        final String appPackageName = getActivity().getPackageName();
        // Tries the market: scheme first so an installed store app can handle it; if no activity
        // handles that intent, it falls back to the web listing.
        try {
            getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (final ActivityNotFoundException anfe) {
            getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    public final void closeWithCallback(){
        // The listener runs before dismiss, while the fragment is still shown.
        if(listener != null) {
            listener.onDismissed();
        }
        dismiss();
    }

    public void setListener(final Listener listener) {
        this.listener = listener;
    }

    public interface Listener {

        void onDismissed();

    }
}
