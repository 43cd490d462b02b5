/*
 * Stand-in for the Masterpass SDK's ServiceError (vendor library not served here).
 * The service's refusal: the stand-in answers not-registered or unpaid with it.
 */
package cardtek.masterpass.response;

/**
 * Only refNo, responseCode and responseDesc can be set, through the constructor, so every other
 * getter returns null in this stub.
 */
public class ServiceError {

    private String refNo;
    private String responseCode;
    private String responseDesc;
    private String internalRespCode;
    private String internalRespDesc;
    private String mdStatus;
    private String mdErrorMsg;
    private String cardUniqueId;
    private String cardIssuerName;
    private String maskedPan;
    private String errorCode;
    private String errorDesc;

    public ServiceError(String refNo, String responseCode, String responseDesc) {
        this.refNo = refNo;
        this.responseCode = responseCode;
        this.responseDesc = responseDesc;
    }

    public String getRefNo() {
        return refNo;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDesc() {
        return responseDesc;
    }

    public String getInternalRespCode() {
        return internalRespCode;
    }

    public String getInternalRespDesc() {
        return internalRespDesc;
    }

    public String getMdStatus() {
        return mdStatus;
    }

    public String getMdErrorMsg() {
        return mdErrorMsg;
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

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDesc() {
        return errorDesc;
    }
}
