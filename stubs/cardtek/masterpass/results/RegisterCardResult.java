/*
 * Stand-in for the Masterpass SDK's RegisterCardResult (vendor library not served here).
 * The stand-in registers no card with a bank, so it never answers with this result.
 */
package cardtek.masterpass.results;

import cardtek.masterpass.data.CardData;

public class RegisterCardResult {

    private String refNo;
    private String token;
    private Boolean result;
    private CardData card;

    public String getRefNo() {
        return refNo;
    }

    public String getToken() {
        return token;
    }

    public Boolean getResult() {
        return result;
    }

    public CardData getCard() {
        return card;
    }
}
