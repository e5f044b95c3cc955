/* Replacement for the unserved Fetch2 library: a part of a download (this replacement downloads in one part). */
package com.tonyodev.fetch2core;

public interface DownloadBlock {
}
