/*
 * Binds the payment_sucess layout, whose CardView root holds one required button, bt_restart.
 * inflate creates the view tree and hands its root to bind, which either finds the button and
 * builds the binding or throws a NullPointerException naming the missing id.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvolor.elangosaravanan.Tamilintromaker.R;

/**
 * Backing binding for {@code payment_sucess.xml}.
 */
public final class PaymentSucessBinding implements ViewBinding {
  @NonNull private final CardView rootView;

  /**
   * The only child reference; bind does not build a binding without it.
   */
  @NonNull public final Button btRestart;

  private PaymentSucessBinding(@NonNull CardView rootView, @NonNull Button btRestart) {
    this.rootView = rootView;
    this.btRestart = btRestart;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSucessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; attaching is left to the check below.
    View root = inflater.inflate(R.layout.payment_sucess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentSucessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With a single lookup, the only id this block can report is bt_restart.
    missingId: {
      id = R.id.bt_restart;
      Button btRestart = ViewBindings.findChildViewById(rootView, id);
      if (btRestart == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException at this cast.
      return new PaymentSucessBinding((CardView) rootView, btRestart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
