/*
 * Stand-in for the Masterpass SDK's CardNumberTextListener (vendor library not served here):
 * a card-number MasterPassEditText tells it the leading digits as they are typed.
 */
package cardtek.masterpass.attributes;

public interface CardNumberTextListener {

    void getFirstChar(char firstChar);

    void getFirst6Chars(String first6Chars);

    void getFirst8Chars(String first8Chars);

    /** The number became shorter than six digits, so no installment offer applies any more. */
    void cancelInstallment();
}
