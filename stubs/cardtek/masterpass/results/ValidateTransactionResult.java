/*
 * Stand-in for the Masterpass SDK's ValidateTransactionResult (vendor library not served here).
 * The stand-in validates no transaction, so it never answers with this result.
 */
package cardtek.masterpass.results;

public class ValidateTransactionResult {

    private String refNo;
    private String token;
    private String cardUniqueId;

    public String getRefNo() {
        return refNo;
    }

    public String getToken() {
        return token;
    }

    public String getCardUniqueId() {
        return cardUniqueId;
    }
}
