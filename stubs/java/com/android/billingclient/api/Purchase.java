/*
 * Stand-in for the Play Billing service: a purchase, read from a JSON text with the keys
 * "productId", "purchaseToken", "purchaseState" (a Purchase.PurchaseState value, PURCHASED when
 * absent) and "acknowledged". Only tests create purchases (see BillingClient.OWNED_PURCHASES).
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class Purchase {

    public interface PurchaseState {
        int PURCHASED = 1;
    }

    private final String json;
    final String productId;
    private final String purchaseToken;
    private final int purchaseState;
    boolean acknowledged;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        JSONObject object = new JSONObject(jsonPurchaseInfo);
        json = jsonPurchaseInfo;
        productId = object.getString("productId");
        purchaseToken = object.getString("purchaseToken");
        purchaseState = object.optInt("purchaseState", PurchaseState.PURCHASED);
        acknowledged = object.optBoolean("acknowledged");
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + json;
    }

    /** Result of the synchronous BillingClient.queryPurchases. */
    public static class PurchasesResult {
        private final List<Purchase> purchases;

        PurchasesResult(List<Purchase> purchases) {
            this.purchases = purchases;
        }

        public List<Purchase> getPurchasesList() {
            return purchases;
        }
    }
}
