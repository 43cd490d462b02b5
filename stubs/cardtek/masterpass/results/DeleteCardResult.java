/*
 * Stand-in for the Masterpass SDK's DeleteCardResult (vendor library not served here).
 * Answer of deleteCard.
 */
package cardtek.masterpass.results;

public class DeleteCardResult {

    private String refNo;

    public DeleteCardResult(String refNo) {
        this.refNo = refNo;
    }

    public String getRefNo() {
        return refNo;
    }
}
