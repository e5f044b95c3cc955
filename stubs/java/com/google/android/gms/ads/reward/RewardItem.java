// Stand-in for the AdMob service (old rewarded-video API): the reward earned from a video (never earned here).
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
