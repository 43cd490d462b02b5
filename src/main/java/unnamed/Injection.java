package unnamed;

import android.app.Activity;
import android.app.Application;

import dagger.android.HasAndroidInjector;

/**
 * Injects a legacy activity from its application's injector. Under Hilt the activity's generated
 * Hilt_ base has already injected it, so an application without an android injector leaves it as is.
 */
public final class Injection {

    private Injection() {
    }

    public static void inject(Activity activity) {
        Application application = activity.getApplication();
        if (application instanceof HasAndroidInjector) {
            ((HasAndroidInjector) application).androidInjector().inject(activity);
        }
    }
}
