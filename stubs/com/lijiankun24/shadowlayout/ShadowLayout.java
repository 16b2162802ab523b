/*
 * Stand-in for lijiankun24's ShadowLayout (com.lijiankun24.shadowlayout.ShadowLayout), which no
 * registry serves: a FrameLayout that draws a soft shadow of its shadow colour around its
 * children's area (none when the colour is transparent).
 */
package com.lijiankun24.shadowlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF shadowRect = new RectF();
    private final float shadowRadius;
    private int shadowColor = Color.TRANSPARENT;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The radius is fixed at 8dp with no offset, and the XML attributes are ignored; the real
        // ShadowLayout reads its shadow colour, radius, offsets and shadow sides from attributes.
        shadowRadius = 8 * getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (Color.alpha(shadowColor) != 0) {
            shadowRect.set(shadowRadius, shadowRadius, getWidth() - shadowRadius,
                    getHeight() - shadowRadius);
            shadowPaint.setColor(Color.TRANSPARENT);
            shadowPaint.setShadowLayer(shadowRadius, 0, 0, shadowColor);
            canvas.drawRoundRect(shadowRect, shadowRadius, shadowRadius, shadowPaint);
        }
        super.dispatchDraw(canvas);
    }
}
