/*
 * Stand-in for the Masterpass SDK's ValidateTransaction3DResult (vendor library not served here).
 * The stand-in validates no 3D Secure transaction, so it never answers with this result.
 */
package cardtek.masterpass.results;

public class ValidateTransaction3DResult {

    private String token;

    public String getToken() {
        return token;
    }
}
