/*
 * ViewHolder wrapper that looks up a row's child views by id, caches them in a SparseArray and
 * exposes chained setters for text, colors, visibility, drawables and listeners. Each setter
 * fetches its view through getView and returns this, so a bind method can write
 * holder.setText(...).setVisibility(...) in one expression. The Context is kept only to resolve
 * color and drawable resources.
 */
package com.melvolin.driver.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * description：RecyclerView的ViewHolder封装
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Id-to-view cache filled lazily per holder; a recycled holder keeps the same item layout, so
     * its cached views stay valid across binds.
     */
    private SparseArray<View> mViews;
    private Context mContext;

    public BaseViewHolder(Context content, View itemView) {
        super(itemView);
        mContext = content;
        mViews = new SparseArray<>();
    }

    /**
     * 根据id获取View并缓存
     * getView
     *
     * @param viewId
     * @param <T>
     * @return
     */
    public <T extends View> T getView(int viewId) {
        // A null lookup is stored but still reads back as a miss, so an id that is not found is
        // searched again on each call.
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked cast whose type is inferred from the assignment, so asking for the wrong
        // widget type throws ClassCastException at the call site.
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, int num) {
        TextView view = getView(viewId);
        // Converts the number to a string first, because an int passed straight to setText would
        // be read as a string resource id.
        view.setText(num + "");
        return this;
    }

    public BaseViewHolder setText(int viewId, String str) {
        TextView view = getView(viewId);
        // Concatenating with an empty string turns a null argument into the text "null" rather
        // than clearing the view.
        view.setText(str + "");
        return this;
    }

    public BaseViewHolder setText(int viewId, CharSequence str) {
        TextView view = getView(viewId);
        // String conversion drops any spans in the CharSequence; the SpannableStringBuilder
        // overload below keeps them.
        view.setText(str + "");
        return this;
    }

    public BaseViewHolder setText(int viewId, SpannableStringBuilder str) {
        TextView view = getView(viewId);
        view.setText(str);
        return this;
    }

    public BaseViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    public BaseViewHolder setOnLongClickListener(int viewId, View.OnLongClickListener listener) {
        View view = getView(viewId);
        view.setOnLongClickListener(listener);
        return this;
    }

    public BaseViewHolder setTextVisibility(int viewId, int visibility) {
        TextView view = getView(viewId);
        view.setVisibility(visibility);
        return this;
    }

    public BaseViewHolder setTextBackgroundColorRes(int viewId, int colorId) {
        TextView view = getView(viewId);
        // colorId is a color resource id resolved through the stored Context;
        // setTextBackgroundColor takes an ARGB value instead.
        view.setBackgroundColor(mContext.getResources().getColor(colorId));
        return this;
    }

    public BaseViewHolder setTextBackgroundColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setBackgroundColor(color);
        return this;
    }

    public BaseViewHolder setTextColorRes(int viewId, int colorId) {
        TextView view = getView(viewId);
        view.setTextColor(mContext.getResources().getColor(colorId));
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    public BaseViewHolder setTextSize(int viewId, int sizeSp) {
        TextView view = getView(viewId);
        // The int is widened to float and read in sp, the TextView default unit.
        view.setTextSize(sizeSp);
        return this;
    }

    public BaseViewHolder setLinearLayoutVisibility(int viewId, int visibility) {
        LinearLayout view = getView(viewId);
        view.setVisibility(visibility);
        return this;
    }

    public BaseViewHolder setTextDrawable(int viewId, Drawable drawableLeft, Drawable drawableTop, Drawable drawableRight, Drawable drawableBottom) {
        TextView view = getView(viewId);
        // setCompoundDrawables draws each drawable only within bounds already set on it, and a
        // null argument leaves that side empty.
        view.setCompoundDrawables(drawableLeft, drawableTop, drawableRight, drawableBottom);
        return this;
    }

    public BaseViewHolder setTextBackground(int viewId, Drawable drawable) {
        TextView view = getView(viewId);
        view.setBackground(drawable);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int drawableId) {
        ImageView view = getView(viewId);
        view.setImageResource(drawableId);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, Drawable drawable) {
        ImageView view = getView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }

    public BaseViewHolder setBackground(int viewId, int drawableId) {
        View view = getView(viewId);
        view.setBackgroundResource(drawableId);
        return this;
    }

    public BaseViewHolder setBackground(int viewId, Drawable drawable) {
        View view = getView(viewId);
        view.setBackground(drawable);
        return this;
    }

    public BaseViewHolder setCardCornerRadius(int viewId, int drawableId) {
        // The target must be a CoordinatorLayout or the cast throws; the drawable resource becomes
        // its background.
        CoordinatorLayout cardView = getView(viewId);
        cardView.setBackground(mContext.getResources().getDrawable(drawableId));
        return this;
    }

    public BaseViewHolder setVisibility(int viewId, int visibility) {
        View view = getView(viewId);
        view.setVisibility(visibility);
        return this;
    }

}
