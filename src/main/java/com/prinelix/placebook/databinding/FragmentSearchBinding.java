/*
 * Holds the fragment_search views (a results RecyclerView, a search EditText with its hint
 * TextView and a LinearLayout shown for the empty state) plus one bindable HomePageParentAdapter.
 * setAdapter is abstract. FragmentSearchBindingImpl implements it by storing the adapter and later
 * applying it to the recycler view. Instances come from the static inflate and bind methods, which
 * resolve R.layout.fragment_search through ViewDataBinding.
 */
package com.prinelix.placebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinelix.placebook.R;
import com.prinelix.placebook.adapters.HomePageParentAdapter;

/**
 * Base binding for fragment_search. It exposes the search box, its hint, the "no places" panel,
 * the results list and the adapter variable.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView mainRecyclerView;
    @NonNull
    public final LinearLayout noPlacesFound2;
    @NonNull
    public final EditText searchBox;
    @NonNull
    public final TextView searchHint;

    /**
     * Written by FragmentSearchBindingImpl.setAdapter and read by its executeBindings. It is null
     * until an adapter is set.
     */
    @Bindable
    protected HomePageParentAdapter mAdapter;

    /**
     * The four view references are final and assigned once from views already located in the
     * hierarchy.
     */
    protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView mainRecyclerView, LinearLayout noPlacesFound2, EditText searchBox,
        TextView searchHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainRecyclerView = mainRecyclerView;
        this.noPlacesFound2 = noPlacesFound2;
        this.searchBox = searchBox;
        this.searchHint = searchHint;
    }

    public abstract void setAdapter(@Nullable HomePageParentAdapter adapter);

    @Nullable
    public HomePageParentAdapter getAdapter() {
        // Returns the last adapter stored, or null if none was.
        return mAdapter;
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new root to root; false uses root only for layout parameters.
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and no attachment, the caller receives a detached root view.
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
    }

    public static FragmentSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a fragment_search hierarchy.
        return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
    }
}
