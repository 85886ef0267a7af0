package com.mileren.async;

/**
 * Called once an asynchronous operation ends.
 */
public interface AsyncFutureListener<T>
{
    void onResult(AsyncResult<T> result);
}
