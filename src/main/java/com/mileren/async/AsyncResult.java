package com.mileren.async;

/**
 * The end of an asynchronous operation: its result, or the exception that it ended with.
 */
public class AsyncResult<T>
{
    private final T _result;
    private final Exception _exception;

    public AsyncResult(T result, Exception exception)
    {
        _result = result;
        _exception = exception;
    }

    public T getResult() {
        return _result;
    }

    public Exception getException() {
        return _exception;
    }
}
