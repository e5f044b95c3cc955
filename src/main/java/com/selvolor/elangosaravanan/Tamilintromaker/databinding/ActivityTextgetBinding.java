/*
 * Gives typed access to the five views of the activity_textget layout: an AdView, an EditText, an
 * ImageView, a TextView and the app's TypeFaceTextview. inflate creates the tree and delegates to
 * bind, which resolves the views by id in field order and throws an exception naming the first id
 * it cannot find. The fields are final and are set only by the private constructor that bind
 * calls.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.selvolor.elangosaravanan.Tamilintromaker.R;
import com.selvolor.elangosaravanan.Tamilintromaker.Support.TypeFaceTextview;

public final class ActivityTextgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  /**
   * Typed as EditText, so its text-input methods can be called without casting.
   */
  @NonNull
  public final EditText etEdittext;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvSend;

  /**
   * Declared with the app's TypeFaceTextview type, so bind's lookup casts to that class and throws
   * ClassCastException if tv_typetext belongs to another view class.
   */
  @NonNull
  public final TypeFaceTextview tvTypetext;

  private ActivityTextgetBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull EditText etEdittext, @NonNull ImageView ivLogo, @NonNull TextView tvSend,
      @NonNull TypeFaceTextview tvTypetext) {
    this.rootView = rootView;
    this.adView = adView;
    this.etEdittext = etEdittext;
    this.ivLogo = ivLogo;
    this.tvSend = tvSend;
    this.tvTypetext = tvTypetext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root take layout params suited to the
    // parent yet still be returned itself. addView follows only when it is requested and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_textget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out with id set to the id that failed; for example, a missing
    // et_edittext stops the chain before iv_logo is looked up.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.et_edittext;
      EditText etEdittext = ViewBindings.findChildViewById(rootView, id);
      if (etEdittext == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_typetext;
      TypeFaceTextview tvTypetext = ViewBindings.findChildViewById(rootView, id);
      if (tvTypetext == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException after all five
      // lookups have succeeded.
      return new ActivityTextgetBinding((RelativeLayout) rootView, adView, etEdittext, ivLogo,
          tvSend, tvTypetext);
    }
    // Turns the id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
