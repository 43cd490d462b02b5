/*
 * Stand-in for the Masterpass SDK's PurchaseResult (vendor library not served here).
 * Answer of a purchase that a test's registered card paid.
 */
package cardtek.masterpass.results;

public class PurchaseResult {

    private String refNo;
    private String token;

    public PurchaseResult(String refNo, String token) {
        this.refNo = refNo;
        this.token = token;
    }

    public String getRefNo() {
        return refNo;
    }

    public String getToken() {
        return token;
    }
}
