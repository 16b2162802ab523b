/*
 * Stand-in for hubert's NewbieGuide (com.app.hubert.guide.core.Controller), which no registry
 * serves: shows a guide's pages one after another over the activity, each page's layout on a dimmed
 * layer, and remembers (in SharedPreferences, by label) that the guide was shown, so that it is
 * not shown again unless it is to be shown always or its label is set anew.
 */
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.listener.OnPageChangedListener;
import com.app.hubert.guide.model.GuidePage;

import java.util.List;

public class Controller {

    private static final String PREFERENCES = "NewbieGuide";
    private static final int BACKGROUND_COLOR = 0xB2000000;

    private final Activity activity;
    private final boolean alwaysShow;
    private final OnGuideChangedListener onGuideChangedListener;
    private final OnPageChangedListener onPageChangedListener;
    private final List<GuidePage> guidePages;
    private final SharedPreferences sp;
    private String label;
    private int current;
    private FrameLayout guideLayout;

    Controller(Builder builder) {
        activity = builder.activity;
        label = builder.label;
        alwaysShow = builder.alwaysShow;
        onGuideChangedListener = builder.onGuideChangedListener;
        onPageChangedListener = builder.onPageChangedListener;
        guidePages = builder.guidePages;
        sp = activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** Sets the label and forgets that the guide was shown under it, so it shows again. */
    public void setLabel(String label) {
        this.label = label;
        sp.edit().putInt(label, 0).apply();
    }

    /** The page the guide starts from. */
    public void setPage(int page) {
        current = page;
    }

    public void show() {
        int shown = sp.getInt(label, 0);
        if ((!alwaysShow && shown > 0) || guideLayout != null || current >= guidePages.size()) {
            return;
        }
        // The library posts this showing to the parent view; here the guide is shown at once, on
        // the calling thread.
        sp.edit().putInt(label, shown + 1).apply();
        showPage();
        if (onGuideChangedListener != null) {
            onGuideChangedListener.onShowed(this);
        }
    }

    private void showPage() {
        GuidePage page = guidePages.get(current);
        guideLayout = new FrameLayout(activity);
        guideLayout.setBackgroundColor(BACKGROUND_COLOR);
        guideLayout.setClickable(true);
        View view = LayoutInflater.from(activity).inflate(page.getLayoutResId(), guideLayout, false);
        guideLayout.addView(view);
        for (int id : page.getClickToDismissIds()) {
            View target = view.findViewById(id);
            if (target != null) {
                target.setOnClickListener(v -> showNextOrRemove());
            }
        }
        if (page.isEverywhereCancelable()) {
            guideLayout.setOnClickListener(v -> showNextOrRemove());
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(guideLayout,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        OnLayoutInflatedListener onLayoutInflatedListener = page.getOnLayoutInflatedListener();
        if (onLayoutInflatedListener != null) {
            onLayoutInflatedListener.onLayoutInflated(view, this);
        }
        if (onPageChangedListener != null) {
            onPageChangedListener.onPageChanged(current);
        }
    }

    private void showNextOrRemove() {
        ((ViewGroup) guideLayout.getParent()).removeView(guideLayout);
        guideLayout = null;
        current++;
        if (current < guidePages.size()) {
            showPage();
        } else if (onGuideChangedListener != null) {
            onGuideChangedListener.onRemoved(this);
        }
    }
}
