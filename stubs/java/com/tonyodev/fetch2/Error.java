/* Replacement for the unserved Fetch2 library: why a download failed. */
package com.tonyodev.fetch2;

public enum Error {
    NONE,
    /** The server answered with a status other than 2xx. */
    REQUEST_NOT_SUCCESSFUL,
    /** The connection or the file failed. */
    UNKNOWN_IO_ERROR
}
