/*
 * Binds the fragment_notifications layout to twenty typed view references: ten ConstraintLayout
 * rows, seven TextViews, two ImageViews and one Material ShapeableImageView. inflate builds the
 * view tree and hands it to bind, which looks up each child by id in a fixed order and stops at
 * the first one not found. Only when all twenty are present does bind call the private
 * constructor, so every public field of an existing instance refers to a view found under
 * getRoot().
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

import com.google.android.material.imageview.ShapeableImageView;
import com.rallalio.drugtest.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Callers read the public fields directly. None is reassigned after construction, and because
   * bind rejects nulls, none holds null.
   */
  @NonNull
  public final ConstraintLayout adRemoveLayout;

  @NonNull
  public final TextView baNumber;

  @NonNull
  public final ConstraintLayout customerLayout;

  @NonNull
  public final ImageView imgSlide;

  @NonNull
  public final ShapeableImageView imgUserIcon;

  @NonNull
  public final ConstraintLayout linkLayout;

  @NonNull
  public final TextView linkTv;

  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final ConstraintLayout loginOutLayout;

  @NonNull
  public final TextView mTvExpiredTime;

  @NonNull
  public final ConstraintLayout privacyLayout;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvLoginState;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final ConstraintLayout userAgreementLayout;

  @NonNull
  public final ConstraintLayout versionLayout;

  @NonNull
  public final ImageView vipArrow;

  @NonNull
  public final ConstraintLayout vipLayout;

  @NonNull
  public final ConstraintLayout zhuXiaoLayout;

  /**
   * Parameter order must match the argument list at the end of bind. Many parameters share a type,
   * so swapping two ConstraintLayout or TextView arguments still compiles but wires the wrong view
   * to a field.
   */
  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adRemoveLayout, @NonNull TextView baNumber,
      @NonNull ConstraintLayout customerLayout, @NonNull ImageView imgSlide,
      @NonNull ShapeableImageView imgUserIcon, @NonNull ConstraintLayout linkLayout,
      @NonNull TextView linkTv, @NonNull ConstraintLayout loginLayout,
      @NonNull ConstraintLayout loginOutLayout, @NonNull TextView mTvExpiredTime,
      @NonNull ConstraintLayout privacyLayout, @NonNull TextView tvCustomerService,
      @NonNull TextView tvLoginOut, @NonNull TextView tvLoginState, @NonNull TextView tvVersion,
      @NonNull ConstraintLayout userAgreementLayout, @NonNull ConstraintLayout versionLayout,
      @NonNull ImageView vipArrow, @NonNull ConstraintLayout vipLayout,
      @NonNull ConstraintLayout zhuXiaoLayout) {
    this.rootView = rootView;
    this.adRemoveLayout = adRemoveLayout;
    this.baNumber = baNumber;
    this.customerLayout = customerLayout;
    this.imgSlide = imgSlide;
    this.imgUserIcon = imgUserIcon;
    this.linkLayout = linkLayout;
    this.linkTv = linkTv;
    this.loginLayout = loginLayout;
    this.loginOutLayout = loginOutLayout;
    this.mTvExpiredTime = mTvExpiredTime;
    this.privacyLayout = privacyLayout;
    this.tvCustomerService = tvCustomerService;
    this.tvLoginOut = tvLoginOut;
    this.tvLoginState = tvLoginState;
    this.tvVersion = tvVersion;
    this.userAgreementLayout = userAgreementLayout;
    this.versionLayout = versionLayout;
    this.vipArrow = vipArrow;
    this.vipLayout = vipLayout;
    this.zhuXiaoLayout = zhuXiaoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout parameters from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so the inflater returns the layout root itself. Attaching, if
    // asked for, happens on the next lines, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    // Each lookup sets id before searching, so after a break id still holds the view that was
    // missing, and the code after the block can name it.
    missingId: {
      // Lookups follow the alphabetical order of the field names. If both adRemoveLayout and
      // zhuXiaoLayout are absent, only adRemoveLayout is reported, because the first null breaks
      // out.
      id = R.id.adRemoveLayout;
      ConstraintLayout adRemoveLayout = rootView.findViewById(id);
      if (adRemoveLayout == null) {
        break missingId;
      }

      id = R.id.baNumber;
      TextView baNumber = rootView.findViewById(id);
      if (baNumber == null) {
        break missingId;
      }

      id = R.id.customerLayout;
      ConstraintLayout customerLayout = rootView.findViewById(id);
      if (customerLayout == null) {
        break missingId;
      }

      id = R.id.imgSlide;
      ImageView imgSlide = rootView.findViewById(id);
      if (imgSlide == null) {
        break missingId;
      }

      id = R.id.imgUserIcon;
      // The generic findViewById result is cast to the variable's type on assignment. An element
      // with this id that is not a ShapeableImageView therefore throws ClassCastException here
      // instead of taking the null branch.
      ShapeableImageView imgUserIcon = rootView.findViewById(id);
      if (imgUserIcon == null) {
        break missingId;
      }

      id = R.id.linkLayout;
      ConstraintLayout linkLayout = rootView.findViewById(id);
      if (linkLayout == null) {
        break missingId;
      }

      id = R.id.linkTv;
      TextView linkTv = rootView.findViewById(id);
      if (linkTv == null) {
        break missingId;
      }

      id = R.id.loginLayout;
      ConstraintLayout loginLayout = rootView.findViewById(id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.loginOutLayout;
      ConstraintLayout loginOutLayout = rootView.findViewById(id);
      if (loginOutLayout == null) {
        break missingId;
      }

      id = R.id.mTvExpiredTime;
      TextView mTvExpiredTime = rootView.findViewById(id);
      if (mTvExpiredTime == null) {
        break missingId;
      }

      id = R.id.privacyLayout;
      ConstraintLayout privacyLayout = rootView.findViewById(id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.tvCustomerService;
      TextView tvCustomerService = rootView.findViewById(id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tvLoginOut;
      TextView tvLoginOut = rootView.findViewById(id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.tvLoginState;
      TextView tvLoginState = rootView.findViewById(id);
      if (tvLoginState == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.userAgreementLayout;
      ConstraintLayout userAgreementLayout = rootView.findViewById(id);
      if (userAgreementLayout == null) {
        break missingId;
      }

      id = R.id.versionLayout;
      ConstraintLayout versionLayout = rootView.findViewById(id);
      if (versionLayout == null) {
        break missingId;
      }

      id = R.id.vipArrow;
      ImageView vipArrow = rootView.findViewById(id);
      if (vipArrow == null) {
        break missingId;
      }

      id = R.id.vipLayout;
      ConstraintLayout vipLayout = rootView.findViewById(id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.zhuXiaoLayout;
      ConstraintLayout zhuXiaoLayout = rootView.findViewById(id);
      if (zhuXiaoLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top element is another class fails
      // here even after all twenty children were found.
      return new FragmentNotificationsBinding((ConstraintLayout) rootView, adRemoveLayout,
          baNumber, customerLayout, imgSlide, imgUserIcon, linkLayout, linkTv, loginLayout,
          loginOutLayout, mTvExpiredTime, privacyLayout, tvCustomerService, tvLoginOut, tvLoginState,
          tvVersion, userAgreementLayout, versionLayout, vipArrow, vipLayout, zhuXiaoLayout);
    }
    // getResourceName converts the id into "package:type/entry" form. For example, if vipArrow was
    // the first absent view, the message ends with "com.rallalio.drugtest:id/vipArrow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
