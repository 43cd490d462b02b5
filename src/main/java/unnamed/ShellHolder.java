/*
 * Abstract class declaring no fields and no methods.
 */
package unnamed;

public abstract class ShellHolder {
}
