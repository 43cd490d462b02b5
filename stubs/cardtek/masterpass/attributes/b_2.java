/*
 * Stand-in for the Masterpass SDK's field-type enum (vendor library not served here; the project
 * names it by its minified name b_2): which value a MasterPassEditText holds.
 */
package cardtek.masterpass.attributes;

public enum b_2 {
    CARDNUMBER,
    CVV,
    OTP
}
