/*
 * Defines the checked exceptions that the API client throws. An abstract base mirrors the four
 * standard Exception constructors, and nested subclasses each name one kind of failure so callers
 * can catch them apart. Most subclasses only pass a message or cause upward.
 * ServiceRequestFailedException also keeps the server's error code and an optional parsed error
 * body for the handler to inspect.
 */
package com.jalvera.api;

import com.jalvera.arch.api.ApiResponseError;

import javax.annotation.CheckForNull;

/**
 * Being abstract, this type is only ever thrown through one of its nested subclasses, and as a
 * checked Exception every caller must catch or declare it.
 */
public abstract class JalveraApiException extends Exception {
    private static final long serialVersionUID = 1;

    public static class ClientInternalException extends JalveraApiException {
        private static final long serialVersionUID = 1;


        public ClientInternalException(String detailMessage) {
            super(detailMessage);
        }

        public ClientInternalException(String detailMessage, Throwable e) {
            super(detailMessage, e);
        }

        public ClientInternalException(Throwable e) {
            super(e);
        }
    }

    public static class HttpRequestFailedException extends JalveraApiException {
        private static final long serialVersionUID = 1;

        public HttpRequestFailedException(Throwable cause) {
            super(cause);
        }
    }

    public static class IllegalRequestException extends JalveraApiException {
        private static final long serialVersionUID = 1;

        public IllegalRequestException(String detailMessage) {
            super(detailMessage);
        }

        public IllegalRequestException(String detailMessage, Throwable e) {
            super(detailMessage, e);
        }

        public IllegalRequestException(Throwable e) {
            super(e);
        }
    }

    public static class LoginCancelledException extends JalveraApiException {
        private static final long serialVersionUID = 1;

        public LoginCancelledException() {
        }
    }

    public static class LogoutInProgressException extends JalveraApiException {
        private static final long serialVersionUID = 1;

        public LogoutInProgressException() {
        }
    }

    public static class ServiceRequestFailedException extends JalveraApiException {
        private static final long serialVersionUID = 1;
        /**
         * May be null when no error body was parsed, so handlers should check it before reading it
         * and fall back on errorCode.
         */
        @CheckForNull
        public final ApiResponseError error;
        public final String errorCode;

        public ServiceRequestFailedException(String errorCode, @CheckForNull ApiResponseError error) {
            // The message is just the code with a prefix; for example, code "E42" gives "Error
            // code: E42".
            super("Error code: " + errorCode);
            this.errorCode = errorCode;
            this.error = error;
        }
    }

    public static class UnexpectedResponseException extends JalveraApiException {
        private static final long serialVersionUID = 1;

        public UnexpectedResponseException(String detailMessage) {
            super(detailMessage);
        }
    }

    public static final class AlreadyLoggedInException extends JalveraApiException {
        public AlreadyLoggedInException() {
            // The state name is joined into the text through string concatenation, so the message
            // always names LOGGED_IN.
            super("Log in request is unexpected in current state:" + ClientState.LOGGED_IN);
        }
    }

    /**
     * Offers every combination of message and cause, so pinning failures can wrap the underlying
     * TLS error or stand alone.
     */
    public static final class SslPinningException extends JalveraApiException {
        public SslPinningException() {
        }

        public SslPinningException(String detailMessage) {
            super(detailMessage);
        }

        public SslPinningException(Throwable cause) {
            super(cause);
        }

        public SslPinningException(String detailMessage, Throwable cause) {
            super(detailMessage, cause);
        }
    }

    public JalveraApiException() {
    }

    public JalveraApiException(String detailMessage) {
        super(detailMessage);
    }

    public JalveraApiException(String detailMessage, Throwable e) {
        super(detailMessage, e);
    }

    public JalveraApiException(Throwable e) {
        super(e);
    }
}
