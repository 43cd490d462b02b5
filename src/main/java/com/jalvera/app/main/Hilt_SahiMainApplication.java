/*
 * Base application class that owns the singleton component. Its supplier builds
 * DaggerSahiMainApplication_HiltComponents_SingletonC with an ApplicationContextModule wrapping
 * this application whenever the manager asks for one. onCreate calls inject before super.onCreate,
 * so the injected members are set before ApiApplication's onCreate runs.
 */
package com.jalvera.app.main;

import com.jalvera.base.ApiApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SahiMainApplication extends ApiApplication implements GeneratedComponentManagerHolder {

    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get()  {
            return DaggerSahiMainApplication_HiltComponents_SingletonC.builder()
                    .applicationContextModule(new ApplicationContextModule(Hilt_SahiMainApplication.this)).build();
            }
        });


    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    public boolean injected = false;

    public void inject() {
        if (!injected) {
            // The flag is set before the component is asked to inject, so a second call, even one
            // made during injection, does nothing.
            injected = true;
            ((SahiMainApplication_GeneratedInjector) generatedComponent()).injectApplication((SahiMainApplication) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }
}
