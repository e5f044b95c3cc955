/* Replacement for the unserved PRDownloader library: a failed download (the callers read nothing from it). */
package com.downloader;

public class Error {
}
