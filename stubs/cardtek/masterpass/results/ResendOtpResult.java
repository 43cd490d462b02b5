/*
 * Stand-in for the Masterpass SDK's ResendOtpResult (vendor library not served here).
 * The stand-in never sends a one-time password, so it never answers with this result.
 */
package cardtek.masterpass.results;

public class ResendOtpResult {

    private String refNo;
    private String cardIssuerName;
    private String maskedPan;

    public String getRefNo() {
        return refNo;
    }

    public String getCardIssuerName() {
        return cardIssuerName;
    }

    public String getMaskedPan() {
        return maskedPan;
    }
}
