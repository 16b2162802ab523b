/*
 * Shows each certification item as a row with its name, content and a status badge, and reports
 * taps on that badge to a listener. The badge text, text colour and background all come from the
 * pair of authentication type and status, so the three helper methods must agree on which cases
 * they treat alike. Status 1 and 2 badges only accept taps for type 1. Call setOnItemClickListener
 * before the user can tap, because the click handler calls the listener directly.
 */
package com.melvolin.driver.certification.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseRecyclerViewAdapter;
import com.melvolin.driver.base.BaseViewHolder;
import com.melvolin.driver.certification.bean.CertificationInfoBeanData;
import com.melvolin.driver.tools.ShapeUtils;

import java.util.List;

/**
 * Description:  认证详情
 */
public class CertificationInformationAdapter extends BaseRecyclerViewAdapter {
    private ShapeUtils shapeUtils;
    private Context mContext;
    /**
     * Keeps the list passed to the constructor; it stays null when that list is null, and getSize
     * then reports zero rows.
     */
    private List<CertificationInfoBeanData.DataBean> items;
    /**
     * Set through setOnItemClickListener and read on every badge tap.
     */
    private onItemClickListener listener;

    public CertificationInformationAdapter(Context context, int layoutResId, List<CertificationInfoBeanData.DataBean> data) {
        super(context, layoutResId, data);
        mContext = context;
        if (shapeUtils == null) {
            shapeUtils = new ShapeUtils();
        }
        if (data != null) {
            items = data;
        }
    }

    /**
     * Picks the badge label from status 0 to 3; statuses 0 and 2 give type 1 a different label
     * than other types, and any other status gets a placeholder. For example, type 1 with status 2
     * gets one label, while type 3 with status 2 gets another.
     */
    private String setStatus(int authenticationType, int status) {
        switch (status) {
            case 0:
                return authenticationType == 1 ? "去填写" : "去上传";
            case 1:
                return "审核中";
            case 2:
                return authenticationType == 1 ? "去完善" : "已认证";
            case 3:
                return "未通过";
            default:
                return "???";
        }
    }

    /**
     * Starts with a white stroke and white fill. Status 1 turns the fill black. Status 2 with a
     * type other than 1 adds an amber stroke on a black fill. Every other case stays white on
     * white. The single ShapeUtils instance is reused for every row.
     */
    private Drawable setStyle(int authenticationType, int status) {
        int stroke = mContext.getResources().getColor(R.color.white, null);
        int fill = mContext.getResources().getColor(R.color.white, null);

        switch (status) {
            case 1:
                fill = mContext.getResources().getColor(R.color.black, null);
                break;
            case 2:
                if (authenticationType != 1) {
                    stroke = mContext.getResources().getColor(R.color.amber_500, null);
                    fill = mContext.getResources().getColor(R.color.black, null);
                }
                break;
        }

        return shapeUtils
                .corner(12f)
                .line(1, stroke)
                .fill(fill)
                .build();
    }

    /**
     * Matches setStyle, so the text stays readable on its badge: status 1 gives white on black,
     * status 2 for non-type-1 gives amber on black, and status 0 or status 2 for type 1 gives
     * black on white. Status 3 gives red, and unknown statuses fall back to white.
     */
    private int setTextColor(int authenticationType, int status) {
        switch (status) {
            case 0:
                return mContext.getResources().getColor(R.color.black, null);
            case 1:
                return mContext.getResources().getColor(R.color.white, null);
            case 2:
                return authenticationType == 1 ?
                        mContext.getResources().getColor(R.color.black, null) :
                        mContext.getResources().getColor(R.color.amber_500, null);
            case 3:
                return mContext.getResources().getColor(R.color.red_500, null);
            default:
                return mContext.getResources().getColor(R.color.white, null);
        }
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        CertificationInfoBeanData.DataBean item = items.get(position);

        holder.setText(R.id.txt_itemTitle, item.getName())
                .setText(R.id.txt_itemInfo, item.getContent())
                .setText(R.id.txt_status, setStatus(item.getAuthenticationType(), item.getStatus()))
                .setTextColor(R.id.txt_status, setTextColor(item.getAuthenticationType(), item.getStatus()))
                .setTextBackground(R.id.txt_status, setStyle(item.getAuthenticationType(), item.getStatus()))
                .setOnClickListener(R.id.txt_status, view -> {
                    // Taps on a pending or approved badge are ignored unless the type is 1. For
                    // example, type 2 with status 1 does nothing, while type 2 with status 3 calls
                    // onClick(2).
                    if (item.getStatus() == 1 || item.getStatus() == 2) {
                        if (item.getAuthenticationType() != 1) {
                            return;
                        }
                    }

                    listener.onClick(item.getAuthenticationType());
                });
    }

    @Override
    protected int getSize() {
        return items == null ? 0 : items.size();
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives only the authentication type, not the row position, so the handler acts per
     * certification kind.
     */
    public interface onItemClickListener {
        void onClick(int authenticationType);
    }
}
