/*
 * Binds the error_layout_common layout, a LinearLayout root with one required Button. inflate
 * builds the tree and passes it to bind, which fails with an exception naming btn_tryagain if that
 * button is not found under the root.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvolor.elangosaravanan.Tamilintromaker.R;

public final class ErrorLayoutCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTryagain;

  /**
   * Private, and only reached after bind has found the button.
   */
  private ErrorLayoutCommonBinding(@NonNull LinearLayout rootView, @NonNull Button btnTryagain) {
    this.rootView = rootView;
    this.btnTryagain = btnTryagain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorLayoutCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses the parent only for layout params during inflation, then adds the view with addView when
   * attachToParent is true; parent must be non-null in that case.
   */
  @NonNull
  public static ErrorLayoutCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.error_layout_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorLayoutCommonBinding bind(@NonNull View rootView) {
    // Reports the resource name of the required child view if it is missing.
    int id;
    // With only one lookup, the block ends either in the return or, when the button is absent, at
    // the exception below with id equal to R.id.btn_tryagain.
    missingId: {
      id = R.id.btn_tryagain;
      Button btnTryagain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryagain == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ErrorLayoutCommonBinding((LinearLayout) rootView, btnTryagain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
