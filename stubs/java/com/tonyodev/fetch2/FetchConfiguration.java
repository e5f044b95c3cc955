/* Replacement for the unserved Fetch2 library: settings of a Fetch instance. */
package com.tonyodev.fetch2;

import android.content.Context;

public class FetchConfiguration {
    final int concurrentLimit;

    private FetchConfiguration(int concurrentLimit) {
        this.concurrentLimit = concurrentLimit;
    }

    public static class Builder {
        private int concurrentLimit = 1;

        public Builder(Context context) {
        }

        /** How many downloads run at the same time. */
        public Builder setDownloadConcurrentLimit(int limit) {
            concurrentLimit = limit;
            return this;
        }

        /** Accepted; this replacement keeps no record of finished files, so there is nothing to re-check. */
        public Builder enableFileExistChecks(boolean enabled) {
            return this;
        }

        public FetchConfiguration build() {
            return new FetchConfiguration(concurrentLimit);
        }
    }
}
