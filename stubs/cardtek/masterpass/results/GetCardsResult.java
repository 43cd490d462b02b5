/*
 * Stand-in for the Masterpass SDK's GetCardsResult (vendor library not served here).
 * Answer of getCards: the cards of the account a test registered.
 */
package cardtek.masterpass.results;

import cardtek.masterpass.data.MasterPassCard;
import java.util.ArrayList;

public class GetCardsResult {

    private String refNo;
    private ArrayList<MasterPassCard> cards;

    public GetCardsResult(String refNo, ArrayList<MasterPassCard> cards) {
        this.refNo = refNo;
        this.cards = cards;
    }

    public String getRefNo() {
        return refNo;
    }

    public ArrayList<MasterPassCard> getCards() {
        return cards;
    }
}
