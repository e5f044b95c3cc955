// Stand-in for the AdMob service (new rewarded API): the reward earned from an ad (never earned here).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
