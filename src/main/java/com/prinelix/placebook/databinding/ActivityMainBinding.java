/*
 * Wraps the main activity layout so code reaches its views through typed fields instead of
 * repeated lookups. inflate builds the view tree from R.layout.activity_main and hands it to bind.
 * bind looks up each required child by id and constructs the binding only when all eleven are
 * found. The root must be a LinearLayout, and getRoot returns it for setContentView or attachment.
 * If a view is missing, binding stops with an exception naming its resource id.
 */
package com.prinelix.placebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.prinelix.placebook.R;

/**
 * Plain view binding for activity_main: the app bar with its three toolbar views, the nav host and
 * the bottom navigation.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout activityMainAppbarLayout;

  @NonNull
  public final Toolbar activityMainToolbar;

  @NonNull
  public final ImageView activityPinPickLocation;

  @NonNull
  public final ImageView activityPinPickLocation2;

  @NonNull
  public final BottomNavigationView mainBottomNavigationView;

  @NonNull
  public final TextView mainToolbarTitleTv;

  @NonNull
  public final LinearLayout mainToolbarView;

  @NonNull
  public final FragmentContainerView navHostFragmentContentMain;

  @NonNull
  public final TextView profileTitleTv;

  @NonNull
  public final LinearLayout profileToolbarView;

  @NonNull
  public final TextView toolbarTitleTv;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout activityMainAppbarLayout, @NonNull Toolbar activityMainToolbar,
      @NonNull ImageView activityPinPickLocation, @NonNull ImageView activityPinPickLocation2,
      @NonNull BottomNavigationView mainBottomNavigationView,
      @NonNull TextView mainToolbarTitleTv, @NonNull LinearLayout mainToolbarView,
      @NonNull FragmentContainerView navHostFragmentContentMain,
      @NonNull TextView profileTitleTv, @NonNull LinearLayout profileToolbarView,
      @NonNull TextView toolbarTitleTv) {
    this.rootView = rootView;
    this.activityMainAppbarLayout = activityMainAppbarLayout;
    this.activityMainToolbar = activityMainToolbar;
    this.activityPinPickLocation = activityPinPickLocation;
    this.activityPinPickLocation2 = activityPinPickLocation2;
    this.mainBottomNavigationView = mainBottomNavigationView;
    this.mainToolbarTitleTv = mainToolbarTitleTv;
    this.mainToolbarView = mainToolbarView;
    this.navHostFragmentContentMain = navHostFragmentContentMain;
    this.profileTitleTv = profileTitleTv;
    this.profileToolbarView = profileToolbarView;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout params that would come from a
    // parent are not applied. The caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then adds the root to parent only when asked, so bind
    // receives the layout's own root rather than the parent. parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the id that
    // failed to resolve and can be named in the exception.
    int id;
    // Each lookup assigns id first, then breaks out of missingId on null. For example, if
    // main_toolbar_title_tv is absent, id holds that resource when control reaches the throw, and
    // the remaining lookups are skipped.
    missingId: {
      id = R.id.activity_main_appbar_layout;
      AppBarLayout activityMainAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityMainAppbarLayout == null) {
        break missingId;
      }

      id = R.id.activity_main_toolbar;
      Toolbar activityMainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityMainToolbar == null) {
        break missingId;
      }

      id = R.id.activity_pin_pick_location;
      ImageView activityPinPickLocation = ViewBindings.findChildViewById(rootView, id);
      if (activityPinPickLocation == null) {
        break missingId;
      }

      id = R.id.activity_pin_pick_location2;
      ImageView activityPinPickLocation2 = ViewBindings.findChildViewById(rootView, id);
      if (activityPinPickLocation2 == null) {
        break missingId;
      }

      id = R.id.main_bottom_navigation_view;
      BottomNavigationView mainBottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomNavigationView == null) {
        break missingId;
      }

      id = R.id.main_toolbar_title_tv;
      TextView mainToolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarTitleTv == null) {
        break missingId;
      }

      id = R.id.main_toolbar_view;
      LinearLayout mainToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarView == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_content_main;
      FragmentContainerView navHostFragmentContentMain = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentContentMain == null) {
        break missingId;
      }

      id = R.id.profile_title_tv;
      TextView profileTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (profileTitleTv == null) {
        break missingId;
      }

      id = R.id.profile_toolbar_view;
      LinearLayout profileToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbarView == null) {
        break missingId;
      }

      id = R.id.toolbar_title_tv;
      TextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      // Reached only when all eleven views were found. The cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityMainBinding((LinearLayout) rootView, activityMainAppbarLayout,
          activityMainToolbar, activityPinPickLocation, activityPinPickLocation2,
          mainBottomNavigationView, mainToolbarTitleTv, mainToolbarView,
          navHostFragmentContentMain, profileTitleTv, profileToolbarView, toolbarTitleTv);
    }
    // Turns the numeric id into its full resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
