/*
 * Binds the popup_message layout to typed references for its two image views and two text views,
 * with the root cast to ConstraintLayout. Both inflate overloads inflate the layout without
 * attaching it, optionally add it to the parent, and then pass the root to bind. bind resolves
 * every child by ID or throws, and callers then reach the popup's pieces through the public final
 * fields and getRoot.
 */
package com.prinelix.placebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinelix.placebook.R;

public final class PopupMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closePopup;

  @NonNull
  public final ImageView imagePopup;

  @NonNull
  public final AppCompatTextView messagePopupTv;

  @NonNull
  public final AppCompatTextView titlePopup;

  private PopupMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closePopup,
      @NonNull ImageView imagePopup, @NonNull AppCompatTextView messagePopupTv,
      @NonNull AppCompatTextView titlePopup) {
    this.rootView = rootView;
    this.closePopup = closePopup;
    this.imagePopup = imagePopup;
    this.messagePopupTv = messagePopupTv;
    this.titlePopup = titlePopup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately makes the returned root the inflated
    // layout itself, not the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.popup_message, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.close_popup;
      ImageView closePopup = ViewBindings.findChildViewById(rootView, id);
      if (closePopup == null) {
        break missingId;
      }

      id = R.id.image_popup;
      ImageView imagePopup = ViewBindings.findChildViewById(rootView, id);
      if (imagePopup == null) {
        break missingId;
      }

      id = R.id.message_popup_tv;
      AppCompatTextView messagePopupTv = ViewBindings.findChildViewById(rootView, id);
      if (messagePopupTv == null) {
        break missingId;
      }

      id = R.id.title_popup;
      AppCompatTextView titlePopup = ViewBindings.findChildViewById(rootView, id);
      if (titlePopup == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new PopupMessageBinding((ConstraintLayout) rootView, closePopup, imagePopup,
          messagePopupTv, titlePopup);
    }
    // id still holds the last ID tried, so the message names the first missing view in lookup
    // order: a layout lacking both close_popup and title_popup reports close_popup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
