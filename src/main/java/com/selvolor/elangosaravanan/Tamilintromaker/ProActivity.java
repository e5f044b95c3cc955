/*
 * Shows the subscription screen: a looping background video and a horizontal list of subscription
 * products fetched from Google Play Billing. onCreate builds the BillingClient with this activity
 * as the purchase listener and connects. On a successful setup it queries four subscription SKUs,
 * and the async result installs the adapter on the RecyclerView. Tapping a card launches the
 * billing flow; Play reports back through onPurchasesUpdated, handlePurchase acknowledges the
 * purchase, and the acknowledgement listener shows the success dialog whose button restarts the
 * app from the splash screen.
 */
package com.selvolor.elangosaravanan.Tamilintromaker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.ABaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ProActivity extends ABaseActivity implements PurchasesUpdatedListener {
    ImageView iv_back;
    PROLIST_ADAPTER prolist_adapter;
    RecyclerView rv_pro;
    LinearLayoutManager linearLayoutManager;
    /**
     * Built once in onCreate with setListener(this), so every purchase result arrives in
     * onPurchasesUpdated; used later for the SKU query, for launching the purchase flow and for
     * acknowledging purchases.
     */
    private BillingClient billingClient;
    /**
     * Replaced wholesale by the list returned from the SKU query; the adapter keeps its own
     * reference to that same list.
     */
    List<SkuDetails> SKULIST = new ArrayList<>();
    /**
     * Assigned in onCreate and passed to every acknowledgePurchase call, so handlePurchase depends
     * on onCreate having run first.
     */
    AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener;
    Dialog alert_loading;
    VideoView v_video;
    MediaController mediaController;
    String TAG = "Pro_activity";
    /**
     * Playback position in milliseconds, captured in onPause and sought to in onResume.
     */
    int stopPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pro);
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rv_pro = findViewById(R.id.rv_pro);
        iv_back = findViewById(R.id.iv_back);
        linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        billingClient = BillingClient.newBuilder(getApplicationContext()).enablePendingPurchases().setListener(this).build();
        acknowledgePurchaseResponseListener = new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(BillingResult BillingResult) {
                // 0 is BillingResponseCode.OK; only then is the user told and the success dialog
                // shown, and any other code is just logged with its debug message.
                if (BillingResult.getResponseCode() == 0) {
                    Toast.makeText(getApplicationContext(), "Payment successful ", Toast.LENGTH_LONG).show();
                    PAYMENTSUCCESS();


                } else {
                    Log.i("MAINACTIVITYY", "onAcknowledgePurchaseResponse: -> response code : " + BillingResult.getResponseCode() + " error_message : " + BillingResult.getDebugMessage());

                }
            }
        };

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();


            }
        });

        v_video = findViewById(R.id.v_video);
        // raw video resource id
        Uri uri = Uri.parse(("android.resource://" + getApplicationContext().getPackageName() + "/2131689473"));
        mediaController = new MediaController(this);
        mediaController.setAnchorView(v_video);
        v_video.setMediaController(mediaController);
        v_video.setVideoURI(uri);
        v_video.requestFocus();
        // Playback is started before the prepared listener is attached; looping is switched on
        // once the player is prepared, so the video repeats instead of stopping at its end.
        v_video.start();
        v_video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
            }
        });
        // The controller stays attached but hidden, so no playback controls appear over the video.
        mediaController.setVisibility(View.GONE);
        v_video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.setLooping(true);
            }
        });

        // The connection is asynchronous, and the SKU query runs only from this callback with an
        // OK response; a disconnect is ignored, so the list stays empty if setup fails.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult response) {
                Log.d("getResponseCode", "" + response.getResponseCode());
                if (response.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    List<String> skuList = new ArrayList<>();
                    skuList.add("tamil_3month");
                    skuList.add("tamil_6month");
                    skuList.add("tamil_12month");
                    skuList.add("tamil_1month");
                    SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                    // The four product IDs are queried as the subscription type, not as one-time
                    // products.
                    params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
                    billingClient.querySkuDetailsAsync(params.build(),
                            new SkuDetailsResponseListener() {
                                @Override
                                public void onSkuDetailsResponse(BillingResult billingResult,
                                                                 List<SkuDetails> skuDetailsList) {
                                    // The callback replaces both the shared list and the adapter.
                                    // skuDetailsList is read without checking billingResult, so
                                    // the code relies on it being non-null here.
                                    SKULIST = skuDetailsList;
                                    prolist_adapter = new PROLIST_ADAPTER(skuDetailsList);
                                    rv_pro.setAdapter(prolist_adapter);
                                    prolist_adapter.notifyDataSetChanged();
                                    Log.d("skuDetailsList", "" + skuDetailsList.toString());


                                }
                            });

                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
        // Runs as soon as startConnection returns, before the SKU callback, so prolist_adapter is
        // normally still null here and the list stays empty until the query callback sets a real
        // adapter.
        rv_pro.setLayoutManager(linearLayoutManager);
        rv_pro.setAdapter(prolist_adapter);

    }


    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
        // Cancelled or failed flows and a null purchase list are ignored; each returned purchase
        // is handled in turn.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        }
    }

    void handlePurchase(Purchase purchase) {
        // Pending purchases are skipped. Only PURCHASED ones get the toast, and an already
        // acknowledged one gets the toast but no acknowledgement.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            Toast.makeText(getApplicationContext(), "PAYMENT SUCESS", Toast.LENGTH_LONG).show();
            // Acknowledge the purchase if it has not been acknowledged yet
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                // Acknowledgement is asynchronous; its result goes to
                // acknowledgePurchaseResponseListener, which shows the success dialog on OK.
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
            }


        }

    }

    /**
     * An inner, non-static adapter, so its click handler can reach billingClient and the activity
     * to launch the billing flow.
     */
    public class PROLIST_ADAPTER extends RecyclerView.Adapter<PROLIST_ADAPTER.ViewHolder> {
        List<SkuDetails> skulist;

        /**
         * Keeps the caller's list by reference; a null list would throw at the size log.
         */
        public PROLIST_ADAPTER(List<SkuDetails> arrayList) {
            Log.d("PROACTIVITY", "arrayList.." + arrayList.size());

            skulist = arrayList;
        }


        @Override
        @NonNull
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Log.d("PROACTIVITY", "Rv_Child_Active.." + viewType);

            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.subscription_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.tv_subname.setText(skulist.get(position).getTitle());
            holder.tv_amount.setText(skulist.get(position).getPrice());
            // Trial periods are ISO 8601 durations, so "P3D" is a three-day trial. Every other
            // SKU, including ones with no trial, is labelled "50% Offer".
            if (skulist.get(position).getFreeTrialPeriod().equals("P3D")) {

                holder.tv_trail.setVisibility(View.VISIBLE);
                holder.tv_trail.setText("3 Days free trial");

            } else {
                holder.tv_trail.setText("50% Offer");
                holder.tv_trail.setVisibility(View.VISIBLE);

            }
            holder.cv_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The position is read at click time through getAdapterPosition rather than
                    // the bound position, so a card that has moved still buys the SKU now shown
                    // there.
                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()

                            .setSkuDetails(skulist.get(holder.getAdapterPosition())).build(); //set sku of list in billilng
                    billingClient.launchBillingFlow(ProActivity.this, billingFlowParams);


                }
            });


        }

        @Override
        public int getItemCount() {
            Log.d("arraylistsize", "" + skulist.size());
            return skulist.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            CardView cv_card;
            TextView tv_subname, tv_amount, tv_trail;


            public ViewHolder(View itemView) {
                super(itemView);
                tv_subname = itemView.findViewById(R.id.tv_subname);
                cv_card=itemView.findViewById(R.id.cv_card);
                tv_amount = itemView.findViewById(R.id.tv_amount);
                tv_trail = itemView.findViewById(R.id.tv_trail);


            }
        }
    }


    /**
     * Builds and shows a centered, untitled dialog from payment_sucess. Its button closes every
     * activity in the task with finishAffinity and starts Splash_screen, so the app reloads after
     * a purchase.
     */
    void PAYMENTSUCCESS() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ProActivity.this);
        builder.setCancelable(false);

        View mView = getLayoutInflater().inflate(R.layout.payment_sucess, null);
        Button bt_restart = mView.findViewById(R.id.bt_restart);

        bt_restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finishAffinity();
               startActivity(new Intent(getApplicationContext(), Splash_screen.class));


            }
        });
        builder.setView(mView);

        alert_loading = builder.create();
        alert_loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert_loading.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationnew;
        Window window = alert_loading.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        // Clears the blur-behind flag so the window behind the dialog is not blurred.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        // This overrides the builder's setCancelable(false), so the back key can still dismiss the
        // dialog.
        alert_loading.setCancelable(true);


        alert_loading.show();

    }


    @Override
    public void onPause() {
        Log.d(TAG, "onPause called");
        super.onPause();
        // The position is saved before pausing so that onResume can continue from the same spot.
        stopPosition = v_video.getCurrentPosition(); //stopPosition is an int
        v_video.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume called");
        // On first launch stopPosition is still 0, so playback starts from the beginning.
        v_video.seekTo(stopPosition);
        v_video.start();
    }
}
