/*
 * Binds the watermark_dialog layout, a CardView root with two TextViews, tv_skipvideo and
 * tv_watchvideo, exposed as public fields. The inflate methods inflate the layout and pass its
 * root to bind, which finds both TextViews by id and either builds the binding or throws a
 * NullPointerException naming the first one absent.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvolor.elangosaravanan.Tamilintromaker.R;

/**
 * Instances hold only view references set once in the constructor, so each binding stays tied to
 * the single inflated layout it was built from.
 */
public final class WatermarkDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvSkipvideo;

  @NonNull
  public final TextView tvWatchvideo;

  private WatermarkDialogBinding(@NonNull CardView rootView, @NonNull TextView tvSkipvideo,
      @NonNull TextView tvWatchvideo) {
    this.rootView = rootView;
    this.tvSkipvideo = tvSkipvideo;
    this.tvWatchvideo = tvWatchvideo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so it returns the layout root; a true
    // attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.watermark_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_skipvideo;
      TextView tvSkipvideo = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipvideo == null) {
        break missingId;
      }

      id = R.id.tv_watchvideo;
      TextView tvWatchvideo = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchvideo == null) {
        break missingId;
      }

      // The CardView cast is checked only here, after both lookups, and throws ClassCastException
      // for any other root type.
      return new WatermarkDialogBinding((CardView) rootView, tvSkipvideo, tvWatchvideo);
    }
    // id holds the lookup that failed; getResourceName renders it as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
