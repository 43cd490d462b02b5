/*
 * Fragment that shows an offer page for a listing in a WebView and reports the bundle the user
 * picks back to the publishing flow. The host sets listingId and categoryId, and optionally
 * selectedBundleId, through setters, then calls loadOfferPage to build and load the page address.
 * When the page navigates to a finalize address, the client reads the chosen bundle id and
 * promotion type from its query, sends a trace event and asks the PublishingManager to reload.
 * Callers then read the outcome through getSelectedBundleId and getPromotionType. The manager
 * arrives through onStepManagerSet and is told about resume and state saving.
 */
package com.jalvera.ui.publishing.fragment;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jalvera.R;
import com.jalvera.arch.util.network.CookieManagerUtils;
import com.jalvera.base.ApiApplication;
import com.jalvera.databinding.PublishingFragmentXClassifiedWebviewBinding;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.publishing.PublishClassifiedWithxBundlePromotionTypeEnum;
import com.jalvera.ui.publishing.PublishingManager;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Objects;

@AndroidEntryPoint
public class XClassifiedResultWebViewFragment
        extends Hilt_XClassifiedResultWebViewFragment<XClassifiedResultWebViewFragment>
        implements PublishingManager.FragmentCallback {
    /**
     * The format has two %s slots, listing id first and category id second. loadOfferPage may
     * append a selectedBundleId query parameter after it.
     */
    public final String offerUrlFormat = "https://www.listings.example/ilan/%s/teklif?categoryId=%s";
    public PublishingFragmentXClassifiedWebviewBinding binding;
    public String listingId;
    public String categoryId;
    public String selectedBundleId;
    public String trackId;
    public PublishClassifiedWithxBundlePromotionTypeEnum promotionType;
    public PublishingManager publishingManager;
    /**
     * Installed on the WebView in onViewCreated. It turns the finalize navigation into fragment
     * state instead of letting the page load it.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The framework's default for this overload forwards the request's URL to the String
            // overload below, so both paths reach the finalize check.
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Only addresses containing the finalize marker are intercepted; every other address
            // goes to the default handling.
            if (url.contains("bundle-offer-finalize")) {
                Uri uri = Uri.parse(url);
                selectedBundleId = uri.getQueryParameter("selectedBundleId");
                // Any wizardNextStep other than exactly "Promotion", including a missing one,
                // selects PRO. A missing selectedBundleId parameter leaves the field null.
                if ("Promotion".equals(uri.getQueryParameter("wizardNextStep"))) {
                    promotionType = PublishClassifiedWithxBundlePromotionTypeEnum.STANDART;
                } else {
                    promotionType = PublishClassifiedWithxBundlePromotionTypeEnum.PRO;
                }
                sendEdr(PublishAdEdr.PublishingActions.DefaultBundleSelected.name(),
                        PublishAdEdr.PublishingPages.DefaultBundleStep.name());
                getBaseActivity().trackEventWithLabel("İlan verme", "ücretli ilan devama basıldı");
                // Relies on onStepManagerSet having supplied the manager before the user reaches
                // this step. Returning true stops the WebView from loading the finalize address
                // itself.
                publishingManager.reload();
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    };

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast assumes the host is a PublishClassifiedActivity. A null activity just leaves
        // trackId unset, and sendEdr reads the track id again on its own.
        if (getActivity() != null) {
            trackId = ((PublishClassifiedActivity)getActivity()).getTrackId();
        }
        sendEdr(PublishAdEdr.PublishingActions.DefaultBundleView.name(),
                PublishAdEdr.PublishingPages.DefaultBundleStep.name());
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any exception while tuning the settings or reading the user agent is dropped, so the
        // client below is still installed.
        try {
            WebSettings webSettings = binding.webView.getSettings();
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);
            webSettings.setDomStorageEnabled(true);
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            final String userAgent = ApiApplication.getInstance().getDevicePreferences().getUserAgent(webSettings);
            webSettings.setUserAgentString(userAgent);
        } catch (Exception e) {
        }
        binding.webView.setWebViewClient(webViewClient);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout and then binds it. DataBindingUtil.bind returns null for a layout
        // without data binding, and requireNonNull turns that into an exception.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.xh, container, false));
        Objects.requireNonNull(binding);
        return binding.getRoot();
    }

    @Override
    public void onStepManagerSet(PublishingManager manager) {
        this.publishingManager = manager;
    }

    public void loadOfferPage() {
        // Runs before loadUrl so that whatever cookies it syncs are in place for the page request.
        CookieManagerUtils.syncCookies(getContext());
        // For listing "12" and category "3" the two slots become 12 and 3, and a null id is
        // formatted as the text null. The bundle parameter starts with & because the format
        // already opens the query.
        String offerUrl = String.format(offerUrlFormat, listingId, categoryId);
        if (selectedBundleId != null) {
            offerUrl += "&selectedBundleId=" + selectedBundleId;
        }
        binding.webView.loadUrl(offerUrl);
    }

    @Override
    public void onResume() {
        // The manager hears about the resume before the framework's own handling, and only once it
        // has been set.
        if (publishingManager != null) {
            publishingManager.onFragmentResumed(this);
        }
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The pause notice is tied to state saving, not to onPause, so it fires only when the
        // system saves this fragment's state.
        if (publishingManager != null) {
            publishingManager.onFragmentPaused(this);
        }
        super.onSaveInstanceState(outState);
    }

    public void setSelectedBundleId(String selectedBundleId) {
        this.selectedBundleId = selectedBundleId;
    }

    public void setListingId(String listingId) {
        this.listingId = listingId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setPromotionType(PublishClassifiedWithxBundlePromotionTypeEnum promotionType) {
        this.promotionType = promotionType;
    }

    public PublishClassifiedWithxBundlePromotionTypeEnum getPromotionType() {
        return promotionType;
    }

    public String getSelectedBundleId() {
        return selectedBundleId;
    }

    /**
     * Builds a trace event for the given action and page and sends it with no response handler.
     * requireActivity throws if the fragment is detached, and the casts assume a
     * PublishClassifiedActivity host.
     */
    private void sendEdr(String action, String page) {
        final PublishAdEdr.PublishAdEdrRequest edrRequest = new PublishAdEdr.PublishAdEdrRequest();
        edrRequest.setPage(page);
        edrRequest.setAction(action);
        edrRequest.setTrackId(((PublishClassifiedActivity)requireActivity()).getTrackId());
        // The classified id is added only when the activity's model and that model's metadata both
        // exist.
        if (((PublishClassifiedActivity)requireActivity()).getPublishClassifiedModel() != null &&
                ((PublishClassifiedActivity)requireActivity()).getPublishClassifiedModel().getClassifiedMetaData() != null) {
            edrRequest.setClassifiedId(((PublishClassifiedActivity)requireActivity()).loadClassifiedId());
        }
        edrRequest.setClientRepo("mobil");

        sendRequest(getModel().publishing.createEdrRequest(PublishAdEdr.EdrType.trace.name(), edrRequest), null);
    }
}
