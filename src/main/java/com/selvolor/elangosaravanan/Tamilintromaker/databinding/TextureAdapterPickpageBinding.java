/*
 * Binds the texture_adapter_pickpage layout, a CardView root holding one ImageView, iv_texture.
 * Either inflate overload builds the tree and passes its root to bind. bind returns a binding
 * through the private constructor when iv_texture is found and throws a NullPointerException with
 * its resource name when it is not.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvolor.elangosaravanan.Tamilintromaker.R;

/**
 * Backing binding for {@code texture_adapter_pickpage.xml}.
 */
public final class TextureAdapterPickpageBinding implements ViewBinding {
  @NonNull private final CardView rootView;

  /**
   * Looked up under iv_texture, as in TextureAdapterBinding, but here the root must be a CardView.
   */
  @NonNull public final ImageView ivTexture;

  private TextureAdapterPickpageBinding(@NonNull CardView rootView, @NonNull ImageView ivTexture) {
    this.rootView = rootView;
    this.ivTexture = ivTexture;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextureAdapterPickpageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextureAdapterPickpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.texture_adapter_pickpage, parent, false);
    // Needs a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextureAdapterPickpageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only iv_texture is checked, so the thrown message can only name that id.
    missingId: {
      id = R.id.iv_texture;
      ImageView ivTexture = ViewBindings.findChildViewById(rootView, id);
      if (ivTexture == null) {
        break missingId;
      }

      // A root of another type fails this cast with ClassCastException.
      return new TextureAdapterPickpageBinding((CardView) rootView, ivTexture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
