// Stand-in base of the location-share module's panel views: a vertical panel shown for a state and hidden.
package com.baidu.navisdk.module.locationshare.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LocationSharePanel extends LinearLayout {
    protected String shownState;

    public LocationSharePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        setPadding(24, 12, 24, 12);
    }

    public void show(String state) {
        shownState = state;
        refresh();
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    public String getShownState() {
        return shownState;
    }

    protected void refresh() {
    }

    protected TextView addLine(CharSequence text) {
        TextView line = new TextView(getContext());
        line.setText(text);
        line.setTextColor(Color.DKGRAY);
        line.setTextSize(16);
        addView(line);
        return line;
    }
}
