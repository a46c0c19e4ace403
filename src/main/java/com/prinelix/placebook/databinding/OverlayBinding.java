/*
 * Holds direct references to the overlay layout's views. inflate inflates R.layout.overlay,
 * optionally adds it to a parent, and hands the root to bind, which looks up the required overlay
 * child and throws if it is absent. The root FrameLayout is stored twice, as rootView and as
 * materialSearchViewOverlayContainer.
 */
package com.prinelix.placebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinelix.placebook.R;

public final class OverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View materialSearchViewOverlay;

  @NonNull
  public final FrameLayout materialSearchViewOverlayContainer;

  private OverlayBinding(@NonNull FrameLayout rootView,
      @NonNull View materialSearchViewOverlay,
      @NonNull FrameLayout materialSearchViewOverlayContainer) {
    this.rootView = rootView;
    this.materialSearchViewOverlay = materialSearchViewOverlay;
    this.materialSearchViewOverlayContainer = materialSearchViewOverlayContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so bind gets the layout root either
    // way; parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing child break out to the error path, and id keeps the failed
    // lookup so the message can name it.
    missingId: {
      id = R.id.material_search_view_overlay;
      View materialSearchViewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (materialSearchViewOverlay == null) {
        break missingId;
      }

      // The container is the root itself, so these casts throw ClassCastException if the layout's
      // root is not a FrameLayout.
      FrameLayout materialSearchViewOverlayContainer = (FrameLayout) rootView;

      return new OverlayBinding((FrameLayout) rootView, materialSearchViewOverlay,
          materialSearchViewOverlayContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
