/*
 * Stand-in for the Play Billing service: one subscription plan of the catalogue (plans.json),
 * new ProductDetails API. Its single offer has a free phase for the plan's trial, if any, then
 * the regular phase.
 */
package com.android.billingclient.api;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProductDetails {
    private final JSONObject plan;

    ProductDetails(JSONObject plan) {
        this.plan = plan;
    }

    public String getTitle() {
        return plan.optString("title");
    }

    /**
     * Always one offer, even for a plan whose type is not subs; Play Billing gives null for in-app
     * products.
     */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        List<PricingPhase> phases = new ArrayList<>();
        if (!plan.optString("freeTrialPeriod").isEmpty()) {
            phases.add(new PricingPhase("Free", 0L, plan.optString("freeTrialPeriod")));
        }
        phases.add(new PricingPhase(plan.optString("price"), plan.optLong("priceAmountMicros"), plan.optString("billingPeriod")));
        return Collections.singletonList(new SubscriptionOfferDetails(new PricingPhases(phases)));
    }

    public static class SubscriptionOfferDetails {
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(PricingPhases pricingPhases) {
            this.pricingPhases = pricingPhases;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static class PricingPhases {
        private final List<PricingPhase> list;

        PricingPhases(List<PricingPhase> list) {
            this.list = list;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return list;
        }
    }

    public static class PricingPhase {
        private final String formattedPrice;
        private final long priceAmountMicros;
        private final String billingPeriod;

        PricingPhase(String formattedPrice, long priceAmountMicros, String billingPeriod) {
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
            this.billingPeriod = billingPeriod;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getBillingPeriod() {
            return billingPeriod;
        }
    }
}
