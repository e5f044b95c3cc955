// Stand-in for the Play Billing service: one plan of the catalogue (plans.json), old SkuDetails API.
package com.android.billingclient.api;

import org.json.JSONObject;

public class SkuDetails {
    private final JSONObject plan;

    SkuDetails(JSONObject plan) {
        this.plan = plan;
    }

    public String getTitle() {
        return plan.optString("title");
    }

    public String getPrice() {
        return plan.optString("price");
    }

    /** ISO 8601 period such as "P3D", or "" when the plan has no free trial. */
    public String getFreeTrialPeriod() {
        return plan.optString("freeTrialPeriod");
    }

    @Override
    public String toString() {
        return "SkuDetails: " + plan;
    }
}
