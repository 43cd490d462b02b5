/*
 * Stand-in for the Masterpass SDK's InternalError (vendor library not served here).
 * An error inside the SDK itself; the stand-in reports its refusals as service errors instead.
 */
package cardtek.masterpass.response;

public class InternalError {

    private String errorCode;
    private String errorDesc;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDesc() {
        return errorDesc;
    }
}
