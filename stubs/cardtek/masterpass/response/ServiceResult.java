/*
 * Stand-in for the Masterpass SDK's ServiceResult (vendor library not served here).
 * A request to verify the user (one-time password); the stand-in asks for none.
 */
package cardtek.masterpass.response;

import java.io.Serializable;

public class ServiceResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private String refNo;
    private String responseCode;
    private String responseDesc;
    private String cardUniqueId;
    private String cardIssuerName;
    private String maskedPan;
    private String token;

    public String getRefNo() {
        return refNo;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDesc() {
        return responseDesc;
    }

    public String getCardUniqueId() {
        return cardUniqueId;
    }

    public String getCardIssuerName() {
        return cardIssuerName;
    }

    public String getMaskedPan() {
        return maskedPan;
    }

    public String getToken() {
        return token;
    }
}
