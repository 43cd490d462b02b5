/*
 * Shows an agreement in a dialog as a title plus HTML in a web view, and reports which button was
 * pressed, or that the dialog was cancelled, to a host implementing Listener. buildDialog reads
 * the result tag from the arguments, inflates the view, and then either starts a fetch through
 * loadAgreement or, when rebuilt from saved state, restores the web view and title that
 * onSaveInstanceState stored. The fetch completes in GetThirdPartyAgrementCallback, which caches
 * the agreement and renders it. Each result goes to the listener with the dialog's tag and the
 * result tag.
 */
package com.jalvera.ui.accountmng;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jalvera.R;
import com.jalvera.arch.util.fragment.FragmentUtilities;
import com.jalvera.base.BaseAlertDialogFragment;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.BaseWebView;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.agreement.request.AgreementType;
import com.jalvera.model.agreement.response.Agreement;

public class ConfirmationWebViewDialog extends BaseAlertDialogFragment<ConfirmationWebViewDialog> implements DialogInterface.OnClickListener {

  private TextView titleView;
  private BaseWebView webView;

  private String webViewTitle;
  /**
   * Null until the fetch succeeds, and loadAgreement uses it to choose between requesting and
   * rendering. It is not written to the saved bundle, so after recreation the content comes only
   * from the restored web view state.
   */
  private Agreement agreement;
  private String resultTag;

  /**
   * Builds the arguments that buildDialog reads. Without them resultTag stays null and listeners
   * receive null.
   */
  public static Bundle createArguments(String tag) {
    Bundle bundle = new Bundle();
    bundle.putString("resultTag", tag);
    return bundle;
  }

  public interface Listener {
    void onDialogResult(String dialogTag, Result result, String resultTag);
  }

  @Override
  public void onSaveInstanceState(Bundle bundle) {
    super.onSaveInstanceState(bundle);
    webView.saveState(bundle);
    bundle.putString("webViewTitle", webViewTitle);
  }

  @Override
  public void buildDialog(Bundle savedInstanceState, AlertDialog.Builder builder, LayoutInflater inflater) {
    if (getArguments() != null) {
      this.resultTag = getArguments().getString("resultTag");
    }

    View rootView = inflater.inflate(R.layout.x5, null, false);
    titleView = (TextView) rootView.findViewById(R.id.jW);
    webView = (BaseWebView) rootView.findViewById(R.id.z20);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setDefaultTextEncodingName("utf-8");

    // A null bundle means first creation, so the agreement is fetched. Otherwise the title and
    // page come back from the bundle and no request is sent.
    if (savedInstanceState == null) {
      loadAgreement();
    } else {
      this.webViewTitle = savedInstanceState.getString("webViewTitle");
      webView.restoreState(savedInstanceState);
      titleView.setText(webViewTitle);
    }

    builder.setView(rootView);
    // Only a positive button is set, so buttons added here never reach the neutral and negative
    // branches of onClick.
    builder.setPositiveButton("Kabul Ediyorum", this);
  }

  private void loadAgreement() {
    if (agreement == null) {
      sendRequest(getModel().services.agreementService.getAgreement(AgreementType.IYZICO_SUBMERCHANT_AGREEMENT), new GetThirdPartyAgrementCallback());
    } else {
      titleView.setText(webViewTitle);
      webView.loadHtmlBase64(agreement.getContent());
    }
  }

  @Override
  public void onCancel(DialogInterface dialogInterface) {
    super.onCancel(dialogInterface);
    Listener listener = FragmentUtilities.findHost(this, Listener.class);

    // When no host implements Listener, the cancellation is not reported.
    if (listener == null) {
      return;
    }

    Result result = Result.CANCELLED;
    listener.onDialogResult(getTag(), result, resultTag);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    Listener listener = FragmentUtilities.findHost(this, Listener.class);

    if (listener == null) {
      return;
    }

    final Result result;
    // Maps the button constant to a Result. Any other value returns without notifying the
    // listener.
    switch (which) {
      case AlertDialog.BUTTON_POSITIVE:
        result = Result.POSITIVE_BUTTON_CLICKED;
        break;

      case AlertDialog.BUTTON_NEUTRAL:
        result = Result.NEUTRAL_BUTTON_CLICKED;
        break;

      case AlertDialog.BUTTON_NEGATIVE:
        result = Result.NEGATIVE_BUTTON_CLICKED;
        break;

      default:
        return;
    }

    listener.onDialogResult(getTag(), result, resultTag);
  }

  /**
   * Static, so BaseCallback hands the dialog in instead of the callback holding it. On success it
   * stores the agreement and title and then renders them, the same steps as the cached branch of
   * loadAgreement.
   */
  public static class GetThirdPartyAgrementCallback extends BaseCallback<ConfirmationWebViewDialog, Agreement> {

    @Override
    public void onSucceeded(ConfirmationWebViewDialog dialog, Request req, Agreement agreement) {
      dialog.agreement = agreement;
      dialog.webViewTitle = dialog.agreement.getTitle();
      dialog.titleView.setText(dialog.webViewTitle);
      dialog.webView.loadHtmlBase64(dialog.agreement.getContent());
    }
  }

  public enum Result {
    POSITIVE_BUTTON_CLICKED,
    NEUTRAL_BUTTON_CLICKED,
    NEGATIVE_BUTTON_CLICKED,
    CANCELLED;

    public static Result[] all() {
      return new Result[]{POSITIVE_BUTTON_CLICKED, NEUTRAL_BUTTON_CLICKED, NEGATIVE_BUTTON_CLICKED, CANCELLED};
    }
  }
}
