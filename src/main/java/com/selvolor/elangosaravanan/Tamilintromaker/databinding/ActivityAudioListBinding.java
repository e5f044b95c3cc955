/*
 * Wraps the views of the activity_audio_list layout: a RelativeLayout root, a ListView and an
 * included toolbar that is held as its own CommonToolbarBinding. Both inflate overloads build the
 * view tree and pass it to bind, and bind can also wrap a tree that was inflated elsewhere. bind
 * looks up each child by ID and either builds the binding or throws, naming the first ID it could
 * not find.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvolor.elangosaravanan.Tamilintromaker.R;

public final class ActivityAudioListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listViewTrimSong;

  @NonNull
  public final CommonToolbarBinding toolbarSelectSection;

  private ActivityAudioListBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listViewTrimSong, @NonNull CommonToolbarBinding toolbarSelectSection) {
    this.rootView = rootView;
    this.listViewTrimSong = listViewTrimSong;
    this.toolbarSelectSection = toolbarSelectSection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attach false, so the parent only supplies layout params; when
    // attachToParent is true the root is added by hand below, and a null parent in that case
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_audio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID that was not found,
    // and the lines after the block turn it into a resource name for the message.
    missingId: {
      id = R.id.listViewTrimSong;
      ListView listViewTrimSong = ViewBindings.findChildViewById(rootView, id);
      if (listViewTrimSong == null) {
        break missingId;
      }

      id = R.id.toolbar_select_section;
      View toolbarSelectSection = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSelectSection == null) {
        break missingId;
      }
      // The found view is the root of an included layout, so it is wrapped in its own binding and
      // the field exposes that binding rather than the raw View.
      CommonToolbarBinding binding_toolbarSelectSection = CommonToolbarBinding.bind(toolbarSelectSection);

      return new ActivityAudioListBinding((RelativeLayout) rootView, listViewTrimSong,
          binding_toolbarSelectSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
