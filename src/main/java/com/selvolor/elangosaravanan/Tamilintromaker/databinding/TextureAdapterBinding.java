/*
 * Binds the texture_adapter layout, a LinearLayout root with one ImageView, iv_texture. inflate
 * creates the tree and passes its root to bind. bind builds the binding if iv_texture is found and
 * otherwise throws a NullPointerException naming that id.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvolor.elangosaravanan.Tamilintromaker.R;

/**
 * Backing binding for {@code texture_adapter.xml}.
 */
public final class TextureAdapterBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /**
   * The only child held. TextureAdapterPickpageBinding looks up the same id, but under a CardView
   * root.
   */
  @NonNull public final ImageView ivTexture;

  private TextureAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTexture) {
    this.rootView = rootView;
    this.ivTexture = ivTexture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextureAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextureAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root; attaching happens below only
    // when asked for.
    View root = inflater.inflate(R.layout.texture_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextureAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // There is one lookup, so a failure always reports iv_texture.
    missingId: {
      id = R.id.iv_texture;
      ImageView ivTexture = ViewBindings.findChildViewById(rootView, id);
      if (ivTexture == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout.
      return new TextureAdapterBinding((LinearLayout) rootView, ivTexture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
