/*
 * Binds layout activity_play to typed fields for the collect icon, collect row, collect label,
 * list, title and video player. inflate builds the tree, and bind looks up the six views one by
 * one in a fixed order, stopping at the first one missing with an exception naming its id. The
 * root is cast to ConstraintLayout, so the layout's top element must be one. The private
 * constructor takes every view at once, so a binding never holds only some of them.
 */
package com.rallalio.drugtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rallalio.drugtest.R;
import org.yczbj.ycvideoplayerlib.player.VideoPlayer;

/**
 * Holds the views of activity_play found by id.
 */
public final class ActivityPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView collectImg;

  @NonNull
  public final LinearLayout collectLayout;

  @NonNull
  public final TextView collectTitle;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final VideoPlayer videoPlayer;

  private ActivityPlayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView collectImg, @NonNull LinearLayout collectLayout, @NonNull TextView collectTitle, @NonNull RecyclerView recycleView, @NonNull TextView titleTv, @NonNull VideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.collectImg = collectImg;
    this.collectLayout = collectLayout;
    this.collectTitle = collectTitle;
    this.recycleView = recycleView;
    this.titleTv = titleTv;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_play, parent, false);
    // The root is attached only when requested, and a request with a null parent fails inside
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. For example, if both collectTitle and
      // videoPlayer are missing, only collectTitle is named, because it is checked first.
      id = R.id.collectImg;
      ImageView collectImg = rootView.findViewById(id);
      if (collectImg == null) {
        break missingId;
      }

      id = R.id.collectLayout;
      LinearLayout collectLayout = rootView.findViewById(id);
      if (collectLayout == null) {
        break missingId;
      }

      id = R.id.collectTitle;
      TextView collectTitle = rootView.findViewById(id);
      if (collectTitle == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      VideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // This point is reached only after all six lookups have returned views, so every constructor
      // argument is non-null.
      return new ActivityPlayBinding((ConstraintLayout) rootView, collectImg, collectLayout, collectTitle, recycleView, titleTv, videoPlayer);
    }
    // id still holds the last id tried, which is the one whose view was missing, and
    // getResourceName turns it into readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
