package com.jalvera.arch.data;

/**
 * Immutable holder pairing a payload with its load state and an optional error.
 */
public class DataResource<T> implements Resource<T> {

    public final DataState state;

    public final T data;

    public final Error error;


    public DataResource(final DataState state, final T data, final Error error) {
        this.state = state;
        this.data = data;
        this.error = error;
    }

    /**
     * Typed factories: the payload type follows from the argument or from the type the caller
     * expects, so the result can go straight into a LiveData of that payload type.
     */
    public static <T> DataResource<T> success(T message) {
        return new DataResource<>(DataState.SUCCESS, message, null);
    }

    /**
     * Same as success: a SUCCESS resource carrying the given data.
     */
    public static <T> DataResource<T> forSuccess(T data) {
        return success(data);
    }

    public static <T> DataResource<T> loading() {

        return new DataResource<>(DataState.LOADING, null, null);
    }

    public static <T> DataResource<T> fetching(T content) {
        return new DataResource<>(DataState.FETCHING, content, null);
    }

    /**
     * Keeps content alongside the error so a screen can still show previously loaded data.
     */
    public static <T> DataResource<T> forError(T content, Error error) {
        return new DataResource<>(DataState.ERROR, content, error);
    }

    /**
     * Same as forError: an ERROR resource with the given content and error.
     */
    public static <T> DataResource<T> error(T content, Error error) {
        return forError(content, error);
    }

    /**
     * Based only on the error field, not on state, so an ERROR resource built with a null error
     * reports no error.
     */
    @Override
    public boolean hasError() {
        return error != null;
    }

    @Override
    public T getData() {
        return data;
    }

    @Override
    public Error getError() {
        return error;
    }

    @Override
    public DataState getState() {
        return state;
    }

}
