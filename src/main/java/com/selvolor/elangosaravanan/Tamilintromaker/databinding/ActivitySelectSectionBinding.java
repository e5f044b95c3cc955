/*
 * Binds the activity_select_section layout so that screen code can reach its waveform view, range
 * seek bar, play and pause image, select button, toolbar and text labels through typed fields.
 * Both inflate overloads build the view tree, optionally add it to a parent, and pass the root to
 * bind. bind looks up eleven views in order and stops at the first one that is missing, turning
 * its ID into the name used in a thrown exception. The toolbar include is wrapped in a
 * CommonToolbarBinding, so its inner views come from that nested object. An instance exists only
 * after every lookup has succeeded.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvolor.elangosaravanan.Tamilintromaker.Support.AudioWaveformView;
import com.selvolor.elangosaravanan.Tamilintromaker.CrystalSeekBar.widgets.CrystalRangeSeekbar;
import com.selvolor.elangosaravanan.Tamilintromaker.R;

public final class ActivitySelectSectionBinding implements ViewBinding {
  /**
   * The root view as cast by bind; returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AudioWaveformView audioWaveform;

  @NonNull
  public final Button buttonSelectSection;

  @NonNull
  public final ImageView imageViewPlayPauseSelectSection;

  @NonNull
  public final CrystalRangeSeekbar rangeSeekbar;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textViewDurationSelectSection;

  @NonNull
  public final TextView textViewEnd;

  @NonNull
  public final TextView textViewStart;

  /**
   * Unlike the other fields this is a nested binding, not a view; the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final CommonToolbarBinding toolbarSelectSection;

  private ActivitySelectSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioWaveformView audioWaveform, @NonNull Button buttonSelectSection,
      @NonNull ImageView imageViewPlayPauseSelectSection,
      @NonNull CrystalRangeSeekbar rangeSeekbar, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textViewDurationSelectSection, @NonNull TextView textViewEnd,
      @NonNull TextView textViewStart, @NonNull CommonToolbarBinding toolbarSelectSection) {
    this.rootView = rootView;
    this.audioWaveform = audioWaveform;
    this.buttonSelectSection = buttonSelectSection;
    this.imageViewPlayPauseSelectSection = imageViewPlayPauseSelectSection;
    this.rangeSeekbar = rangeSeekbar;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textViewDurationSelectSection = textViewDurationSelectSection;
    this.textViewEnd = textViewEnd;
    this.textViewStart = textViewStart;
    this.toolbarSelectSection = toolbarSelectSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent and without attaching it, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent and bind
    // would search from there instead of from the new root. Passing the parent still lets the root
    // receive matching layout parameters. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_select_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSectionBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so when a lookup returns null and the break leaves this
    // block, id identifies exactly the view that was missing.
    missingId: {
      id = R.id.audioWaveform;
      AudioWaveformView audioWaveform = ViewBindings.findChildViewById(rootView, id);
      if (audioWaveform == null) {
        break missingId;
      }

      id = R.id.buttonSelectSection;
      Button buttonSelectSection = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectSection == null) {
        break missingId;
      }

      id = R.id.imageViewPlayPauseSelectSection;
      ImageView imageViewPlayPauseSelectSection = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlayPauseSelectSection == null) {
        break missingId;
      }

      // The range seek bar is required like the plain text views; if it is absent, bind stops here
      // and the later views are not looked up.
      id = R.id.rangeSeekbar;
      CrystalRangeSeekbar rangeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekbar == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textViewDurationSelectSection;
      TextView textViewDurationSelectSection = ViewBindings.findChildViewById(rootView, id);
      if (textViewDurationSelectSection == null) {
        break missingId;
      }

      id = R.id.textViewEnd;
      TextView textViewEnd = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnd == null) {
        break missingId;
      }

      id = R.id.textViewStart;
      TextView textViewStart = ViewBindings.findChildViewById(rootView, id);
      if (textViewStart == null) {
        break missingId;
      }

      // The include is found first as a generic View, so a missing toolbar is reported with the
      // toolbar_select_section ID before any binding is made for it.
      id = R.id.toolbar_select_section;
      View toolbarSelectSection = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSelectSection == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so CommonToolbarBinding.bind always receives a
      // view that exists.
      CommonToolbarBinding binding_toolbarSelectSection = CommonToolbarBinding.bind(toolbarSelectSection);

      // Reached only when all eleven lookups have returned views; the cast requires the layout
      // root to be a ConstraintLayout, and any other type throws ClassCastException.
      return new ActivitySelectSectionBinding((ConstraintLayout) rootView, audioWaveform,
          buttonSelectSection, imageViewPlayPauseSelectSection, rangeSeekbar, textView4, textView5,
          textView6, textViewDurationSelectSection, textViewEnd, textViewStart,
          binding_toolbarSelectSection);
    }
    // Example: with textView5 and textViewEnd both missing, textView5 is checked sixth and
    // textViewEnd ninth, so the message names textView5, in the package:id/textView5 form from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
