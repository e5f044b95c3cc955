/*
 * Lists video thumbnails from maps that use the keys "thumb_url", "video_url" and "video_id".
 * Glide loads each row's "thumb_url" into its image view. A tap on the card passes the row's video
 * URL and a file name built from its id to VideoItemClicked on the callback given to the
 * constructor.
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

public class Video_Adapter extends RecyclerView.Adapter<Video_Adapter.ViewHolder> {
   /**
    * Each map is one video; rows read it by key at bind time and again at tap time.
    */
   ArrayList<HashMap<String, String>> arrayList;
   Context context;

   VideoItemInterface onVideoItemClicked;

   public Video_Adapter(VideoItemInterface onVideoItemClicked,  Context context, ArrayList<HashMap<String, String>> arrayList) {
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
      return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.video_list_adapter, parent, false));
   }

   @Override
   public void onBindViewHolder( ViewHolder holder, int position) {



      Glide.with(context).load(arrayList.get(position).get("thumb_url")).into(holder.vv_video);
      holder.cv_card.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // getAdapterPosition is read at tap time, not the bound position, so a row that moved
            // since binding still reports its current item.
            String video_url = arrayList.get(holder.getAdapterPosition()).get("video_url");
            // For example, a "video_id" of "42" gives the name "42.mp4".
            String mp4img = arrayList.get(holder.getAdapterPosition()).get("video_id") + ".mp4";
            onVideoItemClicked.VideoItemClicked(video_url, mp4img);

         }
      });


   }

   /**
    * An inner class, so each holder keeps a reference to its adapter.
    */
   public class ViewHolder extends RecyclerView.ViewHolder {
      ImageView vv_video;
      CardView cv_card;
      TextView tv_frame;

      TextDelegate textDelegate;

      public ViewHolder( View itemView) {
         super(itemView);
         vv_video = itemView.findViewById(R.id.vv_video);
         cv_card = itemView.findViewById(R.id.cv_card);
         tv_frame = itemView.findViewById(R.id.tv_frame);
      }
   }


}
