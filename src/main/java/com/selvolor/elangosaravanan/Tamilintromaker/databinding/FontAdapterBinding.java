/*
 * Binds the font_adapter layout: a CardView root holding a RelativeLayout and two TextViews.
 * inflate builds the tree and passes it to bind, which looks up the three children in the order
 * ll_layfont, tv_fonttext, tv_pro. It builds the object only if all three are found, and otherwise
 * throws naming the first one missing.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvolor.elangosaravanan.Tamilintromaker.R;

public final class FontAdapterBinding implements ViewBinding {
  /**
   * getRoot returns this typed as CardView, so callers get the card without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout llLayfont;

  @NonNull
  public final TextView tvFonttext;

  @NonNull
  public final TextView tvPro;

  private FontAdapterBinding(@NonNull CardView rootView, @NonNull RelativeLayout llLayfont,
      @NonNull TextView tvFonttext, @NonNull TextView tvPro) {
    this.rootView = rootView;
    this.llLayfont = llLayfont;
    this.tvFonttext = tvFonttext;
    this.tvPro = tvPro;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FontAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the inflater returns this layout's root, not the parent; addView
   * then attaches it only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static FontAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.font_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    // id is updated before each lookup. If ll_layfont is found but tv_fonttext is not, the break
    // leaves id at R.id.tv_fonttext and tv_pro is never searched.
    missingId: {
      id = R.id.ll_layfont;
      RelativeLayout llLayfont = ViewBindings.findChildViewById(rootView, id);
      if (llLayfont == null) {
        break missingId;
      }

      id = R.id.tv_fonttext;
      TextView tvFonttext = ViewBindings.findChildViewById(rootView, id);
      if (tvFonttext == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      TextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a CardView.
      return new FontAdapterBinding((CardView) rootView, llLayfont, tvFonttext, tvPro);
    }
    // getResourceName returns the full package:id/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
