/*
 * Holds the views of fragment_main (a ChipGroup, a RecyclerView, two MaterialButtons and a
 * ShimmerFrameLayout) along with two bindable variables: a nullable Boolean and a
 * HomePageParentAdapter. Both setters are abstract and left to a subclass. Both getters return
 * only what the backing fields hold, which is null until a value is assigned. Creation goes
 * through the static inflate and bind overloads, which all end in inflateInternal or bind with
 * R.layout.fragment_main.
 */
package com.prinelix.placebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.prinelix.placebook.R;
import com.prinelix.placebook.adapters.HomePageParentAdapter;

/**
 * Base binding for fragment_main. It exposes the id'd views and the only_favorite and adapter
 * variables.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
    @NonNull
    public final ChipGroup chipGroup;
    @NonNull
    public final RecyclerView mainRecyclerView;
    @NonNull
    public final MaterialButton pickLocationBtn;
    @NonNull
    public final MaterialButton randomLocations;
    @NonNull
    public final ShimmerFrameLayout shimmerServices;

    /**
     * Null until assigned. getOnlyFavorite returns it unchanged, null included, so callers must
     * not unbox it blindly.
     */
    @Bindable
    protected Boolean mOnlyFavorite;

    @Bindable
    protected HomePageParentAdapter mAdapter;

    /**
     * The five view references are final and set once here from views the caller has already
     * located.
     */
    protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ChipGroup chipGroup, RecyclerView mainRecyclerView, MaterialButton pickLocationBtn,
        MaterialButton randomLocations, ShimmerFrameLayout shimmerServices) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipGroup = chipGroup;
        this.mainRecyclerView = mainRecyclerView;
        this.pickLocationBtn = pickLocationBtn;
        this.randomLocations = randomLocations;
        this.shimmerServices = shimmerServices;
    }

    public abstract void setOnlyFavorite(@Nullable Boolean onlyFavorite);

    @Nullable
    public Boolean getOnlyFavorite() {
        return mOnlyFavorite;
    }

    public abstract void setAdapter(@Nullable HomePageParentAdapter adapter);

    @Nullable
    public HomePageParentAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // R.layout.fragment_main fixes the layout. root and attachToRoot behave as in
        // LayoutInflater: true attaches the new root, false uses root only for layout parameters.
        return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and attachToRoot false hand back a detached root that the caller must add
        // to a container.
        return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
    }

    public static FragmentMainBinding bind(@NonNull View view) {
        // Uses the default component from DataBindingUtil to wrap an existing fragment_main
        // hierarchy.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a fragment_main hierarchy, which the layout id
        // passed here selects.
        return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
    }
}
