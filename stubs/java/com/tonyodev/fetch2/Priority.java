/* Replacement for the unserved Fetch2 library: a request's priority (downloads here run in enqueue order). */
package com.tonyodev.fetch2;

public enum Priority {
    HIGH
}
