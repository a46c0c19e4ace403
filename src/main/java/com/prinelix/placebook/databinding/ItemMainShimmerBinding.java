/*
 * Holds the views of a placeholder item layout that has no data variables. inflate builds the view
 * tree and passes it to bind. bind looks up three required children by id and either returns a
 * holder with direct references or throws naming the first id it cannot find.
 */
package com.prinelix.placebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinelix.placebook.R;

public final class ItemMainShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView placeLogoIv2;

  @NonNull
  public final View placeTitleTv;

  @NonNull
  public final View temp1;

  private ItemMainShimmerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView placeLogoIv2,
      @NonNull View placeTitleTv, @NonNull View temp1) {
    this.rootView = rootView;
    this.placeLogoIv2 = placeLogoIv2;
    this.placeTitleTv = placeTitleTv;
    this.temp1 = temp1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches with addView when asked, so the root passed to bind
    // is the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.item_main_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the missing
    // view.
    missingId: {
      id = R.id.place_logo_iv2;
      ImageView placeLogoIv2 = ViewBindings.findChildViewById(rootView, id);
      if (placeLogoIv2 == null) {
        break missingId;
      }

      id = R.id.place_title_tv;
      View placeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (placeTitleTv == null) {
        break missingId;
      }

      id = R.id.temp1;
      View temp1 = ViewBindings.findChildViewById(rootView, id);
      if (temp1 == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new ItemMainShimmerBinding((ConstraintLayout) rootView, placeLogoIv2, placeTitleTv,
          temp1);
    }
    // Turns the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
