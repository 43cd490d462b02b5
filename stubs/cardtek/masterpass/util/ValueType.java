/*
 * Stand-in for the Masterpass SDK's ValueType (vendor library not served here):
 * what an updateUser call changes.
 */
package cardtek.masterpass.util;

public enum ValueType {
    ADD_USER_ID
}
