/*
 * Binds layout activity_play1 to a typed field for its single VideoPlayer. inflate builds the
 * tree, and bind looks the player up by id, throwing with the id's resource name when it is
 * absent. The root is cast to ConstraintLayout, so the layout's top element must be one.
 */
package com.rallalio.drugtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallalio.drugtest.R;
import org.yczbj.ycvideoplayerlib.player.VideoPlayer;

/**
 * Holds the views of activity_play1 found by id.
 */
public final class ActivityPlay1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VideoPlayer videoPlayer;

  private ActivityPlay1Binding(@NonNull ConstraintLayout rootView, @NonNull VideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlay1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so attaching and layout parameters are left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlay1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_play1, parent, false);
    // The root is attached only when asked, and asking requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlay1Binding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.videoPlayer;
      // The generic findViewById returns the view typed as VideoPlayer, and the lookup depends
      // only on the id, not on where the player sits in the tree.
      VideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new ActivityPlay1Binding((ConstraintLayout) rootView, videoPlayer);
    }
    // Resolves the failing id, here videoPlayer, to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
