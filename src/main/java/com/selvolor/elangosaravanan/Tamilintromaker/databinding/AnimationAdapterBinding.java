/*
 * Binds the animation_adapter layout, a CardView root holding a LinearLayout and two TextViews, to
 * typed fields. inflate builds the tree and hands it to bind, which takes llAnimadapter from the
 * root itself. It then looks up the remaining three views by id and throws with the first missing
 * id's name.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvolor.elangosaravanan.Tamilintromaker.R;

public final class AnimationAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView object as rootView: it is the root itself, not a separate child
   * found by id.
   */
  @NonNull
  public final CardView llAnimadapter;

  @NonNull
  public final LinearLayout llLayslect;

  @NonNull
  public final TextView tvNameanim;

  @NonNull
  public final TextView tvText;

  private AnimationAdapterBinding(@NonNull CardView rootView, @NonNull CardView llAnimadapter,
      @NonNull LinearLayout llLayslect, @NonNull TextView tvNameanim, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.llAnimadapter = llAnimadapter;
    this.llLayslect = llLayslect;
    this.tvNameanim = tvNameanim;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimationAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimationAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the CardView root for bind; attaching is
    // done separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.animation_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimationAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException even when all child ids exist; the root needs no id check of its own.
      CardView llAnimadapter = (CardView) rootView;
      // Ids are tried in the order ll_layslect, tv_nameanim, tv_text, and the first missing one is
      // the one reported.
      id = R.id.ll_layslect;
      LinearLayout llLayslect = ViewBindings.findChildViewById(rootView, id);
      if (llLayslect == null) {
        break missingId;
      }

      id = R.id.tv_nameanim;
      TextView tvNameanim = ViewBindings.findChildViewById(rootView, id);
      if (tvNameanim == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as llAnimadapter.
      return new AnimationAdapterBinding((CardView) rootView, llAnimadapter, llLayslect, tvNameanim,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
