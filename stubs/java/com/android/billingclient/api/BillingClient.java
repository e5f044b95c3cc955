/*
 * Stand-in for the Play Billing service. It answers UNPAID: the connection always succeeds, the
 * plan catalogue comes from plans.json (a class-path resource beside this file), purchase queries
 * return the purchases in OWNED_PURCHASES (empty), and launchBillingFlow buys nothing (the
 * PurchasesUpdatedListener gets USER_CANCELED with a null list). Every callback arrives on the
 * main looper.
 *
 * OWNED_PURCHASES is written only by tests, to make the stand-in report a purchase; nothing in
 * the app's code fills it, and launchBillingFlow never adds to it.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class BillingClient {

    /** Purchases the user owns. Empty by default; only tests write it. */
    public static final List<Purchase> OWNED_PURCHASES = new ArrayList<>();

    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    public interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public interface ProductType {
        String SUBS = "subs";
    }

    private static JSONArray catalogue;
    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
    }

    /** Details of the requested plans of that type, in the order asked; ids not in the catalogue are left out. */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus) {
            JSONObject plan = plan(sku);
            if (plan != null && plan.optString("type").equals(params.type)) {
                details.add(new SkuDetails(plan));
            }
        }
        post(() -> responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), details));
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(owned(skuType));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> purchases = owned(params.productType);
        post(() -> responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), purchases));
    }

    /** No payment sheet exists here: the flow ends at once as if the user had cancelled it. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result = new BillingResult(BillingResponseCode.USER_CANCELED, "No payment service");
        if (listener != null) {
            post(() -> listener.onPurchasesUpdated(result, null));
        }
        return result;
    }

    /** Acknowledges an owned purchase with that token; any other token is not owned. */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        for (Purchase purchase : OWNED_PURCHASES) {
            if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                purchase.acknowledged = true;
                code = BillingResponseCode.OK;
            }
        }
        BillingResult result = new BillingResult(code, code == BillingResponseCode.OK ? "" : "Item not owned");
        post(() -> responseListener.onAcknowledgePurchaseResponse(result));
    }

    /** Owned purchases whose product the catalogue lists with that type. */
    private static List<Purchase> owned(String type) {
        List<Purchase> purchases = new ArrayList<>();
        for (Purchase purchase : OWNED_PURCHASES) {
            JSONObject plan = plan(purchase.productId);
            if (plan != null && plan.optString("type").equals(type)) {
                purchases.add(purchase);
            }
        }
        return purchases;
    }

    private static JSONObject plan(String productId) {
        if (catalogue == null) {
            try (InputStream in = BillingClient.class.getResourceAsStream("plans.json")) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                catalogue = new JSONArray(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("plans.json unreadable", e);
            }
        }
        for (int i = 0; i < catalogue.length(); i++) {
            JSONObject plan = catalogue.optJSONObject(i);
            if (plan.optString("productId").equals(productId)) {
                return plan;
            }
        }
        return null;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
