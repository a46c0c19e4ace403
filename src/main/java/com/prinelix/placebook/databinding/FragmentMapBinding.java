/*
 * Gives typed access to the chip group of the fragment_map layout, with static factories that
 * inflate the layout or attach to an existing view. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id, and each bind overload ends in the base bind
 * with that id; the forms without a component use DataBindingUtil.getDefaultComponent().
 */
package com.prinelix.placebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.prinelix.placebook.R;

public abstract class FragmentMapBinding extends ViewDataBinding {
    @NonNull
    public final ChipGroup chipGroup;

    protected FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ChipGroup chipGroup) {
        // _localFieldCount tells the base how many observed fields the concrete subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.chipGroup = chipGroup;
    }

    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root before the binding is
        // returned.
        return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so no layout parameters come from a parent.
        return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, null, false, component);
    }

    public static FragmentMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMapBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base returning a binding made for R.layout.fragment_map.
        return (FragmentMapBinding)bind(component, view, R.layout.fragment_map);
    }
}
