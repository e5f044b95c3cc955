/*
 * Binds the subscription_list layout, a CardView root with an ImageButton, a gradient text view
 * and three plain text views. bind first takes the root itself as the cvCard reference. It then
 * looks up four child ids in turn and throws a NullPointerException naming the first one that is
 * missing. Both inflate overloads end in bind, and only bind reaches the private constructor.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvolor.elangosaravanan.Tamilintromaker.CustomTextview.GradientTextView;
import com.selvolor.elangosaravanan.Tamilintromaker.R;

/**
 * Backing binding for {@code subscription_list.xml}.
 */
public final class SubscriptionListBinding implements ViewBinding {
  @NonNull private final CardView rootView;

  /**
   * Same object as rootView and getRoot(): it is the root cast, not a looked-up child.
   */
  @NonNull public final CardView cvCard;

  @NonNull public final ImageButton ivForward;

  /**
   * GradientTextView is this app's own text view class, found under tv_amount.
   */
  @NonNull public final GradientTextView tvAmount;

  @NonNull public final TextView tvOfferprice;

  @NonNull public final TextView tvSubname;

  @NonNull public final TextView tvTrail;

  /**
   * Receives the root twice, once as rootView and once as cvCard.
   */
  private SubscriptionListBinding(@NonNull CardView rootView, @NonNull CardView cvCard,
      @NonNull ImageButton ivForward, @NonNull GradientTextView tvAmount,
      @NonNull TextView tvOfferprice, @NonNull TextView tvSubname, @NonNull TextView tvTrail) {
    this.rootView = rootView;
    this.cvCard = cvCard;
    this.ivForward = ivForward;
    this.tvAmount = tvAmount;
    this.tvOfferprice = tvOfferprice;
    this.tvSubname = tvSubname;
    this.tvTrail = tvTrail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which bind treats as the card.
    View root = inflater.inflate(R.layout.subscription_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException before any missing-view check.
      CardView cvCard = (CardView) rootView;

      id = R.id.iv_forward;
      ImageButton ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      GradientTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_offerprice;
      TextView tvOfferprice = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferprice == null) {
        break missingId;
      }

      id = R.id.tv_subname;
      TextView tvSubname = ViewBindings.findChildViewById(rootView, id);
      if (tvSubname == null) {
        break missingId;
      }

      // tv_trail is the last lookup, so it is reported only when all four earlier views were
      // found.
      id = R.id.tv_trail;
      TextView tvTrail = ViewBindings.findChildViewById(rootView, id);
      if (tvTrail == null) {
        break missingId;
      }

      // This cast repeats the earlier one on the same view, so it cannot fail at this point.
      return new SubscriptionListBinding((CardView) rootView, cvCard, ivForward, tvAmount,
          tvOfferprice, tvSubname, tvTrail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
