/*
 * Shows a terms and conditions page in a BaseWebView. newInstance stores the URL in the arguments,
 * and onCreate resolves it from saved state and arguments. onCreateView loads the URL and hides
 * the progress bar when the page finishes, and a load failure opens a message dialog. The URL is
 * written to saved state so it survives recreation.
 */
package com.jalvera.ui.publishing.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment;
import com.jalvera.base.BaseWebView;
import com.jalvera.common.feature.R;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class TermsAndConditionsFragment extends Hilt_TermsAndConditionsFragment<TermsAndConditionsFragment> implements BaseWebView.CallBack {

    public static TermsAndConditionsFragment newInstance(String url) {
        Bundle arguments = new Bundle();
        arguments.putString("bundle_terms_url", url);
        TermsAndConditionsFragment f = new TermsAndConditionsFragment();
        f.setArguments(arguments);
        return f;
    }

    public ProgressBar progressBar;

    public String url;

    public final void loadUrlFromArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            url = arguments.getString("bundle_terms_url");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The restored value is read first, then replaced whenever arguments exist, so saved state
        // decides the URL only when the fragment has no arguments.
        if (savedInstanceState != null) {
            url = savedInstanceState.getString("url");
        }

        loadUrlFromArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(com.jalvera.R.layout.mh, container, false);

        BaseWebView webview = (BaseWebView) view.findViewById(com.jalvera.R.id.RG);
        progressBar = view.findViewById(com.jalvera.R.id.nS);
        // The load starts with this fragment as callback so onLoadFailed can report failures; the
        // client that hides the progress bar is set afterwards.
        webview.loadUrlWithCallBack(url, this);

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        return view;
    }

    @Override
    public void onPageLoaded() {

    }

    @Override
    public void onLoadFailed() {
        // Shows the failure dialog under the tag "tncLoadFailed", built from string resources,
        // with zero passed in two of the resource positions.
        MessageDialogFragment.showDialogFromResources(this,
                "tncLoadFailed",
                0,
                R.string.Z2,
                com.jalvera.R.string.ew,
                com.jalvera.R.string.gw,
                0,
                com.jalvera.R.string.fw);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("url", url);
    }
}
