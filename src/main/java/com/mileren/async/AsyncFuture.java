package com.mileren.async;

import java.util.concurrent.Future;

/**
 * The pending result of an operation that runs in the space.
 */
public interface AsyncFuture<T> extends Future<T>
{
}
