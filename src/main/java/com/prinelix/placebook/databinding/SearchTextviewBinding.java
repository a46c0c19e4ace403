/*
 * Wraps the search_textview layout, whose root is itself a single TextView, so the binding's root
 * and its searchTextview field are the same object. The inflate overloads inflate the layout
 * detached, attach it on request and hand the root to bind.
 */
package com.prinelix.placebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinelix.placebook.R;

public final class SearchTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView searchTextview;

  private SearchTextviewBinding(@NonNull TextView rootView, @NonNull TextView searchTextview) {
    this.rootView = rootView;
    this.searchTextview = searchTextview;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTextviewBinding bind(@NonNull View rootView) {
    // Rejects a null view explicitly instead of failing later on the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so no child lookup is done; a root that is not a TextView throws
    // a ClassCastException.
    TextView searchTextview = (TextView) rootView;
    return new SearchTextviewBinding((TextView) rootView, searchTextview);
  }
}
