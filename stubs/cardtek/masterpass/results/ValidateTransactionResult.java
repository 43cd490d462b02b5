/*
 * Stand-in for the Masterpass SDK's ValidateTransactionResult (vendor library not served here).
 * The stand-in validates no transaction, so it never answers with this result.
 */
package cardtek.masterpass.results;

import java.io.Serializable;

/** Serializable, since the app hands it back to the payment screen in an Intent. */
public class ValidateTransactionResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private String token;

    public String getToken() {
        return token;
    }
}
