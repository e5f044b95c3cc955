/*
 * Binds the fragment_new_intro_list layout, whose ConstraintLayout root is the only view it holds.
 * inflate builds the tree and passes it to bind, which checks the root against null and casts it,
 * with no child lookups.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvolor.elangosaravanan.Tamilintromaker.R;

public final class FragmentNewIntroListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private, so bind is the only way to build one.
   */
  private FragmentNewIntroListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewIntroListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params. The view is attached with addView only when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentNewIntroListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_intro_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewIntroListBinding bind(@NonNull View rootView) {
    // Explicit check, since there are no child lookups that would fail first on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is not a ConstraintLayout.
    return new FragmentNewIntroListBinding((ConstraintLayout) rootView);
  }
}
