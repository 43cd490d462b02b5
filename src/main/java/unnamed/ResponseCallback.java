package unnamed;

import com.jalvera.arch.data.BaseCallback;

/**
 * The request callback under the name the pro menu-usage callbacks implement; the data sources
 * take it as a BaseCallback.
 */
public interface ResponseCallback<T> extends BaseCallback<T> {
}
