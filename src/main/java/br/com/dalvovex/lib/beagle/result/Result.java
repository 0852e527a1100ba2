/*
 * The constructor is private, so every instance comes from one of the two factories: success keeps
 * the data with no error, and failure keeps the error with null data.
 */
package br.com.dalvovex.lib.beagle.result;

/**
 * Outcome of a call: done with its data, or failed with an ErrorResult that carries the message.
 */
public class Result<T> {
    private final T data;
    private final ErrorResult error;

    private Result(T data, ErrorResult error) {
        this.data = data;
        this.error = error;
    }

    public static <T> Result<T> success(T data) {
        return new Result<>(data, null);
    }

    public static <T> Result<T> failure(ErrorResult error) {
        return new Result<>(null, error);
    }

    public boolean isDone() {
        // Whether a result is done depends on the error alone, so success(null) is still done,
        // with null data.
        return error == null;
    }

    public T getData() {
        return data;
    }

    public ErrorResult getError() {
        return error;
    }

    /**
     * Only the message is kept.
     */
    public static final class ErrorResult {
        private final String message;

        public ErrorResult(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}
