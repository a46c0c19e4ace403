/*
 * Binds the contact-us screen to two layout variables: a ContactInfo that supplies section texts,
 * and a place id string that switches the screen between a general message and a place report.
 * Setters store the value, set a dirty bit and request a rebind: 0x1 for the info, 0x2 for the id,
 * and 0x4 for a full invalidate. executeBindings then snapshots and clears those bits and
 * recomputes only the view properties that depend on the marked inputs. Higher bits are set during
 * a pass only to record which branch of a conditional was taken.
 */
package com.prinelix.placebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinelix.placebook.BR;
import com.prinelix.placebook.R;

public class FragmentContactUsBindingImpl extends FragmentContactUsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 15 are found by view id; slots 0 to 6 are the root and the views that receive
        // bound values, found through their tags instead.
        sViewsWithIds.put(R.id.contact_full_name_hint, 7);
        sViewsWithIds.put(R.id.contact_full_name_edit_text, 8);
        sViewsWithIds.put(R.id.contact_country_hint, 9);
        sViewsWithIds.put(R.id.contact_country_spinner, 10);
        sViewsWithIds.put(R.id.contact_country_spinner_tv, 11);
        sViewsWithIds.put(R.id.contact_email_hint, 12);
        sViewsWithIds.put(R.id.contact_email_edit_text, 13);
        sViewsWithIds.put(R.id.contact_progress_bar, 14);
        sViewsWithIds.put(R.id.contact_us_submit, 15);
    }

    public FragmentContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover indices 0 through 15; a slot above 15 needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to locate the bound views, now that they are captured.
        this.contactMessageEditText.setTag(null);
        this.contactMessageHint.setTag(null);
        this.contactReportMessageHint.setTag(null);
        this.contactUsContainer.setTag(null);
        this.contactUsDesc2Tv.setTag(null);
        this.contactUsTitle2Tv.setTag(null);
        this.contactUsTitleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate sets only 0x4, which each of the masks 0x5, 0x6 and 0x7 tested
                // in executeBindings includes, so every bound property is recomputed.
                mDirtyFlags = 0x4L;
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
        // Any other id is rejected with false.
        if (BR.contactInfo == variableId) {
            // A value of another type for this id throws ClassCastException at this cast.
            setContactInfo((com.prinelix.placebook.data.model.ContactInfo) variable);
        }
        else if (BR.reportPlaceID == variableId) {
            setReportPlaceID((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContactInfo(@Nullable com.prinelix.placebook.data.model.ContactInfo ContactInfo) {
        this.mContactInfo = ContactInfo;
        synchronized(this) {
            // OR-ing keeps bits from earlier setters, so several setter calls before a rebind are
            // handled in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contactInfo);
        super.requestRebind();
    }
    public void setReportPlaceID(@Nullable java.lang.String ReportPlaceID) {
        this.mReportPlaceID = ReportPlaceID;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.reportPlaceID);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a concurrent setter is either caught in
            // this snapshot or stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinelix.placebook.data.model.ContactInfo contactInfo = mContactInfo;
        java.lang.String section2Title = null;
        java.lang.String reportPlaceID = mReportPlaceID;
        java.lang.String reportPlaceRefText = null;
        int contactReportMessageHintVisibility = 0;
        int contactMessageHintVisibility = 0;
        boolean reportPlaceIDEqualsEmpty = false;
        boolean isGeneralMessage = false;
        java.lang.String section1Title = null;
        java.lang.String section2Desc = null;
        java.lang.String contactMessageEditTextHint = null;
        java.lang.String contactUsTitle = null;

        // Mask 0x5 means the info changed or everything was invalidated; with a null info both
        // section-2 texts stay null and are written as such.
        if ((dirtyFlags & 0x5L) != 0) {
                if (contactInfo != null) {
                    section2Title = contactInfo.getSection2Title();
                    section2Desc = contactInfo.getSection2Description();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                if (reportPlaceID != null) {
                    // A null id never equals "", so it takes the non-empty path, and its "0" check
                    // below also fails, giving a place report.
                    reportPlaceIDEqualsEmpty = reportPlaceID.equals("");
                }
                if (reportPlaceIDEqualsEmpty) {
                        // Bits 0x40 and 0x20 record which side of the empty-or-"0" test applies;
                        // only 0x20 is read, to decide whether the comparison with "0" must run.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            if ((dirtyFlags & 0x6L) != 0) {
                // Built whenever the id changes, even for a general message, whose report hint is
                // hidden; id "42" gives "Report place ref #42".
                reportPlaceRefText = ("Report place ref #") + (reportPlaceID);
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                if (reportPlaceID != null) {
                    isGeneralMessage = reportPlaceID.equals("0");
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // an empty or "0" place id means a general message rather than a place report
                if (reportPlaceIDEqualsEmpty) {
                    isGeneralMessage = true;
                }
            // The branch bits set in this block are not read again in this pass.
            if ((dirtyFlags & 0x6L) != 0) {
                if (isGeneralMessage) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
            // 0x100 gates the read of section 1's title below, so it is fetched only when the
            // title will show it.
            if (isGeneralMessage) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // Id "0" gives a hidden report hint, a visible message hint and the hint_type_here
                // text; id "42" gives the reverse and the report_hint text.
                contactReportMessageHintVisibility = ((isGeneralMessage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                contactMessageHintVisibility = ((isGeneralMessage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                contactMessageEditTextHint = contactMessageEditText.getResources().getString((isGeneralMessage) ? (R.string.hint_type_here) : (R.string.report_hint));
            }
        }
        // Skipped for a place report; section1Title then stays null and goes unused, since the
        // title becomes "Report".
        if ((dirtyFlags & 0x100L) != 0) {
                if (contactInfo != null) {
                    section1Title = contactInfo.getSection1Title();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Mask 0x7 includes the info bit, so a ContactInfo change alone also recomputes
                // the title, with isGeneralMessage re-derived above from the current id.
                contactUsTitle = ((isGeneralMessage) ? (section1Title) : ("Report"));
        }
        // View writes come last, grouped by the same masks, so each view is touched only when an
        // input it depends on changed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.contactMessageEditText.setHint(contactMessageEditTextHint);
            this.contactMessageHint.setVisibility(contactMessageHintVisibility);
            this.contactReportMessageHint.setVisibility(contactReportMessageHintVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactReportMessageHint, reportPlaceRefText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactUsDesc2Tv, section2Desc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactUsTitle2Tv, section2Title);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactUsTitleTv, contactUsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
