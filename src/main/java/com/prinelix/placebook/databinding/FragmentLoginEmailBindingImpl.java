/*
 * Binds the login-by-email layout, which has no variables: a static table assigns twelve view ids
 * to slots of a 13-entry array that mapBindings fills from the root view. The private constructor
 * then passes those slots, cast to their widget types, to the superclass fields. The only state is
 * the dirty-flag long: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reads it, all under the same lock.
 */
package com.prinelix.placebook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinelix.placebook.R;

public class FragmentLoginEmailBindingImpl extends FragmentLoginEmailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root container, so the ids take slots 1 to 12; the constructor
        // reads bindings[0] as the NestedScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.skip_login, 1);
        sViewsWithIds.put(R.id.login_email_logo_iv, 2);
        sViewsWithIds.put(R.id.login_email_title_tv, 3);
        sViewsWithIds.put(R.id.login_email_email_hint, 4);
        sViewsWithIds.put(R.id.login_email_email_edit_text, 5);
        sViewsWithIds.put(R.id.login_email_password_hint, 6);
        sViewsWithIds.put(R.id.login_email_password_edit_text, 7);
        sViewsWithIds.put(R.id.forget_password_link_tv, 8);
        sViewsWithIds.put(R.id.login_email_progress_bar, 9);
        sViewsWithIds.put(R.id.login_email_sign_in_btn, 10);
        sViewsWithIds.put(R.id.no_account_yet_layout, 11);
        sViewsWithIds.put(R.id.create_account_tv, 12);
    }

    public FragmentLoginEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root at slot 0 plus the twelve views listed in the static
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLoginEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the layout tag that was used to locate this view, and setRootTag then stores this
        // binding on the root so it can be found again from the view.
        this.fragmentLoginEmailContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; any nonzero value means a bind is still
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a bind only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
