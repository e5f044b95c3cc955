// Stand-in for the AdMob service: an ad request carries nothing, since no ad is ever served.
package com.google.android.gms.ads;

public class AdRequest {
    /** Code reported by every load: the stand-in never has an ad to fill a request. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
