/* Replacement for the unserved Fetch2 library: a result callback. */
package com.tonyodev.fetch2core;

public interface Func<R> {
    void call(R result);
}
