/*
 * Stand-in for the Masterpass SDK's MasterPassServices (payment provider, vendor library not
 * served here). No bank or Masterpass server can be reached, so the account it knows is the one a
 * test registers with setTestAccount; without one it answers not-registered. A purchase is paid
 * only with a card of that test account; registering, linking and every one-time-password or
 * 3D Secure step answer not-registered or unpaid. Listeners are called back at once, on the
 * caller's thread.
 */
package cardtek.masterpass;

import android.content.Context;
import android.widget.CompoundButton;

import cardtek.masterpass.attributes.MasterPassEditText;
import cardtek.masterpass.attributes.MasterPassWebView;
import cardtek.masterpass.data.MasterPassCard;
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
import cardtek.masterpass.results.DeleteCardResult;
import cardtek.masterpass.results.GetCardsResult;
import cardtek.masterpass.results.PurchaseResult;
import cardtek.masterpass.util.ValueType;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class MasterPassServices {

    private static final String NOT_REGISTERED_STATUS = "0000000000000";
    static final String NOT_REGISTERED = "NOT_REGISTERED";
    static final String UNPAID = "UNPAID";

    private static String accountStatus = NOT_REGISTERED_STATUS;
    private static final List<MasterPassCard> cards = new ArrayList<>();

    private final Context context;
    private String msisdn;

    public MasterPassServices(Context context, String msisdn) {
        this.context = context;
        this.msisdn = msisdn;
    }

    /**
     * For tests: the Masterpass account every instance answers for, with its status (for example
     * "0111001..." for a linked one) and its saved cards. Null status forgets the account.
     */
    public static synchronized void setTestAccount(String status, List<MasterPassCard> savedCards) {
        accountStatus = status == null ? NOT_REGISTERED_STATUS : status;
        cards.clear();
        if (status != null && savedCards != null) {
            cards.addAll(savedCards);
        }
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void checkMasterPass(String token, String referenceNo, CheckMasterPassListener listener) {
        listener.onSuccess(new CheckMasterPassResult(referenceNo, currentStatus()));
    }

    public void getCards(String token, String referenceNo, GetCardsListener listener) {
        if (!hasAccount()) {
            listener.onServiceError(notRegistered(referenceNo));
            return;
        }
        synchronized (MasterPassServices.class) {
            listener.onSuccess(new GetCardsResult(referenceNo, new ArrayList<>(cards)));
        }
    }

    public void purchase(String token, String cardName, int amount, String orderNo, String referenceNo,
                         PurchaseListener listener) {
        if (findCard(cardName) == null) {
            listener.onServiceError(new ServiceError(referenceNo, UNPAID,
                    "Payment not made: the card is not a saved card of a registered account."));
            return;
        }
        listener.onSuccess(new PurchaseResult(referenceNo, UUID.randomUUID().toString()));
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
        synchronized (MasterPassServices.class) {
            MasterPassCard card = findCard(cardName);
            if (card == null) {
                listener.onServiceError(notRegistered(referenceNo));
                return;
            }
            cards.remove(card);
        }
        listener.onSuccess(new DeleteCardResult(referenceNo));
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

    private static synchronized String currentStatus() {
        return accountStatus;
    }

    private static synchronized boolean hasAccount() {
        return !NOT_REGISTERED_STATUS.equals(accountStatus);
    }

    private static synchronized MasterPassCard findCard(String cardName) {
        if (cardName == null || !hasAccount()) {
            return null;
        }
        for (MasterPassCard card : cards) {
            if (cardName.equals(card.getName())) {
                return card;
            }
        }
        return null;
    }

    private static ServiceError notRegistered(String referenceNo) {
        return new ServiceError(referenceNo, NOT_REGISTERED, "No Masterpass account is registered here.");
    }
}
