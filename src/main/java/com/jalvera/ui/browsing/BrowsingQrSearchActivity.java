/*
 * Runs a camera QR scan and routes the decoded text by the caller's action extra. The login action
 * validates the QR login JSON and posts it. The classified-detail action resolves a link into a
 * classified id and opens that classified's detail. Any other caller gets the raw text back as the
 * activity result. onCreate reads the extras, binds the views and starts the CaptureManager, which
 * then follows the activity lifecycle. Server replies arrive through the two static callbacks,
 * which call back into the activity to finish the flow.
 */
package com.jalvera.ui.browsing;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.jalvera.api.UserPreferences;
import com.jalvera.api.Utilities;
import com.jalvera.arch.manager.SharedPreferencesProvider;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.barcode.CaptureManager;
import com.jalvera.arch.util.barcode.CompoundBarcodeView;
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.FailBehavior;
import com.jalvera.common.bridge.Platform;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.base.client.entity.QrLoginObject;
import com.jalvera.model.deeplink.entity.ClientRouteKeyValuePair;
import com.jalvera.model.deeplink.response.ClientRoute;
import com.jalvera.model.request.SearchTypePrimary;
import com.jalvera.model.request.SearchTypeSECONDARY;
import com.jalvera.model.request.SearchTypeView;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Iterator;
import java.util.List;

@AndroidEntryPoint
public class BrowsingQrSearchActivity extends Hilt_BrowsingQrSearchActivity<BrowsingQrSearchActivity> {
   /**
    * Intent extra keys. COMING_FROM_ACTIVITY carries one of the two action values below, and those
    * values are compared case-insensitively.
    */
   public static String BUNDLE_INFO_TEXT = "BUNDLE_INFO_TEXT";
   public static String BUNDLE_RESPONSE = "BUNDLE_RESPONSE";
   public static String COMING_FROM_ACTIVITY = "coming_from_activity";
   public static String CLASSIFIED_DETAIL_ACTION = "classified_detail_action";
   public static String QR_LOGIN_ACTION = "qr_login_action";
   /**
    * One shared Gson from Utilities, used to parse scanned QR login JSON.
    */
   public static final Gson GSON = Utilities.createGson();
   public ImageView flashButton;
   public boolean hasFlash;
   public ImageView backButton;
   public CaptureManager captureManager;
   public CompoundBarcodeView barcodeView;
   public boolean torchOn;
   public String infoText;
   public String comingFrom;
   public TextView infoTextView;

   /**
    * comingFrom must be non-null here, because equalsIgnoreCase is called on it. For the detail
    * action, text without "classifieds.example" is rejected with a toast before any request is
    * sent.
    */
   public final void handleScanResult(String result) {
      if (this.comingFrom.equalsIgnoreCase(QR_LOGIN_ACTION)) {
         this.handleQrLogin(result);
      } else if (this.comingFrom.equalsIgnoreCase(CLASSIFIED_DETAIL_ACTION)) {
         if (result.contains("classifieds.example")) {
            this.sendRequest(this.getModel().supplementaryModel.getClientRouteRequest(result), new CheckUrlCallback());
         } else {
            AlertUtil.showToast(this, this.getString(com.jalvera.R.string.Mj));
            this.finish();
         }
      } else {
         // Any other caller receives the raw scanned text under BUNDLE_RESPONSE with RESULT_OK.
         Intent intent = new Intent();
         intent.putExtra(BUNDLE_RESPONSE, result);
         this.setResult(Activity.RESULT_OK, intent);
         this.finish();
      }
   }

   /**
    * Keeps torchOn, the button icon and the torch state in step. On a device without a flash, it
    * only shows a toast.
    */
   public final void onFlashButtonClick(View view) {
      if (this.hasFlash) {
         if (!this.torchOn) {
            this.torchOn = true;
            this.flashButton.setImageResource(com.jalvera.R.drawable.O);
            this.barcodeView.setTorchOn();
         } else {
            this.torchOn = false;
            this.flashButton.setImageResource(com.jalvera.R.drawable.N);
            this.barcodeView.setTorchOff();
         }
      } else {
         AlertUtil.showToast(this, this.getString(com.jalvera.R.string.ob));
      }
   }

