/*
 * Stand-in for the Masterpass SDK's CheckMasterPassResult (vendor library not served here).
 * Answer of checkMasterPass: the reference number and the account status of the stand-in's account.
 */
package cardtek.masterpass.results;

public class CheckMasterPassResult {

    private String refNo;
    private String accountStatus;

    public CheckMasterPassResult(String refNo, String accountStatus) {
        this.refNo = refNo;
        this.accountStatus = accountStatus;
    }

    public String getRefNo() {
        return refNo;
    }

    public String getAccountStatus() {
        return accountStatus;
    }
}
