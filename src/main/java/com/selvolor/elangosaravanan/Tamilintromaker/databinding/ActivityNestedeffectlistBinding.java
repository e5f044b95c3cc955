/*
 * Wraps the view tree of the activity_nestedeffectlist layout in one object whose final fields
 * hold each required child view, so screen code reads its views without its own lookups. Either
 * inflate overload creates the tree and passes its root to bind. bind finds seven child views in a
 * fixed order and builds the object only when every one exists. The error_layout include is
 * wrapped in its own ErrorLayoutCommonBinding. The constructor is private and is called only at
 * the end of bind, so an instance never holds a null view field.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selvolor.elangosaravanan.Tamilintromaker.CustomTextview.GradientTextView;
import com.selvolor.elangosaravanan.Tamilintromaker.R;

public final class ActivityNestedeffectlistBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the ConstraintLayout that bind casts
   * the passed view to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final FloatingActionButton dummyFAB;

  @NonNull
  public final ErrorLayoutCommonBinding errorLayout;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final Group progressGroup;

  @NonNull
  public final RecyclerView rvRecylerview;

  @NonNull
  public final GradientTextView tvProgress;

  private ActivityNestedeffectlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView adView, @NonNull FloatingActionButton dummyFAB,
      @NonNull ErrorLayoutCommonBinding errorLayout, @NonNull ProgressBar pbProgress,
      @NonNull Group progressGroup, @NonNull RecyclerView rvRecylerview,
      @NonNull GradientTextView tvProgress) {
    this.rootView = rootView;
    this.adView = adView;
    this.dummyFAB = dummyFAB;
    this.errorLayout = errorLayout;
    this.pbProgress = pbProgress;
    this.progressGroup = progressGroup;
    this.rvRecylerview = rvRecylerview;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNestedeffectlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place getRoot into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNestedeffectlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks to: with attaching it
    // would return the parent instead of the new root, and bind would then search the wrong view.
    // The parent is still passed so the root gets layout parameters suited to it. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_nestedeffectlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNestedeffectlistBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below; id is assigned
    // before each lookup so that, after the break, it still holds the ID of the view that was not
    // found.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.dummyFAB;
      FloatingActionButton dummyFAB = ViewBindings.findChildViewById(rootView, id);
      if (dummyFAB == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View error_layout = ViewBindings.findChildViewById(rootView, id);
      if (error_layout == null) {
        break missingId;
      }
      // The included layout is found as a plain View and then bound, so callers reach its children
      // through errorLayout rather than through this class.
      ErrorLayoutCommonBinding errorLayout = ErrorLayoutCommonBinding.bind(error_layout);

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.progress_group;
      Group progressGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      id = R.id.rv_recylerview;
      RecyclerView rvRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecylerview == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      GradientTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Reached only once all seven lookups have succeeded; a root that is not a ConstraintLayout
      // fails this cast with ClassCastException.
      return new ActivityNestedeffectlistBinding((ConstraintLayout) rootView, adView, dummyFAB,
          errorLayout, pbProgress, progressGroup, rvRecylerview, tvProgress);
    }
    // If both adView and tv_progress are missing, adView is checked first, so the message names
    // adView, in the package:id/adView form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
