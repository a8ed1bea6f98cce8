/*
 * Holds typed references to views in the fragment_home layout. The inflate overloads build the
 * view tree and pass its root to bind, which looks up a RecyclerView and a ConstraintLayout by id.
 * bind keeps both in final fields only if both exist, so an instance never holds a null field.
 */
package com.rallalio.drugtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rallalio.drugtest.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ConstraintLayout toolLayout;

  /**
   * Private, so bind is the only route in, and it passes only references it has already checked
   * for null.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull ConstraintLayout toolLayout) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.toolLayout = toolLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching happens in the check
    // below, and attachToParent set to true needs a non-null parent because addView is called on
    // it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    // Checks run top to bottom, so a layout lacking both ids has only R.id.recycleView named in
    // the exception.
    missingId: {
      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.toolLayout;
      ConstraintLayout toolLayout = rootView.findViewById(id);
      if (toolLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top element is another class fails
      // here with ClassCastException.
      return new FragmentHomeBinding((ConstraintLayout) rootView, recycleView, toolLayout);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name, e.g.
    // "com.rallalio.drugtest:id/toolLayout", so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
