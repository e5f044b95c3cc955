/*
 * Binds the views of the alert_dialoge layout, whose root is a CardView, to final fields: a
 * Button, an ImageButton, a LinearLayout and two TextViews. inflate builds the tree and passes its
 * root to bind. bind looks up each view by id in turn and creates the binding only if all five are
 * present; otherwise it throws with the name of the first missing id.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvolor.elangosaravanan.Tamilintromaker.R;

public final class AlertDialogeBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns a CardView and bind casts the root to that class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAddmusic;

  /**
   * Found under ib_delete and typed as ImageButton, not Button, so the lookup fails with
   * ClassCastException if that id is on a plain Button.
   */
  @NonNull
  public final ImageButton ibDelete;

  @NonNull
  public final LinearLayout llSngname;

  @NonNull
  public final TextView tvSongname;

  @NonNull
  public final TextView tvYes;

  private AlertDialogeBinding(@NonNull CardView rootView, @NonNull Button btnAddmusic,
      @NonNull ImageButton ibDelete, @NonNull LinearLayout llSngname, @NonNull TextView tvSongname,
      @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.btnAddmusic = btnAddmusic;
    this.ibDelete = ibDelete;
    this.llSngname = llSngname;
    this.tvSongname = tvSongname;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root is neither attached nor given the parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root rather than the parent;
    // attaching, when asked for, happens through addView next.
    View root = inflater.inflate(R.layout.alert_dialoge, parent, false);
    // A true attachToParent with a null parent reaches addView on null, so callers pairing them
    // must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if btn_addmusic and ib_delete are found but ll_sngname is not, id is
    // R.id.ll_sngname at the break and the lookups for tv_songname and tv_yes never run.
    missingId: {
      id = R.id.btn_addmusic;
      Button btnAddmusic = ViewBindings.findChildViewById(rootView, id);
      if (btnAddmusic == null) {
        break missingId;
      }

      id = R.id.ib_delete;
      ImageButton ibDelete = ViewBindings.findChildViewById(rootView, id);
      if (ibDelete == null) {
        break missingId;
      }

      id = R.id.ll_sngname;
      LinearLayout llSngname = ViewBindings.findChildViewById(rootView, id);
      if (llSngname == null) {
        break missingId;
      }

      id = R.id.tv_songname;
      TextView tvSongname = ViewBindings.findChildViewById(rootView, id);
      if (tvSongname == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException if the layout's root is another view type.
      return new AlertDialogeBinding((CardView) rootView, btnAddmusic, ibDelete, llSngname,
          tvSongname, tvYes);
    }
    // Resolves the id that failed into its full resource name so the message points to the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
