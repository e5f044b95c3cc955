/* Replacement for the unserved Fetch2 library: a URL to download into a file. */
package com.tonyodev.fetch2;

public class Request {
    final String url;
    final String file;
    Priority priority = Priority.HIGH;
    NetworkType networkType = NetworkType.ALL;

    public Request(String url, String file) {
        this.url = url;
        this.file = file;
    }

    public void setPriority(Priority priority) {
        this.priority = priority;
    }

    public void setNetworkType(NetworkType networkType) {
        this.networkType = networkType;
    }
}
