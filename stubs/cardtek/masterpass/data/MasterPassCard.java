/*
 * Stand-in for the Masterpass SDK's MasterPassCard (vendor library not served here).
 * A saved card of an account. No account is known here, so no card is ever made.
 */
package cardtek.masterpass.data;

public class MasterPassCard {

    private String name;
    private String maskedPan;
    private String isMasterPassMember;
    private String cardStatus;
    private String bankIca;
    private String value2;
    private String loyaltyCode;
    private String promtCpin;
    private String productName;
    private String uniqueId;
    private String eftCode;

    public String getName() {
        return name;
    }

    public String getMaskedPan() {
        return maskedPan;
    }

    public String getIsMasterPassMember() {
        return isMasterPassMember;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public String getBankIca() {
        return bankIca;
    }

    public String getValue2() {
        return value2;
    }

    public String getLoyaltyCode() {
        return loyaltyCode;
    }

    public String getPromtCpin() {
        return promtCpin;
    }

    public String getProductName() {
        return productName;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getEftCode() {
        return eftCode;
    }
}
