/*
 * Shows a list of videos, each described by a HashMap of string fields, as cards whose image Glide
 * loads from the picture_id value. A tap on a card reads the tapped row's three video URLs, three
 * sizes and id from the map. It then passes them to the RecylerVideoclick callback supplied at
 * construction.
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

import com.airbnb.lottie.TextDelegate;
import com.bumptech.glide.Glide;
import com.selvolor.elangosaravanan.Tamilintromaker.R;

import java.util.ArrayList;
import java.util.HashMap;

public class Video_Adapter extends RecyclerView.Adapter<Video_Adapter.ViewHolder> {
    /**
     * Each map is read by fixed keys: video_url_small, video_url_medium, video_url_large,
     * size_small, size_medium, size_large, id and picture_id. A missing key yields null, which is
     * passed on unchanged.
     */
    ArrayList<HashMap<String, String>> arrayList;
    Context context;
    String TAG="VideoAdapter";
    RecylerVideoclick recylerVideoclick;

    /**
     * Callback for a card tap. All seven parameters are Strings, so the compiler cannot catch
     * swapped arguments, and callers and implementers must agree on this exact order.
     */
    public interface RecylerVideoclick{
        public void video_itemclicked(String videourlSmall,String videourlLarge,String videourlMedium,String size_large,
                                      String size_small,String size_medium,String id);
    }

    public Video_Adapter(ArrayList<HashMap<String, String>> arrayList,Context context,RecylerVideoclick recylerVideoclick){
        this.arrayList=arrayList;
        this.context=context;
        this.recylerVideoclick=recylerVideoclick;

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String path=arrayList.get(position).get("video_url_small");
        String pictureid=arrayList.get(position).get("picture_id");
        // The picture_id value is handed to Glide as the load source, so it must be something
        // Glide can resolve, such as a URL.
        Glide.with(context).load(pictureid).into(holder.vv_video);

        holder.cv_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each value is read using the position at tap time, so a tap after a notified
                // list change still reads the row the card now shows.
                String videourlSmall = arrayList.get(holder.getAdapterPosition()).get("video_url_small");
                String videourlLarge = arrayList.get(holder.getAdapterPosition()).get("video_url_large");
                String videourlMedium = arrayList.get(holder.getAdapterPosition()).get("video_url_medium");

                String size_large = arrayList.get(holder.getAdapterPosition()).get("size_large");
                String size_small = arrayList.get(holder.getAdapterPosition()).get("size_small");
                String size_medium = arrayList.get(holder.getAdapterPosition()).get("size_medium");
                String id = arrayList.get(holder.getAdapterPosition()).get("id");

                // Arguments go small, large and medium URL, then large, small and medium size,
                // then id, matching the interface's parameter order.
                recylerVideoclick.video_itemclicked(videourlSmall,videourlLarge,videourlMedium,size_large,size_small,size_medium,id);
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_list_adapter, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView vv_video;
        CardView cv_card;
        TextView tv_frame;
        TextDelegate textDelegate;

        public ViewHolder(View itemView) {
            super(itemView);

            vv_video=itemView.findViewById(R.id.vv_video);
            cv_card=itemView.findViewById(R.id.cv_card);
            tv_frame=itemView.findViewById(R.id.tv_frame);

        }
    }
}
