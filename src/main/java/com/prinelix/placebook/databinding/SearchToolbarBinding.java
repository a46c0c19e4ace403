/*
 * Binds the search_toolbar layout: a RelativeLayout root holding a toolbar, a progress bar, and a
 * results list inside a frame container. inflate inflates the layout detached, optionally attaches
 * it to the parent, and calls bind. bind casts the root and looks up the four children in a fixed
 * order, throwing on the first one that is absent. The root is exposed twice, as getRoot() and as
 * materialSearchViewContainer.
 */
package com.prinelix.placebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinelix.placebook.R;

public final class SearchToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, taken by casting the root rather than by a child lookup.
   */
  @NonNull
  public final RelativeLayout materialSearchViewContainer;

  @NonNull
  public final ProgressBar materialSearchViewProgress;

  @NonNull
  public final RecyclerView materialSearchViewSearchResults;

  @NonNull
  public final Toolbar materialSearchViewSearchToolbar;

  @NonNull
  public final FrameLayout searchResultsContainer;

  private SearchToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout materialSearchViewContainer,
      @NonNull ProgressBar materialSearchViewProgress,
      @NonNull RecyclerView materialSearchViewSearchResults,
      @NonNull Toolbar materialSearchViewSearchToolbar,
      @NonNull FrameLayout searchResultsContainer) {
    this.rootView = rootView;
    this.materialSearchViewContainer = materialSearchViewContainer;
    this.materialSearchViewProgress = materialSearchViewProgress;
    this.materialSearchViewSearchResults = materialSearchViewSearchResults;
    this.materialSearchViewSearchToolbar = materialSearchViewSearchToolbar;
    this.searchResultsContainer = searchResultsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the result is the inflated RelativeLayout itself, while a non-null
    // parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.search_toolbar, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The container is the root view, so it needs no lookup or null check; a root of another
      // type throws a ClassCastException before any ID is checked.
      RelativeLayout materialSearchViewContainer = (RelativeLayout) rootView;

      // Lookups run in this order, so if both the progress bar and the toolbar are missing, the
      // exception names material_search_view_progress.
      id = R.id.material_search_view_progress;
      ProgressBar materialSearchViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (materialSearchViewProgress == null) {
        break missingId;
      }

      id = R.id.material_search_view_search_results;
      RecyclerView materialSearchViewSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (materialSearchViewSearchResults == null) {
        break missingId;
      }

      id = R.id.material_search_view_search_toolbar;
      Toolbar materialSearchViewSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialSearchViewSearchToolbar == null) {
        break missingId;
      }

      id = R.id.search_results_container;
      FrameLayout searchResultsContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsContainer == null) {
        break missingId;
      }

      return new SearchToolbarBinding((RelativeLayout) rootView, materialSearchViewContainer,
          materialSearchViewProgress, materialSearchViewSearchResults,
          materialSearchViewSearchToolbar, searchResultsContainer);
    }
    // getResourceName turns the stored integer ID into its full package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
