// Stand-in for the AdMob service: the status handed over when initialisation completes.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
