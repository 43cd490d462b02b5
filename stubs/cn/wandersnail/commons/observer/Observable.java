/*
 * Stand-in for wandersnail commons' Observable (library not served here): keeps registered
 * observers and, for a MethodInfo, calls on each the public method of that name and parameter
 * types (only those marked @Observe when that is required), on the thread its @RunOn asks for.
 */
package cn.wandersnail.commons.observer;

import cn.wandersnail.commons.poster.MethodInfo;
import cn.wandersnail.commons.poster.PosterDispatcher;
import cn.wandersnail.commons.poster.RunOn;
import cn.wandersnail.commons.poster.ThreadMode;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Observable {

    private final List<Observer> observers = new CopyOnWriteArrayList<>();
    private final PosterDispatcher posterDispatcher;
    private final boolean observeAnnotationRequired;

    public Observable(PosterDispatcher posterDispatcher, boolean observeAnnotationRequired) {
        this.posterDispatcher = posterDispatcher;
        this.observeAnnotationRequired = observeAnnotationRequired;
    }

    public PosterDispatcher getPosterDispatcher() {
        return posterDispatcher;
    }

    public void registerObserver(Observer observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void unregisterObserver(Observer observer) {
        observers.remove(observer);
    }

    public boolean isRegistered(Observer observer) {
        return observers.contains(observer);
    }

    public void notifyObservers(MethodInfo info) {
        MethodInfo.Parameter[] parameters = info.getParameters();
        Class<?>[] types = new Class<?>[parameters.length];
        Object[] values = new Object[parameters.length];
        for (int i = 0; i < parameters.length; i++) {
            types[i] = parameters[i].getType();
            values[i] = parameters[i].getValue();
        }
        for (Observer observer : observers) {
            Method method;
            try {
                method = observer.getClass().getMethod(info.getName(), types);
            } catch (NoSuchMethodException e) {
                continue;
            }
            if (observeAnnotationRequired && !method.isAnnotationPresent(Observe.class)) {
                continue;
            }
            RunOn runOn = method.getAnnotation(RunOn.class);
            ThreadMode mode = runOn == null ? null : runOn.value();
            posterDispatcher.post(mode, () -> {
                try {
                    method.invoke(observer, values);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    throw new IllegalStateException(e.getCause());
                }
            });
        }
    }
}