   /**
    * The dialog is not cancelable, so its positive button, which finishes the activity, is the
    * only way to close it.
    */
   public final void showInvalidQrDialog() {
      (new AlertDialog.Builder(this)).setTitle(com.jalvera.common.feature.R.string.Z2).setMessage(com.jalvera.R.string.wF).setCancelable(false).setPositiveButton(com.jalvera.R.string.xF, (dialogInterface, which) -> {
         this.onErrorDialogPositiveClick(dialogInterface, which);
      }).show();
   }

   public final void handleQrLogin(String result) {
      // A cheap substring check before parsing: both key names must appear in the text, or the
      // scan is rejected.
      if (!result.contains("loginToken") || !result.contains("secretKey")) {
         AlertUtil.showToast(this, this.getString(com.jalvera.R.string.Mj));
         this.finish();
         return;
      }

      try {
         QrLoginObject qrLoginObject = GSON.fromJson(result, QrLoginObject.class);
         if (!ValidationUtilities.isEmpty(qrLoginObject.getSecretKey())) {
            UserPreferences userPreferences = new UserPreferences(this);
            String authToken = userPreferences.getAuthToken();
            // The scanned login token is replaced with the stored auth token. The request goes out
            // only when user information and a non-empty token are both present.
            if (this.getModel().getUserInformation() != null && !ValidationUtilities.isEmpty(authToken)) {
               qrLoginObject.setLoginToken(userPreferences.getAuthToken());
               this.sendRequest(this.getModel().supplementaryModel.getQrLoginRequest(qrLoginObject), new QrLoginCallback());
            }
         } else {
            AlertUtil.showToast(this, this.getString(com.jalvera.R.string.Mj));
            this.finish();
         }
      } catch (JsonSyntaxException exception) {
         AlertUtil.showToast(this, this.getString(com.jalvera.R.string.Mj));
         this.finish();
      }

   }

   /**
    * Scans every routing parameter; if several carry the key "classifiedId", the last one wins.
    */
   public final void handleClientRoute(ClientRoute route) {
      Iterator iterator = route.getRoutingParameters().iterator();
      String classifiedId = null;

      while (iterator.hasNext()) {
         ClientRouteKeyValuePair pair = (ClientRouteKeyValuePair)iterator.next();
         if (pair.getKey().equals("classifiedId")) {
            classifiedId = pair.getValue().getAsString();
         }
      }

      // The search-type log is written before detail opens, joining the primary, secondary and
      // view types with "/". Long.parseLong throws NumberFormatException on a non-numeric id.
      if (classifiedId != null) {
         SharedPreferencesProvider.getSearchTypeLogPrefences(this.getApplicationContext()).edit().putString("SEARCH_TYPE_LOG", SearchTypePrimary.QR + "/" + SearchTypeSECONDARY.QR + "/" + SearchTypeView.LIST).apply();
         this.executeAction(this.getModel().classifieds.classifiedDetailAction(Long.parseLong(classifiedId), this.getString(com.jalvera.R.string.z2)));
         this.setResult(Activity.RESULT_OK, new Intent());
         this.finish();
      } else {
         this.showInvalidQrDialog();
      }

   }

   public final void initClickListeners() {
      this.backButton.setOnClickListener((view) -> {
         this.onBackButtonClick(view);
      });
      this.flashButton.setOnClickListener((view) -> {
         this.onFlashButtonClick(view);
      });
   }

   public final void setupBarcodeView() {
      // The callback ignores result points, and an empty decoded text is dropped without any
      // handling.
      BarcodeCallback callback = new BarcodeCallback() {
         @Override
         public void possibleResultPoints(List resultPoints) {
         }

         @Override
         public void barcodeResult(BarcodeResult barcodeResult) {
            String result = barcodeResult.getText();
            if (ValidationUtilities.isEmpty(result)) {
               return;
            }
            BrowsingQrSearchActivity.this.handleScanResult(result);
         }
      };
      this.barcodeView.decodeSingle(callback);
   }

   public final void hideFlashButtonIfUnsupported() {
      if (!this.hasFlash) {
         this.flashButton.setVisibility(View.GONE);
      }
   }

