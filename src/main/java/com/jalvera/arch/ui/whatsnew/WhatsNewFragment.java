/*
 * Shows the release notes for the pending update in a WebView, with a progress bar that stays
 * visible until a page finishes loading and a button that sends the user to the store listing. The
 * page URL is built from the target version. The WebView saves its own state into the fragment's
 * instance-state bundle and restores it from there, so a recreated view does not reload.
 */
package com.jalvera.arch.ui.whatsnew;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.jalvera.R;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.jalvera.SupplementaryUtils;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class WhatsNewFragment extends Hilt_WhatsNewFragment {
   /**
    * The clicked view is ignored; the button opens the store listing for the update.
    */
   private void retryLoad(View view) {
      SupplementaryUtils.openStoreListing(this.requireContext());
   }

   public static WhatsNewFragment newInstance() {
      return new WhatsNewFragment();
   }

   @Override
   public int getLayoutId() {
      return R.layout.dk;
   }

   @Override
   public String getTitle() {
      return "Yeni Versiyon G\u00f6sterim Ekran\u0131";
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      View view = this.getView();
      if (view != null) {
         ((WebView)view.findViewById(R.id.DR)).saveState(outState);
      }
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      ProgressBar progressBar = (ProgressBar)view.findViewById(R.id.aS);
      view.findViewById(R.id.CR).setOnClickListener((v) -> {
         this.retryLoad(v);
      });
      progressBar.setVisibility(View.VISIBLE);
      String targetVersion = SupplementaryUtils.getTargetVersion(this.requireContext());
      WebView webView = (WebView)view.findViewById(R.id.DR);
      webView.getSettings().setJavaScriptEnabled(true);
      // On recreation the previous WebView state is restored instead of loading the page again,
      // unless no WebView state was saved.
      if (savedInstanceState == null || webView.restoreState(savedInstanceState) == null) {
         // Nothing is loaded when no update is required or the target version is null or empty.
         if (SupplementaryUtils.isUpdateRequired(this.requireContext()) && !ValidationUtilities.isNullOrEmpty(targetVersion)) {
            // Dots in the version become dashes in the file name, so version 1.2.3 maps to a page
            // ending in a-1-2-3.html.
            webView.loadUrl("https://images.example/cms/files/mobile/android/a-" + SupplementaryUtils.getTargetVersion(this.requireContext()).replace(".", "-") + ".html");
         }
      }

      webView.setWebViewClient(new WebViewClient() {
         @Override
         public void onPageFinished(WebView webView, String url) {
            // progressBar is captured from onViewCreated, so the callback always hides the bar of
            // the view it was created with.
            progressBar.setVisibility(View.GONE);
         }
      });
   }
}
