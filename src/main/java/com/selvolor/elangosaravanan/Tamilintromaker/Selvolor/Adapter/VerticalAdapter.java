/*
 * Builds a vertical list of effect categories, each row holding a title and its own horizontal
 * RecyclerView of effects backed by HorizontalAdapter. Taps on single effects go straight to the
 * HorizontalAdapterInterface passed in. Taps on a row's title, arrow or invisible overlay open
 * Selected_EffectedList with that whole category serialized as JSON. The Context used for the
 * nested adapters and for starting the activity is captured in onCreateViewHolder, so it stays
 * null until the first holder is created.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.UI.Selected_EffectedList;
import com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.dataClass.NestedListModel.TotalEffect;
import com.selvolor.elangosaravanan.Tamilintromaker.databinding.NestedVerticalAdapterItemBinding;

import java.util.ArrayList;

public class VerticalAdapter extends RecyclerView.Adapter<VerticalAdapter.VerticalHolder> {
    /**
     * Intent extra key under which MoveToSelctedList stores the category JSON.
     */
    public static String EFFECTLIST_INTENT = "effect_List";
    ArrayList<TotalEffect> arraylist;
    Context context;
    HorizontalAdapter.HorizontalAdapterInterface horizontanInterfcae;

    public VerticalAdapter(ArrayList<TotalEffect> arraylist, HorizontalAdapter.HorizontalAdapterInterface horizontanInterfcae) {
        this.arraylist = arraylist;
        this.horizontanInterfcae = horizontanInterfcae;
    }

    public class VerticalHolder extends RecyclerView.ViewHolder {
        private NestedVerticalAdapterItemBinding binding;

        public VerticalHolder(NestedVerticalAdapterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }


    @NonNull
    @Override
    public VerticalHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stored here because the constructor takes no Context. onBindViewHolder and
        // MoveToSelctedList both depend on it, and RecyclerView always creates a holder before
        // binding it.
        context = parent.getContext();
        NestedVerticalAdapterItemBinding adapterItemBinding = NestedVerticalAdapterItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new VerticalHolder(adapterItemBinding);

    }

    @Override
    public void onBindViewHolder(@NonNull VerticalHolder holder, int position) {

        int listSize = arraylist.get(position).getEffectsList().size();

        String categoryname = arraylist.get(position).getCategoryName();
        holder.binding.tvCatTitle.setText(categoryname);


        // A new layout manager and HorizontalAdapter are made on every bind, so a recycled row
        // never keeps showing the previous category's effects.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.binding.rvRecylerviewhorizontal.setLayoutManager(layoutManager);
        HorizontalAdapter adapter = new HorizontalAdapter(arraylist.get(position).getEffectsList(), horizontanInterfcae, context);
        holder.binding.rvRecylerviewhorizontal.setAdapter(adapter);

        holder.binding.tvInvisibleview.setOnClickListener(view -> {
            MoveToSelctedList(holder.getAdapterPosition());
        });

        holder.binding.ivForwardArrow.setOnClickListener(view -> {
            MoveToSelctedList(holder.getAdapterPosition());
        });
        holder.binding.tvCatTitle.setOnClickListener(view->{
            MoveToSelctedList(holder.getAdapterPosition());
        });


    }

    void MoveToSelctedList(int getAdapterPosition) {
        // Wraps the tapped row's name and effects list in a fresh TotalEffect, which Gson turns
        // into a single JSON string for the intent extra.
        TotalEffect effectlist = new TotalEffect(arraylist.get(getAdapterPosition).getCategoryName(),
                arraylist.get(getAdapterPosition).getEffectsList());
        Gson gson = new Gson();
        Intent intent = new Intent(context, Selected_EffectedList.class);
        intent.putExtra(EFFECTLIST_INTENT, gson.toJson(effectlist));
        context.startActivity(intent);
    }


    @Override
    public int getItemCount() {
        return arraylist.size();
    }


}
