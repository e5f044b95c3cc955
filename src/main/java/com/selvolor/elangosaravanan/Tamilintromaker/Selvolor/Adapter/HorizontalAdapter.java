/*
 * Shows one category's effects as a horizontal row of cards. Each card gets a thumbnail fetched by
 * Glide, the effect id as its label, and a VIP badge for pro effects. A tap hands the tapped
 * Effects object to the HorizontalAdapterInterface given at construction. The adapter only reads
 * the list it was given.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.dataClass.NestedListModel.Effects;
import com.selvolor.elangosaravanan.Tamilintromaker.R;

import java.util.ArrayList;

public class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.ViewHolder> {

    ArrayList<Effects> arraylist;
    HorizontalAdapterInterface horizontalAdapterInterface;
    Context context;


    public interface HorizontalAdapterInterface {
        void ItemClicked(Effects effects);
    }

    public HorizontalAdapter(ArrayList<Effects> arraylist, HorizontalAdapterInterface horizontalAdapterInterface, Context context) {

        this.arraylist = arraylist;
        this.horizontalAdapterInterface = horizontalAdapterInterface;
        this.context = context;
    }

    @NonNull
    @Override
    public HorizontalAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.effect_list_seeall_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HorizontalAdapter.ViewHolder holder, int position) {
        // The thumbnail URL is a fixed base path plus the effect id and .jpg, so an id of 12 loads
        // 12.jpg from that folder; the same id also becomes the card's label below.
        String imgurl = "https://selvolor.example/Typomate/TamilIntro/PreviewVideo/thumbimages/" + arraylist.get(position).getId() + ".jpg";
        Glide.with(context).load(imgurl).centerCrop().into(holder.iv_bg_temp);
        holder.tv_categoryname.setText(arraylist.get(position).getId());

        // Only the exact lowercase string "true" shows the badge; null, "false" or "TRUE" hide it.
        // Both branches set visibility because a recycled holder keeps the previous item's state.
        if (arraylist.get(position).getIspro() != null && arraylist.get(position).getIspro().equals("true")) {
            holder.tv_vip.setVisibility(View.VISIBLE);
        } else {
            holder.tv_vip.setVisibility(View.GONE);
        }

        // The position is read when the tap happens rather than captured at bind time, so the
        // callback gets the item the card now shows after changes the adapter has been notified
        // of.
        holder.cv_card.setOnClickListener(view -> {
            horizontalAdapterInterface.ItemClicked(arraylist.get(holder.getAdapterPosition()));
        });
    }

    @Override
    public int getItemCount() {
        return arraylist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LottieAnimationView ll_lottieanim;
        TextView tv_categoryname;
        CardView cv_card;
        TextView tv_frame;
        TextView tv_vip;
        ImageView iv_bg_temp;


        public ViewHolder(View itemView) {
            super(itemView);
            ll_lottieanim = itemView.findViewById(R.id.ll_lottieanim);
            tv_categoryname = itemView.findViewById(R.id.tv_categoryname);
            cv_card = itemView.findViewById(R.id.cv_card);
            tv_frame = itemView.findViewById(R.id.tv_frame);
            iv_bg_temp = itemView.findViewById(R.id.iv_bg_temp);
            tv_vip = itemView.findViewById(R.id.tv_vip);
        }
    }
}
