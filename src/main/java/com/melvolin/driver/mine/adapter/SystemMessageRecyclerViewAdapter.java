/*
 * Lists system messages, each shown first in short form with an expand control, plus an unread dot
 * when the read flag is 0. Tapping the expand control sends a mark-read request through MineModel
 * on the adapter's single Retrofit instance and hides the dot on success. It also swaps the short
 * text for the full text straight away. The full text ends in a clickable [收起] suffix, built by
 * changeTextStyle, whose click restores the short view. Push times are cut to their first 16
 * characters.
 */
package com.melvolin.driver.mine.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseRecyclerViewAdapter;
import com.melvolin.driver.base.BaseViewHolder;
import com.melvolin.driver.mine.bean.SystemMessageBeanData;
import com.melvolin.driver.mine.model.MineModel;
import com.melvolin.driver.network.Retrofit;
import com.melvolin.driver.network.RetrofitListener;
import com.melvolin.driver.tools.ShapeUtils;
import com.melvolin.driver.tools.ToastUtils;

import java.util.List;

public class SystemMessageRecyclerViewAdapter extends BaseRecyclerViewAdapter {
    private Context mContext;
    private List<SystemMessageBeanData.DataBean> list;
    /**
     * One instance per adapter, handed to every row's mark-read request.
     */
    private Retrofit retrofit;

    public SystemMessageRecyclerViewAdapter(Context mContext, int layoutId, List list) {
        super(mContext, layoutId, list);
        this.mContext = mContext;
        if (list != null) {
            this.list = list;
        }
        if (retrofit == null) {
            retrofit = new Retrofit();
        }
    }

    /**
     * 更新文本内容
     *
     * @param text
     * @param allMessageContent
     * @param messageContent
     * @param showContent
     * @param viewToHide
     */
    private void changeTextStyle(String text, TextView allMessageContent, TextView messageContent, TextView showContent, TextView viewToHide) {
        SpannableStringBuilder styledText = new SpannableStringBuilder();
        styledText.append(text); // 这里是需要改变样式的整个字段
        // The span covers the last four characters, which in bindData is exactly the
        // four-character [收起] suffix. Text shorter than four characters would give a negative
        // start, and setSpan would then throw IndexOutOfBoundsException.
        int contentStartIndex = text.length() - 4; // 这里是我需要改变样式的字段的开始位置
        int contentEndIndex = text.length(); // 这里是我需要改变样式的字段的结束位置

        styledText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Collapses the message: the short text and the expand control come back, and
                // viewToHide is removed. bindData passes the full-text view itself as viewToHide.
                messageContent.setVisibility(View.VISIBLE);
                showContent.setVisibility(View.VISIBLE);
                viewToHide.setVisibility(View.GONE);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(mContext.getResources().getColor(R.color.add_Remarks));// 改变文字颜色
                ds.setUnderlineText(false); // 去掉下划线
                ds.clearShadowLayer(); //去掉阴影
            }
        }, contentStartIndex, contentEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //SPAN_EXCLUSIVE_EXCLUSIVE 表示前后都不包括

        styledText.setSpan(new ForegroundColorSpan(mContext
                .getResources().getColor(R.color.add_Remarks, null)
        ), contentStartIndex, contentEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //需要设置颜色的文字
        // A transparent highlight stops the tapped suffix from showing the default link highlight
        // colour.
        allMessageContent.setHighlightColor(mContext.getResources().getColor(android.R.color.transparent));
        allMessageContent.setText(styledText); // 显示字符串，显示到这一步，其实已经可以看到改变样式后的字符串了，但是还没有响应点击事件
        allMessageContent.setMovementMethod(LinkMovementMethod.getInstance());    //开始响应点击事件
    }

    /**
     * 获取推送消息时间
     *
     * @return
     */
    private String getPushTime(String pushTime) {
        String time = "";

        // Example: a yyyy-MM-dd HH:mm:ss value of 19 characters becomes yyyy-MM-dd HH:mm. Anything
        // shorter than 16 characters gives an empty string, and a null value throws
        // NullPointerException at length().
        if (pushTime.length() >= 16) {
            //判断格式是否是正确格式,是后取16位
            for (int i = 0; i < pushTime.length(); i++) {
                if (i < 16) {
                    time += pushTime.charAt(i);
                }
            }
        }//不正确格式则为空，避免解析错误崩溃

        return time;
    }

    /**
     * 界面绑定数据的方法
     */
    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        SystemMessageBeanData.DataBean dataBean = list.get(position);
        // Read flag 0 marks an unread message. Any other value hides the dot, and GONE also
        // removes its space.
        holder.setVisibility(R.id.imgStatus, dataBean.getHaveReadFlag() == 0 ? View.VISIBLE : View.GONE);
        holder
                //推送时间
                .setText(R.id.txt_pushTime, getPushTime(dataBean.getPushTime()))
                //消息标题
                .setText(R.id.txt_messageTitle, "" + dataBean.getTitle())
                //内容
                .setText(R.id.txt_messageContent, "" + dataBean.getContent())
                .setText(R.id.txt_allMessageContent, dataBean.getContent() + "[收起]")
                //设置背景
                .setBackground(R.id.constraintLayout, (new ShapeUtils()).corner(10).fill(mContext.getResources().getColor(R.color.grey_600, null)).build());

        // Runs on every bind, so a recycled row gets the new message's full text and a fresh click
        // span.
        changeTextStyle( dataBean.getContent() + "[收起]",holder.getView(R.id.txt_allMessageContent),holder.getView(R.id.txt_messageContent),holder.getView(R.id.txt_showContent),holder.getView(R.id.txt_allMessageContent));
        holder
                .setOnClickListener(R.id.txt_showContent, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.d("Address", "id:" + dataBean.getMessageId());
                        // The text swap below does not depend on this request's result; only the
                        // unread dot waits for onSuccess.
                        MineModel.updateSystemMessage(1, retrofit, dataBean.getMessageId(), new RetrofitListener() {
                            @Override
                            public void onError(int errorCode, String errorMsg) {
                                ToastUtils.showShort(errorMsg);
                            }

                            @Override
                            public void onSuccess(int status, Object returnContent) {
                                holder.setVisibility(R.id.imgStatus, View.GONE);
                            }
                        });

                        holder
                                .setVisibility(R.id.txt_messageContent, View.GONE)
                                .setVisibility(R.id.txt_showContent, View.GONE)
                                .setVisibility(R.id.txt_allMessageContent, View.VISIBLE);
                    }
                });


    }


    @Override
    protected int getSize() {
        return list == null ? 0 : list.size();
    }

    /**
     * Stores the list as given and redraws every row.
     */
    public void setList(List data) {
        this.list = data;
        getSize();
        notifyDataSetChanged();
    }
}
