package unnamed;

import dagger.android.AndroidInjector;

/**
 * A legacy screen that hands on the injector for the objects it hosts (its fragments).
 */
public interface HasInjector {

    AndroidInjector<Object> injector();
}
