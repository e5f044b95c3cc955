/* Replacement for the unserved Fetch2 library: the state of one enqueued request. */
package com.tonyodev.fetch2;

public class Download {
    final Request request;
    volatile int progress = -1;
    volatile Error error = Error.NONE;

    Download(Request request) {
        this.request = request;
    }

    /** Percent downloaded, or -1 while the size is unknown. */
    public int getProgress() {
        return progress;
    }

    public Error getError() {
        return error;
    }
}
