/*
 * Renders passenger evaluation records, each row holding a text built from highlighted labels plus
 * the comment and five star icons filled according to the rating. bindData first stores the row's
 * star value in starMap under its position, then reads it back to choose filled or empty icons,
 * loading each through Glide. setPassengerEvaluation builds the row's styled text, and setList
 * swaps the list and redraws.
 */
package com.melvolin.driver.menu.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseRecyclerViewAdapter;
import com.melvolin.driver.base.BaseViewHolder;
import com.melvolin.driver.menu.mine.bean.PassengerEvaluationRecordBeanData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PassengerRecordingAdapter extends BaseRecyclerViewAdapter {
    private Context mContext;
    private List<PassengerEvaluationRecordBeanData.DataBean> list;
    private onItemClick onItemClick;
    /**
     * Keys are adapter positions; bindData writes a position's entry before reading it, so the
     * lookup always finds the current item's star.
     */
    private Map<Integer, Double> starMap;//存储各个item的star

    public PassengerRecordingAdapter(Context context, int resLayout, List dataList) {
        super(context, resLayout, dataList);
        if (dataList != null) {
            this.list = dataList;
        }
        mContext=context;
        // The field has no initializer, so this check always passes and each adapter starts with
        // an empty HashMap.
        if (starMap == null){
            starMap = new HashMap<>();
        }
    }

    /**
     * 设置乘客评价样式
     * @param commentLabel 评价标签
     * @param commentContent 评价内容
     * @param star 星级
     */
    private SpannableStringBuilder setPassengerEvaluation(String commentLabel, String commentContent, double star){
        // The yellow span is only attached when labels are present; otherwise the builder holds
        // plain text.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ffcc21"));//黄色

        /**
         * 无标签时只显示评价内容，有标签时给标签变色
         */
        if (commentLabel.isEmpty() && star >= 3){
            ssb.append(commentContent);
        }else if (commentLabel.isEmpty() && star < 3){
            ssb.append(commentContent);
        }else if (commentLabel != null && !commentLabel.equals("")){
            //变色处理
            //获取标签内容 commentLabel格式：小礼貌,不堵车,到达准时
            String label = "#"+commentLabel.replace(",", "# #")+"#";
            int start = label.indexOf("#");
            int end = label.lastIndexOf("#");
            ssb.append(label+" "+commentContent);
            ssb.setSpan(foregroundColorSpan,start,end + 1,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }else {
            ssb.append("");
        }
        return ssb;
    }

    /**
     * 标签改为点击事件
     */
    private void setTextClick(String commentLabel) {
        // equals is called on commentLabel before the null test, so a null label throws rather
        // than returning; the text "null" is treated like an empty label.
        if (commentLabel.equals("") || commentLabel.equals("null") || commentLabel == null){
            return;
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(commentLabel);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getColor(R.color.add_Remarks));
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan clickableSpanContent = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getColor(R.color.white));
                ds.setUnderlineText(false);
            }
        };

        // For "#A# hi", start is 0 and end is 2, so the label span covers "#A#" and the content
        // span covers " hi"; a label without any '#' gives -1 and setSpan then throws.
        int start = commentLabel.indexOf("#");
        int end = commentLabel.lastIndexOf("#");
        ssb.setSpan(clickableSpan,start,end + 1,0);
        ssb.setSpan(clickableSpanContent,end + 1,commentLabel.length(),0);
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        PassengerEvaluationRecordBeanData.DataBean data = list.get(position);

        // The star is recorded before the row's text is built, and the icon choice below reads it
        // back from the map.
        starMap.put(position,data.getStar());
        holder.setText(R.id.txtEvaluation,setPassengerEvaluation(data.getCommentLabel(),data.getCommentContent(),data.getStar()));
        // Ratings fall into bands: [1,2) fills one star, [2,3) two, [3,4) three, [4,5) four and 5
        // or more all five, so 3.5 fills three; below 1 no branch runs and the icons stay as the
        // recycled view had them.
        if (starMap.get(position) >= 1 && starMap.get(position) < 2){
            // Every branch sets all five icons, so a recycled row shows no stars left over from an
            // earlier item.
            Glide.with(mContext).load(R.drawable.star_yes_icon).into((ImageView) holder.getView(R.id.imgStar1));
            Glide.with(mContext).load(R.drawable.star_no_icon).into((ImageView) holder.getView(R.id.imgStar2));
            Glide.with(mContext).load(R.drawable.star_no_icon).into((ImageView) holder.getView(R.id.imgStar3));
            Glide.with(mContext).load(R.drawable.star_no_icon).into((ImageView) holder.getView(R.id.imgStar4));
            Glide.with(mContext).load(R.drawable.star_no_icon).into((ImageView) holder.getView(R.id.imgStar5));
        }else if (starMap.get(position) >= 2 && starMap.get(position) < 3){
            Glide.with(mContext).load(R.drawable.star_yes_icon).into((ImageView) holder.getView(R.id.imgStar1));
            Glide.with(mContext).load(R.drawable.star_yes_icon).into((ImageView) holder.getView(R.id.imgStar2));
            Glide.with(mContext).load(R.drawable.star_no_icon).into((ImageView) holder.getView(R.id.imgStar3));
            Glide.with(mContext).load(R.drawable.star_no_icon).into((ImageView) holder.getView(R.id.imgStar4));
            Glide.with(mContext).load(R.drawable.star_no_icon).into((ImageView) holder.getView(R.id.imgStar5));
        }else if (starMap.get(position) >= 3 && starMap.get(position) < 4){
            Glide.with(mContext).load(R.drawable.star_yes_icon).into((ImageView) holder.getView(R.id.imgStar1));
            Glide.with(mContext).load(R.drawable.star_yes_icon).into((ImageView) holder.getView(R.id.imgStar2));
            Glide.with(mContext).load(R.drawable.star_yes_icon).into((ImageView) holder.getView(R.id.imgStar3));
            Glide.with(mContext).load(R.drawable.star_no_icon).into((ImageView) holder.getView(R.id.imgStar4));
            Glide.with(mContext).load(R.drawable.star_no_icon).into((ImageView) holder.getView(R.id.imgStar5));
        }else if (starMap.get(position) >= 4 && starMap.get(position) < 5){
            Glide.with(mContext).load(R.drawable.star_yes_icon).into((ImageView) holder.getView(R.id.imgStar1));
            Glide.with(mContext).load(R.drawable.star_yes_icon).into((ImageView) holder.getView(R.id.imgStar2));
            Glide.with(mContext).load(R.drawable.star_yes_icon).into((ImageView) holder.getView(R.id.imgStar3));
            Glide.with(mContext).load(R.drawable.star_yes_icon).into((ImageView) holder.getView(R.id.imgStar4));
            Glide.with(mContext).load(R.drawable.star_no_icon).into((ImageView) holder.getView(R.id.imgStar5));
        }else if (starMap.get(position) >= 5){
            Glide.with(mContext).load(R.drawable.star_yes_icon).into((ImageView) holder.getView(R.id.imgStar1));
            Glide.with(mContext).load(R.drawable.star_yes_icon).into((ImageView) holder.getView(R.id.imgStar2));
            Glide.with(mContext).load(R.drawable.star_yes_icon).into((ImageView) holder.getView(R.id.imgStar3));
            Glide.with(mContext).load(R.drawable.star_yes_icon).into((ImageView) holder.getView(R.id.imgStar4));
            Glide.with(mContext).load(R.drawable.star_yes_icon).into((ImageView) holder.getView(R.id.imgStar5));
        }
    }

    /**
     * Fills the first count image views with the filled star; count must not exceed the array
     * length.
     */
    private void showStar(ImageView[] ivs, int count) {
        for (int i = 0; i < count; i++) {
            ivs[i].setImageDrawable(mContext.getDrawable(R.drawable.star_yes_icon));
        }
    }

    @Override
    protected int getSize() {
        if (list == null)
            return 0;
        return list.size();
    }
    /**
     * Swaps the list reference and redraws; starMap entries are overwritten as each position is
     * bound again.
     */
    public void setList(List list) {
        this.list = list;
        getSize();
        notifyDataSetChanged();
    }

    public interface onItemClick {
        void onClick(int position);
    }

    public void setOnItemClick(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
