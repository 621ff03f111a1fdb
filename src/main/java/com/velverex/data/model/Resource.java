package com.velverex.data.model;

/**
 * A value with its loading state, posted through LiveData to the screens.
 */
public class Resource<T> {

    public static final Companion Companion = new Companion();

    private final Status status;
    private final T data;
    private final String message;

    public Resource(Status status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public Status getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static final class Companion {

        private Companion() {
        }

        public <T> Resource<T> success(T data) {
            return new Resource<>(Status.SUCCESS, data, null);
        }

        public <T> Resource<T> error(String msg, T data) {
            return new Resource<>(Status.ERROR, data, msg);
        }

        public <T> Resource<T> loading(T data) {
            return new Resource<>(Status.LOADING, data, null);
        }
    }
}
