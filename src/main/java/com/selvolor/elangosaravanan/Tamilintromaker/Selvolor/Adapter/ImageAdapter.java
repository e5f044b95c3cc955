/*
 * Shows a list of Photo objects as images, loading each photo's medium-size source with Glide. A
 * tap passes the landscape-size URL of the tapped photo to the RecyclerImageClick callback. The
 * preview and the selected image therefore come from different size variants of the same Photo.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.dataClass.pexelModel.Photo;
import com.selvolor.elangosaravanan.Tamilintromaker.R;

import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
    ArrayList<Photo> arrayList;
    Context context;
    public RecyclerImageClick recyclerImageClick;
    Bitmap bitmap;

    public interface RecyclerImageClick {
        public void imageadapterclick(String path);
    }

    public ImageAdapter(ArrayList<Photo> arrayList, Context context, RecyclerImageClick recylerImageClick) {
        this.arrayList = arrayList;
        this.context = context;
        this.recyclerImageClick = recylerImageClick;

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Precondition: each Photo's getSrc() is non-null, since this call sits outside the try
        // block below.
        String pathGif = arrayList.get(position).getSrc().getMedium();
        // Exceptions from starting the load are only logged. If one is thrown, the click listener
        // below is not attached for this bind, so the cell keeps whatever listener its view
        // already had.
        try {
            Glide.with(context).load(pathGif).into(holder.iv_gif);


            holder.iv_gif.setOnClickListener(view -> {
                // The position is read at tap time, so the URL matches the photo now in that slot
                // rather than the one first bound.
                String path = arrayList.get(holder.getBindingAdapterPosition()).getSrc().getLandscape();
                recyclerImageClick.imageadapterclick(path);
            });

        } catch (Exception ex) {
            ex.printStackTrace();
            Log.d("MYTAG:path_gif", "" + ex.getMessage());
        }
    }

    @NonNull
    @Override
    public ImageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.imgbg_adapter, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_gif;
        TextView tv_pro, tv_source, tv_area, tv_pincode;
        LinearLayout ll_lay;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_gif = itemView.findViewById(R.id.iv_gif);
            tv_pro = itemView.findViewById(R.id.tv_pro);
        }
    }
}