   /**
    * Returns early when the view is missing. The action-specific message is applied after
    * infoText, so it wins when comingFrom matches either action.
    */
   public final void updateInfoText() {
      if (this.infoTextView == null) {
         return;
      }
      if (!TextUtils.isEmpty(this.infoText)) {
         this.infoTextView.setText(this.infoText);
      }

      if (TextUtils.isEmpty(this.comingFrom)) {
         return;
      }

      String action = this.comingFrom;
      if (action.equalsIgnoreCase(QR_LOGIN_ACTION)) {
         this.infoTextView.setText(com.jalvera.R.string.Bw);
      } else if (action.equalsIgnoreCase(CLASSIFIED_DETAIL_ACTION)) {
         this.infoTextView.setText(com.jalvera.R.string.Aw);
      }
   }

   public final void onBackButtonClick(View view) {
      this.onBackPressed();
   }

   public final void onErrorDialogPositiveClick(DialogInterface dialogInterface, int which) {
      this.finish();
   }

   public final void onQrLoginSuccess() {
      AlertUtil.showToast(this, this.getString(com.jalvera.R.string.Cw));
      Intent intent = new Intent(this, BrowsingFeaturedClassifiedsActivity.class);
      // On every platform except the one compared here, FLAG_ACTIVITY_CLEAR_TOP is set. An
      // existing featured-classifieds activity in the task is then reused, and the activities
      // above it are closed.
      if (!Platform.TOGG.equals(this.getAppConfigProvider().getPlatform())) {
         intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      }
      this.startActivity(intent);
      this.finish();
   }

   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(com.jalvera.R.layout.b4);
      boolean hasActionBar = this.getSupportActionBar() != null;
      if (hasActionBar) {
         this.getSupportActionBar().hide();
      }

      // Throws NullPointerException if the intent carries no extras.
      this.comingFrom = this.getIntent().getExtras().getString(COMING_FROM_ACTIVITY);
      this.infoText = this.getIntent().getExtras().getString(BUNDLE_INFO_TEXT);
      // hasFlash comes from the package manager's camera-flash feature. Without it, the flash
      // button is hidden and clicks only show a toast.
      this.hasFlash = this.getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.camera.flash");
      this.backButton = (ImageView)this.findViewById(com.jalvera.R.id.vb);
      this.infoTextView = (TextView)this.findViewById(com.jalvera.R.id.CH);
      this.flashButton = (ImageView)this.findViewById(com.jalvera.R.id.AB);
      this.barcodeView = (CompoundBarcodeView)this.findViewById(com.jalvera.R.id.N2);
      // The capture manager needs barcodeView to be bound already. It is initialized from the
      // intent and the saved state before decoding starts, and the scan callback is attached after
      // that.
      this.captureManager = new CaptureManager(this, this.barcodeView);
      this.captureManager.initializeFromIntent(this.getIntent(), savedInstanceState);
      this.captureManager.decode();
      this.setupBarcodeView();
      this.updateInfoText();
      this.hideFlashButtonIfUnsupported();
      this.initClickListeners();
   }

   public void onDestroy() {
      this.captureManager.onDestroy();
      super.onDestroy();
   }

   /**
    * Capture is paused before super.onPause, mirroring onResume, which resumes capture after
    * super.onResume.
    */
   public void onPause() {
      this.captureManager.onPause();
      super.onPause();
   }

   public void onResume() {
      super.onResume();
      this.captureManager.onResume();
   }

   public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      this.captureManager.onSaveInstanceState(outState);
   }

   /**
    * Uses the base callback's default failure handling; a successful reply hands the route to
    * handleClientRoute.
    */
   public static final class CheckUrlCallback extends BaseCallback<BrowsingQrSearchActivity, ClientRoute> {
      public CheckUrlCallback() {
      }

      @Override
      public void onSuccess(BrowsingQrSearchActivity activity, Request request, ClientRoute route) {
         activity.handleClientRoute(route);
      }
   }

   public static final class QrLoginCallback extends BaseCallback<BrowsingQrSearchActivity, Boolean> {
      public QrLoginCallback() {
         // Failures use SHOW_ERROR_AND_CLOSE, and on success the base handler's onSuccess runs
         // before the activity reacts.
         super(FailBehavior.SHOW_ERROR_AND_CLOSE, false);
      }

      @Override
      public void onSuccess(BrowsingQrSearchActivity activity, Request request, Boolean result) {
         super.onSuccess(activity, request, result);
         activity.onQrLoginSuccess();
      }
   }
}
