/*
 * Binds the home_fenlei_item layout to an ImageView image and a TextView title under a
 * ConstraintLayout root, in the same shape as the course item binding. inflate produces the tree,
 * and bind checks both ids before building the instance through the private constructor. Callers
 * then read image and title directly and add getRoot() where it is needed.
 */
package com.rallalio.drugtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallalio.drugtest.R;

public final class HomeFenleiItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, and only after both lookups returned non-null views.
   */
  private HomeFenleiItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFenleiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFenleiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the layout root. Attaching is
    // done below when asked for, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_fenlei_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFenleiItemBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    // id holds whichever of the two ids was tried last, so after a break it names the missing
    // view. image is checked first and wins if both are absent.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different top element throws
      // ClassCastException.
      return new HomeFenleiItemBinding((ConstraintLayout) rootView, image, title);
    }
    // getResourceName gives the "package:type/entry" form, e.g. "com.rallalio.drugtest:id/image",
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
