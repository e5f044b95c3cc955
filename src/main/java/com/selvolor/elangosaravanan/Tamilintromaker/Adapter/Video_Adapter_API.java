/*
 * Lists API video items from maps. Each row shows the "picture_id" image through Glide and a pro
 * badge when "ispro" is "yes". A tap passes the item's three video URLs, its three sizes and its
 * id to VideoAPIItemClicked.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.TextDelegate;
import com.bumptech.glide.Glide;
import com.selvolor.elangosaravanan.Tamilintromaker.Interface.VideoItemInterface;
import com.selvolor.elangosaravanan.Tamilintromaker.R;

import java.util.ArrayList;
import java.util.HashMap;

public class Video_Adapter_API extends RecyclerView.Adapter<Video_Adapter_API.ViewHolder> {
    ArrayList<HashMap<String, String>> arrayList;
    Context context;

    VideoItemInterface onVideoItemClicked;

    /**
     * The context comes first here, unlike the Video_Adapter constructor, so callers must keep the
     * argument order straight.
     */
    public Video_Adapter_API( Context context, VideoItemInterface onVideoItemClicked, ArrayList<HashMap<String, String>> arrayList) {
        this.arrayList = arrayList;
        this.context = context;
        this.onVideoItemClicked = onVideoItemClicked;
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.video_list_adapter_api, parent, false));
    }

    @Override
    public void onBindViewHolder( ViewHolder holder, int position) {
        // The "picture_id" value itself is handed to Glide as the image source.
        String onlyimage = arrayList.get(position).get("picture_id");

        // equals is called on the map value, so an item without an "ispro" entry throws
        // NullPointerException. Any value other than exactly "yes" hides the badge.
        if (arrayList.get(position).get("ispro").equals("yes")) {
            holder.iv_pro.setVisibility(View.VISIBLE);

        }
        else {
            // Both branches set visibility because a recycled holder may still show the badge of
            // its previous item.
            holder.iv_pro.setVisibility(View.GONE);

        }

         Glide.with(context).load(onlyimage).into(holder.vv_video);
               holder.cv_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is looked up again at tap time through getAdapterPosition, so it
                // matches the row's current place in the list.
                String video_url_small = arrayList.get(holder.getAdapterPosition()).get("video_url_small");
                String video_url_large = arrayList.get(holder.getAdapterPosition()).get("video_url_large");
                String video_url_medium = arrayList.get(holder.getAdapterPosition()).get("video_url_medium");
                String video_url_size_large = arrayList.get(holder.getAdapterPosition()).get("size_large");
                String video_url_size_small = arrayList.get(holder.getAdapterPosition()).get("size_small");
                String video_url_size_medium = arrayList.get(holder.getAdapterPosition()).get("size_medium");
                String id = arrayList.get(holder.getAdapterPosition()).get("id");
                // The URLs are passed in the order small, large, medium, but the sizes in the
                // order small, medium, large. A change must keep this order as the interface
                // expects it.
                onVideoItemClicked.VideoAPIItemClicked(video_url_small, video_url_large, video_url_medium, video_url_size_small, video_url_size_medium, video_url_size_large, id);

            }
        });


    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView vv_video;
        CardView cv_card;
        TextView tv_frame;
        ImageView iv_pro;
        TextDelegate textDelegate;

        public ViewHolder( View itemView) {
            super(itemView);
            vv_video = itemView.findViewById(R.id.vv_video);
            cv_card = itemView.findViewById(R.id.cv_card);
            tv_frame = itemView.findViewById(R.id.tv_frame);
            iv_pro=itemView.findViewById(R.id.iv_pro);
        }
    }
}
