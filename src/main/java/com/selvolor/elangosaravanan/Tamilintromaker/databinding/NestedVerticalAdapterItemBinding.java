/*
 * Wraps the nested_vertical_adapter_item layout: a ConstraintLayout root that holds an ImageView,
 * a RecyclerView and two TextViews. Either inflate overload builds the view tree and passes its
 * root to bind. bind is the only caller of the private constructor, so a binding exists only after
 * all four child lookups have succeeded. bind looks up the ids in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvolor.elangosaravanan.Tamilintromaker.R;

/**
 * Backing binding for {@code nested_vertical_adapter_item.xml}.
 */
public final class NestedVerticalAdapterItemBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView ivForwardArrow;

  /**
   * Same object as rootView and getRoot(): bind takes it from the root cast, not from an id
   * lookup.
   */
  @NonNull public final ConstraintLayout llLayfont;

  @NonNull public final RecyclerView rvRecylerviewhorizontal;

  @NonNull public final TextView tvCatTitle;

  @NonNull public final TextView tvInvisibleview;

  /**
   * Private, so an instance can be built only after bind has found every required view.
   */
  private NestedVerticalAdapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivForwardArrow, @NonNull ConstraintLayout llLayfont,
      @NonNull RecyclerView rvRecylerviewhorizontal, @NonNull TextView tvCatTitle,
      @NonNull TextView tvInvisibleview) {
    this.rootView = rootView;
    this.ivForwardArrow = ivForwardArrow;
    this.llLayfont = llLayfont;
    this.rvRecylerviewhorizontal = rvRecylerviewhorizontal;
    this.tvCatTitle = tvCatTitle;
    this.tvInvisibleview = tvInvisibleview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NestedVerticalAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching, so no parent supplies
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NestedVerticalAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params and returns the
    // layout root itself, not the parent, which is the view bind needs; a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.nested_vertical_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NestedVerticalAdapterItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the id of the lookup in progress, so a break leaves the id to report; e.g.
    // if only tv_cat_title is missing, the two earlier lookups succeed and the message ends with
    // the resource name of tv_cat_title.
    missingId: {
      id = R.id.iv_forward_arrow;
      ImageView ivForwardArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivForwardArrow == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view error.
      ConstraintLayout llLayfont = (ConstraintLayout) rootView;

      id = R.id.rv_recylerviewhorizontal;
      RecyclerView rvRecylerviewhorizontal = ViewBindings.findChildViewById(rootView, id);
      if (rvRecylerviewhorizontal == null) {
        break missingId;
      }

      id = R.id.tv_cat_title;
      TextView tvCatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCatTitle == null) {
        break missingId;
      }

      id = R.id.tv_invisibleview;
      TextView tvInvisibleview = ViewBindings.findChildViewById(rootView, id);
      if (tvInvisibleview == null) {
        break missingId;
      }

      return new NestedVerticalAdapterItemBinding((ConstraintLayout) rootView, ivForwardArrow,
          llLayfont, rvRecylerviewhorizontal, tvCatTitle, tvInvisibleview);
    }
    // getResourceName gives the full package:type/entry name, so the message names the missing id
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
