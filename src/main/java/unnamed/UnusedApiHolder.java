/*
 * Abstract class that declares no state and no behaviour.
 */
package unnamed;

public abstract class UnusedApiHolder {
}
