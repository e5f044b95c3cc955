/* Replacement for the unserved Fetch2 library: which networks a request may use (any, here). */
package com.tonyodev.fetch2;

public enum NetworkType {
    ALL
}
