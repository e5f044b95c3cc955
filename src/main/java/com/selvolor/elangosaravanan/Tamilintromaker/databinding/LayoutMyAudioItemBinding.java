/*
 * Binds the layout_my_audio_item layout: a ConstraintLayout root holding an inner
 * ConstraintLayout, an ImageView and two TextViews. inflate builds the tree and passes it to bind,
 * which looks up the four children in a fixed order and builds the object only when all are found.
 * Its ids are camel-case names, but they follow the same pattern as the other bindings, and the
 * exception message carries the exact resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvolor.elangosaravanan.Tamilintromaker.R;

public final class LayoutMyAudioItemBinding implements ViewBinding {
  /**
   * The outer layout. getRoot returns it, and it is a different view from
   * constraintLayoutContentMyAudio, which is a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutContentMyAudio;

  @NonNull
  public final ImageView imageViewPlayPauseMyAudioItem;

  @NonNull
  public final TextView textViewFileNameMyAudioItem;

  @NonNull
  public final TextView textViewModificationDate;

  /**
   * Private, and only called from bind once every argument is known to be non-null.
   */
  private LayoutMyAudioItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutContentMyAudio,
      @NonNull ImageView imageViewPlayPauseMyAudioItem,
      @NonNull TextView textViewFileNameMyAudioItem, @NonNull TextView textViewModificationDate) {
    this.rootView = rootView;
    this.constraintLayoutContentMyAudio = constraintLayoutContentMyAudio;
    this.imageViewPlayPauseMyAudioItem = imageViewPlayPauseMyAudioItem;
    this.textViewFileNameMyAudioItem = textViewFileNameMyAudioItem;
    this.textViewModificationDate = textViewModificationDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the result is this layout's root and only layout params
   * come from parent. addView attaches it when attachToParent is true, which then needs a non-null
   * parent.
   */
  @NonNull
  public static LayoutMyAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_my_audio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyAudioItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    // Before each search id is set to that view's id, so a break carries the id of the first view
    // not found to the exception after the block.
    missingId: {
      id = R.id.constraintLayoutContentMyAudio;
      // Searches below rootView for the inner layout. The outer root is passed to the constructor
      // separately, by the cast below.
      ConstraintLayout constraintLayoutContentMyAudio = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContentMyAudio == null) {
        break missingId;
      }

      id = R.id.imageViewPlayPauseMyAudioItem;
      ImageView imageViewPlayPauseMyAudioItem = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlayPauseMyAudioItem == null) {
        break missingId;
      }

      id = R.id.textViewFileNameMyAudioItem;
      TextView textViewFileNameMyAudioItem = ViewBindings.findChildViewById(rootView, id);
      if (textViewFileNameMyAudioItem == null) {
        break missingId;
      }

      // Last lookup. If the three views before it are found and this one is not, the message ends
      // with package:id/textViewModificationDate.
      id = R.id.textViewModificationDate;
      TextView textViewModificationDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewModificationDate == null) {
        break missingId;
      }

      // Throws ClassCastException if the outer root is not a ConstraintLayout.
      return new LayoutMyAudioItemBinding((ConstraintLayout) rootView,
          constraintLayoutContentMyAudio, imageViewPlayPauseMyAudioItem,
          textViewFileNameMyAudioItem, textViewModificationDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
