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
     * Raw-typed factories; callers get an unchecked DataResource and must cast the payload
     * themselves.
     */
    public static DataResource success(Object message) {
        return new DataResource(DataState.SUCCESS, message, null);
    }

    public static DataResource loading() {
        return new DataResource(DataState.LOADING, null, null);
    }

    public static DataResource fetching(Object content) {
        return new DataResource(DataState.FETCHING, content, null);
    }

    /**
     * Keeps content alongside the error so a screen can still show previously loaded data.
     */
    public static DataResource forError(Object content, Error error) {
        return new DataResource(DataState.ERROR, content, error);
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
