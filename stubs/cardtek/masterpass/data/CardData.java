/*
 * Stand-in for the Masterpass SDK's CardData (vendor library not served here).
 * The card details a registration result carries.
 */
package cardtek.masterpass.data;

public class CardData {

    private String cardNumber;
    private String cvv;
    private Integer expiryMonth;
    private Integer expiryYear;
    private String cardholderName;

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCvv() {
        return cvv;
    }

    public Integer getExpiryMonth() {
        return expiryMonth;
    }

    public Integer getExpiryYear() {
        return expiryYear;
    }

    public String getCardholderName() {
        return cardholderName;
    }
}
