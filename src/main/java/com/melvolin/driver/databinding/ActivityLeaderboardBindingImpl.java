/*
 * Binds the activity_leaderboard layout, finding its seven child views by id in slots 1 to 7, with
 * the root ConstraintLayout in slot 0. There are no variables and no observed fields, so the dirty
 * flag only records that a first pass is due. executeBindings clears it and writes nothing to the
 * views.
 */
package com.melvolin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.melvolin.driver.R;
import com.google.android.material.tabs.TabLayout;

public class ActivityLeaderboardBindingImpl extends ActivityLeaderboardBinding {
    /**
     * There are no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.tab_leaderboardTab, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.guideline_1, 5);
        sViewsWithIds.put(R.id.guideline_2, 6);
        sViewsWithIds.put(R.id.guideline_3, 7);
    }

    public ActivityLeaderboardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 covers root slot 0 plus the seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityLeaderboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes follow the static map: imgBack is img_back at slot 2, and txtTitle is
        // txt_title at slot 1.
        super(bindingComponent, root, 0, (Guideline) bindings[5], (Guideline) bindings[6], (Guideline) bindings[7], (ImageView) bindings[2], (TabLayout) bindings[3], (TextView) bindings[1], (ViewPager) bindings[4]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Only the root, the one slot not in the id map, has its tag cleared.
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single bit that only keeps hasPendingBindings true until the next pass.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Reports true for any id and stores nothing; this class has no variable to set.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, so hasPendingBindings returns false afterwards.
            this.mDirtyFlags = 0;
        }
    }
}
