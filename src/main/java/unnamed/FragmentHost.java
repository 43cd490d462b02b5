package unnamed;

/**
 * The same host as {@link DialogHost}, under the name the fragment-side callers use.
 */
public interface FragmentHost extends DialogHost {
}
