/*
 * Binds the activity_introlists layout, rooted at a ConstraintLayout, to a ChipView, a
 * ProgressBar, two RecyclerViews and two TextViews. inflate builds the view tree from that layout
 * and passes it to bind, while bind alone can wrap a tree inflated elsewhere. bind looks up the
 * six children in field order. It either returns an instance holding all of them or throws a
 * NullPointerException naming the first ID that was not found.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvolor.elangosaravanan.Tamilintromaker.R;
import com.plumillonforge.android.chipview.ChipView;

public final class ActivityIntrolistsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipView cgGroup;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvRecyclerviewVideo;

  @NonNull
  public final RecyclerView rvRecylerview;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvTemptitle;

  private ActivityIntrolistsBinding(@NonNull ConstraintLayout rootView, @NonNull ChipView cgGroup,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvRecyclerviewVideo,
      @NonNull RecyclerView rvRecylerview, @NonNull TextView tvCategoryTitle,
      @NonNull TextView tvTemptitle) {
    this.rootView = rootView;
    this.cgGroup = cgGroup;
    this.pbLoading = pbLoading;
    this.rvRecyclerviewVideo = rvRecyclerviewVideo;
    this.rvRecylerview = rvRecylerview;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvTemptitle = tvTemptitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntrolistsBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached here, so the returned root has no parent until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntrolistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here and done by hand below, so the tree takes the same path into bind
    // whether or not it is attached; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_introlists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntrolistsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to that lookup's ID. For example, a missing pb_loading ends the search before
    // rv_recyclerview_video is checked.
    missingId: {
      id = R.id.cg_group;
      ChipView cgGroup = ViewBindings.findChildViewById(rootView, id);
      if (cgGroup == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rv_recyclerview_video;
      RecyclerView rvRecyclerviewVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerviewVideo == null) {
        break missingId;
      }

      id = R.id.rv_recylerview;
      RecyclerView rvRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecylerview == null) {
        break missingId;
      }

      id = R.id.tv_category_title;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_temptitle;
      TextView tvTemptitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTemptitle == null) {
        break missingId;
      }

      // This point is reached only when all six lookups returned views; the unchecked cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityIntrolistsBinding((ConstraintLayout) rootView, cgGroup, pbLoading,
          rvRecyclerviewVideo, rvRecylerview, tvCategoryTitle, tvTemptitle);
    }
    // Reached only through a break, so id names a missing view, and its resource name identifies
    // that view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
