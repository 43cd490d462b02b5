/*
 * Stand-in for the Masterpass SDK's MasterPassServices (payment provider, vendor library not
 * served here). No bank or Masterpass server can be reached, so it knows no account: it answers
 * not-registered, a purchase is not paid, and registering, linking and every one-time-password or
 * 3D Secure step answer not-registered or unpaid. Listeners are called back at once, on the
 * caller's thread.
 */
package cardtek.masterpass;

import android.content.Context;
import android.widget.CompoundButton;

import cardtek.masterpass.attributes.MasterPassEditText;
import cardtek.masterpass.attributes.MasterPassWebView;
import cardtek.masterpass.interfaces.CheckMasterPassListener;
import cardtek.masterpass.interfaces.DeleteCardListener;
import cardtek.masterpass.interfaces.GetCardsListener;
import cardtek.masterpass.interfaces.LinkCardToClientListener;
import cardtek.masterpass.interfaces.PurchaseListener;
import cardtek.masterpass.interfaces.RegisterAndPurchaseListener;
import cardtek.masterpass.interfaces.RegisterCardListener;
import cardtek.masterpass.interfaces.ResendOtpListener;
import cardtek.masterpass.interfaces.UpdateUserListerner;
import cardtek.masterpass.interfaces.ValidateTransaction3DListener;
import cardtek.masterpass.interfaces.ValidateTransactionListener;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.results.CheckMasterPassResult;
import cardtek.masterpass.util.ValueType;

/**
 * Every method calls its listener before it returns and never reads its token, card, amount or
 * user arguments, so the answer never depends on the input. checkMasterPass is the only call that
 * reaches onSuccess, and it passes a fixed account status. Every other call reaches
 * onServiceError: the installment overload of purchase drops its extra arguments and answers as
 * the short purchase does, and validateTransaction3D gives a null reference number.
 */
public class MasterPassServices {

    private static final String NOT_REGISTERED_STATUS = "0000000000000";
    static final String NOT_REGISTERED = "NOT_REGISTERED";
    static final String UNPAID = "UNPAID";

    private final Context context;
    private String msisdn;

    public MasterPassServices(Context context, String msisdn) {
        this.context = context;
        this.msisdn = msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void checkMasterPass(String token, String referenceNo, CheckMasterPassListener listener) {
        listener.onSuccess(new CheckMasterPassResult(referenceNo, NOT_REGISTERED_STATUS));
    }

    public void getCards(String token, String referenceNo, GetCardsListener listener) {
        listener.onServiceError(notRegistered(referenceNo));
    }

    public void purchase(String token, String cardName, int amount, String orderNo, String referenceNo,
                         PurchaseListener listener) {
        listener.onServiceError(new ServiceError(referenceNo, UNPAID,
                "Payment not made: the card is not a saved card of a registered account."));
    }

    public void purchase(String token, String cardName, int amount, String orderNo, String referenceNo,
                         int installmentCount, String extra1, String extra2, String extra3,
                         PurchaseListener listener) {
        purchase(token, cardName, amount, orderNo, referenceNo, listener);
    }

    public void registerAndPurchase(String token, MasterPassEditText cardNumber, int expireMonth, int expireYear,
                                    int amount, String orderNo, String cardName, String referenceNo,
                                    int installmentCount, String extra1, String extra2, String cardHolderName,
                                    MasterPassEditText cvv, CompoundButton termsCondition,
                                    RegisterAndPurchaseListener listener) {
        listener.onServiceError(new ServiceError(referenceNo, UNPAID,
                "Payment not made: no payment provider can register the card here."));
    }

    public void registerCard(String token, MasterPassEditText cardNumber, int expireMonth, int expireYear,
                             String cardName, String referenceNo, String cardHolderName,
                             MasterPassEditText cvv, CompoundButton termsCondition, RegisterCardListener listener) {
        listener.onServiceError(notRegistered(referenceNo));
    }

    public void linkCardToClient(String token, String referenceNo, LinkCardToClientListener listener) {
        listener.onServiceError(notRegistered(referenceNo));
    }

    public void updateUser(String token, String value, ValueType valueType, String referenceNo,
                           UpdateUserListerner listener) {
        listener.onServiceError(notRegistered(referenceNo));
    }

    public void deleteCard(String token, String cardName, String referenceNo, DeleteCardListener listener) {
        listener.onServiceError(notRegistered(referenceNo));
    }

    public void validateTransaction(MasterPassEditText pin, String referenceNo, ValidateTransactionListener listener) {
        listener.onServiceError(new ServiceError(referenceNo, UNPAID,
                "No transaction is waiting for a one-time password."));
    }

    public void validateTransaction3D(MasterPassWebView webView, ValidateTransaction3DListener listener) {
        listener.onServiceError(new ServiceError(null, UNPAID,
                "No transaction is waiting for 3D Secure."));
    }

    public void resendOtp(String referenceNo, ResendOtpListener listener) {
        listener.onServiceError(new ServiceError(referenceNo, NOT_REGISTERED,
                "No one-time password was sent."));
    }

    private static ServiceError notRegistered(String referenceNo) {
        return new ServiceError(referenceNo, NOT_REGISTERED, "No Masterpass account is registered here.");
    }
}
