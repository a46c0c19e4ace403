/*
 * Binds the views of fragment_pickup_location: inflate builds the view tree, and bind looks up the
 * five required children by id and wraps them together with the root. The root is cast to
 * ConstraintLayout. There are no variables and nothing to rebind; every field is fixed once the
 * constructor runs.
 */
package com.prinelix.placebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.prinelix.placebook.R;

/**
 * A view binding class for the layout "fragment_pickup_location.xml".
 */
public final class FragmentPickupLocationBinding implements ViewBinding {
    
    /**
     * The inflated root view, returned by getRoot.
     */
    private final ConstraintLayout rootView;
    
    public final LinearLayout bottomWhiteView;
    
    public final ImageView imgLocationPinUp;
    
    public final ImageView myLocation;
    
    public final MaterialButton pickLocationConfirm;
    
    public final ImageView pickLocationRandom;

    private FragmentPickupLocationBinding(ConstraintLayout rootView, LinearLayout bottomWhiteView, ImageView imgLocationPinUp, ImageView myLocation, MaterialButton pickLocationConfirm, ImageView pickLocationRandom) {
        this.rootView = rootView;
        this.bottomWhiteView = bottomWhiteView;
        this.imgLocationPinUp = imgLocationPinUp;
        this.myLocation = myLocation;
        this.pickLocationConfirm = pickLocationConfirm;
        this.pickLocationRandom = pickLocationRandom;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentPickupLocationBinding inflate(LayoutInflater inflater) {
        // No parent: the view is not attached, and no layout parameters come from a parent.
        return inflate(inflater, null, false);
    }

    public static FragmentPickupLocationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so the inflated root rather than the parent is
        // passed to bind; attaching is done by hand below. If attachToParent is true and parent is
        // null, addView throws NullPointerException.
        final View _root = inflater.inflate(R.layout.fragment_pickup_location, parent, false);
        if (attachToParent) {
            parent.addView(_root);
        }
        return bind(_root);
    }

    public static FragmentPickupLocationBinding bind(View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so when the first missing view breaks
        // out of the block, id still names that view.
        missingId: {
            id = R.id.bottom_white_view;
            LinearLayout bottomWhiteView = ViewBindings.findChildViewById(rootView, id);
            if (bottomWhiteView == null) {
                break missingId;
            }
            id = R.id.imgLocationPinUp;
            ImageView imgLocationPinUp = ViewBindings.findChildViewById(rootView, id);
            if (imgLocationPinUp == null) {
                break missingId;
            }
            id = R.id.my_location;
            ImageView myLocation = ViewBindings.findChildViewById(rootView, id);
            if (myLocation == null) {
                break missingId;
            }
            id = R.id.pick_location_confirm;
            MaterialButton pickLocationConfirm = ViewBindings.findChildViewById(rootView, id);
            if (pickLocationConfirm == null) {
                break missingId;
            }
            id = R.id.pick_location_random;
            ImageView pickLocationRandom = ViewBindings.findChildViewById(rootView, id);
            if (pickLocationRandom == null) {
                break missingId;
            }
            // Reached only when all five lookups succeed; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new FragmentPickupLocationBinding((ConstraintLayout) rootView, bottomWhiteView,
                    imgLocationPinUp, myLocation, pickLocationConfirm, pickLocationRandom);
        }
        // Converts the id of the first missing view into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view ends binding with this exception instead of returning a binding
        // with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
