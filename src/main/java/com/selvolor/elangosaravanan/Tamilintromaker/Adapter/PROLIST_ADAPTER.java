/*
 * Shows Play Billing subscription products as cards, one per ProductDetails in the list passed in.
 * Each row shows the product title without a fixed suffix and the formatted price of the last
 * pricing phase of the product's first offer. A free-trial label appears when that offer has more
 * than one phase and the first one costs zero. A tap on the card or on the forward arrow passes
 * the row's product to the AdapterClick callback. billingPeriodReadable turns the ISO 8601 period
 * of a phase into text such as "3 months".
 */
package com.selvolor.elangosaravanan.Tamilintromaker.Adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProductDetails;
import com.selvolor.elangosaravanan.Tamilintromaker.R;

import java.util.List;

/**
 * The list is kept by reference, so the caller must notify the adapter after changing it.
 */
public class PROLIST_ADAPTER extends RecyclerView.Adapter<PROLIST_ADAPTER.ViewHolder> {

    private List<ProductDetails> productList;
    private AdapterClick adapterClick;

    public PROLIST_ADAPTER(List<ProductDetails> productList, AdapterClick adapterClick) {
        this.productList = productList;
        this.adapterClick = adapterClick;
    }

    /**
     * attachToRoot is false because RecyclerView adds the row to the parent itself.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.subscription_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position indexes productList directly, so rows follow the list order exactly.
        ProductDetails product = productList.get(position);

        // ✅ Clean subscription name
        String cleanTitle = product.getTitle().replace("(Tamil intro maker)", "").trim();
        holder.tv_subname.setText(cleanTitle);

        // ✅ Get subscription offer details
        List<ProductDetails.SubscriptionOfferDetails> offerDetailsList = product.getSubscriptionOfferDetails();

        // A null or empty offer list takes the else branch, which shows "N/A" and no trial label.
        if (offerDetailsList != null && !offerDetailsList.isEmpty()) {
            // Only the first offer is shown; any later offers of the product are ignored.
            ProductDetails.SubscriptionOfferDetails offerDetails = offerDetailsList.get(0);

            // Get pricing phases
            ProductDetails.PricingPhases pricingPhases = offerDetails.getPricingPhases();
            List<ProductDetails.PricingPhase> pricingPhaseList = pricingPhases.getPricingPhaseList();

            // Last pricing phase → actual subscription price
            ProductDetails.PricingPhase regularPhase = pricingPhaseList.get(pricingPhaseList.size() - 1);
            String price = regularPhase.getFormattedPrice();
            String billingPeriod = billingPeriodReadable(regularPhase.getBillingPeriod());

            holder.tv_amount.setText(price);

            // ✅ Handle trial if available
            if (pricingPhaseList.size() > 1) {
                ProductDetails.PricingPhase firstPricingPhase = pricingPhaseList.get(0);
                // A zero micros amount marks a free phase. A paid intro phase also hides the
                // label, because only free trials get one.
                if (firstPricingPhase.getPriceAmountMicros() == 0L) { // free trial
                    String trialPeriod = billingPeriodReadable(firstPricingPhase.getBillingPeriod());
                    holder.tv_trail.setVisibility(View.VISIBLE);
                    // For example, a first phase of "P7D" shows "7 days free trial".
                    holder.tv_trail.setText(trialPeriod + " free trial");
                } else {
                    // Visibility is set in every branch because recycled holders keep the state of
                    // the row bound before.
                    holder.tv_trail.setVisibility(View.GONE);
                }
            } else {
                holder.tv_trail.setVisibility(View.GONE);
            }

            holder.tv_offerprice.setVisibility(View.GONE); // not used here

            // ✅ Click listeners
            holder.cv_card.setOnClickListener(v -> adapterClick.OnItemClick(product));
            holder.iv_forward.setOnClickListener(v -> adapterClick.OnItemClick(product));
        } else {
            Log.e("Billing", "No offer details found for " + cleanTitle);
            holder.tv_amount.setText("N/A");
            holder.tv_trail.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    /**
     * Implemented by the screen that owns the list, which decides what to do with the chosen
     * subscription.
     */
    public interface AdapterClick {
        void OnItemClick(ProductDetails selectedProduct);
    }

    /**
     * Looks up the row's views once per inflated layout, so binding does not search the view tree
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_subname, tv_amount, tv_trail, tv_offerprice;
        CardView cv_card;
        ImageView iv_forward;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_subname = itemView.findViewById(R.id.tv_subname);
            cv_card = itemView.findViewById(R.id.cv_card);
            tv_amount = itemView.findViewById(R.id.tv_amount);
            tv_trail = itemView.findViewById(R.id.tv_trail);
            iv_forward = itemView.findViewById(R.id.iv_forward);
            tv_offerprice = itemView.findViewById(R.id.tv_offerprice);
        }
    }

    // Convert ISO 8601 duration to human-readable text
    private String billingPeriodReadable(String periodIso) {
        // A period that ends in none of D, W, M or Y is returned unchanged.
        String result = periodIso;

        if (periodIso.endsWith("D")) {
            // Every "P" and the unit letter are stripped before parsing, so "P3D" gives "3 days".
            // A combined period such as "P1Y2M" leaves "1Y2" here, and parseInt throws
            // NumberFormatException, which is not caught.
            int days = Integer.parseInt(periodIso.replace("P", "").replace("D", ""));
            // The "s" is added only when the count is above 1, so "P1D" gives "1 day".
            result = days + " day" + (days > 1 ? "s" : "");
        } else if (periodIso.endsWith("W")) {
            int weeks = Integer.parseInt(periodIso.replace("P", "").replace("W", ""));
            result = weeks + " week" + (weeks > 1 ? "s" : "");
        } else if (periodIso.endsWith("M")) {
            int months = Integer.parseInt(periodIso.replace("P", "").replace("M", ""));
            result = months + " month" + (months > 1 ? "s" : "");
        } else if (periodIso.endsWith("Y")) {
            int years = Integer.parseInt(periodIso.replace("P", "").replace("Y", ""));
            result = years + " year" + (years > 1 ? "s" : "");
        }

        return result;
    }
}
