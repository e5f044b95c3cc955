package com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.UI;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.gson.Gson;
import com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.Adapter.HorizontalAdapter;
import com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.Adapter.VerticalAdapter;
import com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.dataClass.NestedListModel.TotalEffect;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.ABaseActivity;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.SessionManager;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.Utility;
import com.selvolor.elangosaravanan.Tamilintromaker.databinding.ActivitySelectedEffectedListBinding;

/**
 * All templates of one catalogue category, in a two-column grid. A template tap takes the same
 * path as in NestedList (preview, download, pro gate, editor).
 */
public class Selected_EffectedList extends ABaseActivity {

    ActivitySelectedEffectedListBinding binding;
    SessionManager sessionManager;
    Utility utility;
    NestedList templateOpener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectedEffectedListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        utility = new Utility(this);
        utility.controlEdgetoEdge(binding.getRoot());
        sessionManager = new SessionManager(this);

        // NestedList's own tap handling, run by an instance that is never attached: it gets this
        // screen as its context and starts the editor from here.
        templateOpener = new NestedList() {
            @Override
            public Context getContext() {
                return Selected_EffectedList.this;
            }

            @Override
            public void startActivity(Intent intent) {
                Selected_EffectedList.this.startActivity(intent);
            }
        };
        templateOpener.utility = utility;
        templateOpener.sessionManager = sessionManager;
        utility.SetInterface(templateOpener);

        // The category comes as the Gson JSON that VerticalAdapter.MoveToSelctedList wrote.
        TotalEffect totalEffect = new Gson().fromJson(getIntent().getStringExtra(VerticalAdapter.EFFECTLIST_INTENT), TotalEffect.class);
        binding.tvTitle.setText(totalEffect.getCategoryName());
        binding.rvEffecterecyler.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvEffecterecyler.setAdapter(new HorizontalAdapter(totalEffect.getEffectsList(), templateOpener, this));

        binding.tvBck.setOnClickListener(v -> finish());
        binding.ivPrime.setOnClickListener(v -> utility.moveToProActivity());

        // Subscribers get the VIP icon and no banner; everyone else the pro icon and a banner that
        // shows once an ad has loaded.
        if (sessionManager.getISpro()) {
            binding.ivPrime.setVisibility(View.GONE);
            binding.ivVip.setVisibility(View.VISIBLE);
            binding.adView.setVisibility(View.GONE);
        } else {
            binding.ivPrime.setVisibility(View.VISIBLE);
            binding.ivVip.setVisibility(View.GONE);
            binding.adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    binding.adView.setVisibility(View.VISIBLE);
                }
            });
            binding.adView.loadAd(new AdRequest.Builder().build());
        }
    }
}
