/*
 * ButterKnife binder that finds the activity's two views by id, assigns them to its fields, and
 * clears them again on unbind.
 */
package com.melvolin.driver.error;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolin.driver.R;

public class NetworkErrorActivity_ViewBinding implements Unbinder {
    private NetworkErrorActivity target;

    public NetworkErrorActivity_ViewBinding(NetworkErrorActivity target) {
        // Uses the window's decor view as the root in which both ids are searched.
        this(target, target.getWindow().getDecorView());
    }

    public NetworkErrorActivity_ViewBinding(NetworkErrorActivity target, View source) {
        this.target = target;

        // Throws if the id is absent or if the view found is not of the given type.
        target.tvNetworkError = Utils.findRequiredViewAsType(source, R.id.tvNetworkError, "field 'tvNetworkError'", TextView.class);
        target.btnRrefresh = Utils.findRequiredViewAsType(source, R.id.btnRefresh, "field 'btnRrefresh'", Button.class);
    }

    @Override
    public void unbind() {
        NetworkErrorActivity target = this.target;
        // A second unbind call fails here, because the first call already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNetworkError = null;
        target.btnRrefresh = null;
    }
}
