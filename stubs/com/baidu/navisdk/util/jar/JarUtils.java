/*
 * Stand-in for the Baidu Maps host's plug-in resource access: here the navigation module's
 * resources are the app's own, reached through the host's context (ActivityManagerHolder).
 */
package com.baidu.navisdk.util.jar;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.navisdk.framework.ActivityManagerHolder;

public class JarUtils {
    public static Resources getResources() {
        return ActivityManagerHolder.getInstance().getContext().getResources();
    }

    /** Inflates the layout, attached to root when one is given. */
    public static View inflate(Context context, int layoutId, ViewGroup root) {
        return LayoutInflater.from(context).inflate(layoutId, root, root != null);
    }
}
