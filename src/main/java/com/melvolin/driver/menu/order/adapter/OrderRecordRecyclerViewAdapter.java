/*
 * Binds order record VOs into cards, deriving background, status text, price text, subsidy line
 * and badge visibility from orderStatus, archiveStatus, carpoolLogo, groupFlag and orderNum. An
 * optional footer view is added as one extra item after the data rows, with its own view type, and
 * is never bound. Clicks on orders with status 6, 7 or 8 are ignored, and all other clicks go to
 * the ItemClick listener.
 */
package com.melvolin.driver.menu.order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseRecyclerViewAdapter;
import com.melvolin.driver.base.BaseViewHolder;
import com.melvolin.driver.network.api.response.OrderReceivingRecordApiVO;
import com.melvolin.driver.tools.ShapeUtils;

import java.util.List;

public class OrderRecordRecyclerViewAdapter extends BaseRecyclerViewAdapter {

    private Context mContext;
    private List<OrderReceivingRecordApiVO> list;
    private ItemClick onItemClick;
    private View footerView;
    /**
     * getItemViewType compares this value against the position to detect the footer.
     */
    private static final int TYPE_FOOTER = 1;

    public OrderRecordRecyclerViewAdapter(Context context, int layoutId, List list) {
        super(context, layoutId, list);
        mContext = context;
        // A null list leaves the field null, and getSize then reports zero rows.
        if (list != null) this.list = list;
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        OrderReceivingRecordApiVO vo = list.get(position);
        // Each holder setter returns the holder, so the whole row is bound in one chain.
        holder.setBackground(R.id.layout, setBackground(vo.getOrderStatus()))
                .setText(R.id.txt_travelInfo, setTravel(vo))
                .setText(R.id.txt_departure, vo.getDeparture())
                .setText(R.id.txt_destination, vo.getDestination())
                .setText(R.id.txt_orderStatus, setOrderStatus(vo.getOrderStatus()))
                .setTextColor(R.id.txt_orderStatus, vo.getOrderStatus() == 3 ? mContext.getResources().getColor(R.color.baseColor, null) : -1)
                .setText(R.id.txt_subsidyPrice, "\u542b\u5e73\u53f0\u8865\u8d34" + vo.getSubsidyPrice() + "\u5143")
                .setTextVisibility(R.id.txt_subsidyPrice, setSubsidyPriceVisible(vo.getOrderStatus(), vo.getSubsidyPrice()))
                .setText(R.id.txt_orderPrice, setPrice(vo.getArchiveStatus(), vo.getPrice()+"", vo.getOrderStatus()))
                .setTextColor(R.id.txt_orderPrice, mContext.getResources().getColor(R.color.baseColor, null))
                .setOnClickListener(R.id.layout, (View v) -> {
                    // These are the same statuses for which setPrice returns an empty string.
                    if (vo.getOrderStatus() == 8 || vo.getOrderStatus() == 7 || vo.getOrderStatus() == 6) return;
                    onItemClick.onItemListClick(vo);
                });
        // For status 3 this color is applied after the chain, so it overrides the baseColor that
        // was set there.
        if (vo.getOrderStatus() == 3)
            ((TextView) holder.getView(R.id.txt_orderStatus)).setTextColor(mContext.getResources().getColor(R.color.add_Remarks));
        // Both branches set visibility explicitly because recycled holders keep the state of their
        // previous row.
        if (vo.getCarpoolLogo() == 1)holder.getView(R.id.txt_orderType2).setVisibility(View.VISIBLE);
        else holder.getView(R.id.txt_orderType2).setVisibility(View.GONE);
        if (vo.getGroupFlag() == 1){
            holder.getView(R.id.txt_orderType).setVisibility(View.VISIBLE);
            // For example, orderNum 3 shows a count text built from 3, while orderNum 1 hides the
            // count view.
            if (vo.getOrderNum()>1){
                holder.setText(R.id.order_mun,"\u7b49"+vo.getOrderNum()+"\u4e2a\u8ba2\u5355");
                holder.getView(R.id.order_mun).setVisibility(View.VISIBLE);
            } else holder.getView(R.id.order_mun).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.txt_orderType).setVisibility(View.GONE);
            holder.getView(R.id.order_mun).setVisibility(View.GONE);
        }
    }

    /**
     * 列表底部的View(没有更多数据)
     */
    public void addFooterView(View view) {
        // Refreshing after the footer is attached makes getItemCount grow by one.
        footerView = view;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 records, positions 0 to 4 are data rows and position 5 is the footer.
        if (footerView != null && position == getSize()) return TYPE_FOOTER;
        return super.getItemViewType(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same footer View instance is returned for the footer type rather than a newly
        // inflated one.
        if (viewType == TYPE_FOOTER) return new BaseViewHolder(mContext, footerView);
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The footer has no record behind it, so binding is skipped.
        if (getItemViewType(position) == TYPE_FOOTER) return;
        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return getSize() + (footerView == null ? 0 : 1);
    }

    @Override
    protected int getSize() {
        if (list == null) return 0;
        return list.size();
    }

    /**
     * Statuses 2 and 3 get the lighter gray fill and all others get the darker one, both with
     * corner radius 8.
     */
    private Drawable setBackground(int status){
        ShapeUtils shapeUtils;
        switch (status){
            case 2:
            case 3:
                shapeUtils = new ShapeUtils().corner(8).fill(Color.parseColor("#676767"));
                break;
            default:
                shapeUtils = new ShapeUtils().corner(8).fill(Color.parseColor("#3e3e3e"));
                break;
        }
        return shapeUtils.build();
    }

    /**
     * Any status not listed, such as 5, yields an empty label.
     */
    private String setOrderStatus(int status) {
        String name = "";
        switch (status) {
            case 2:
                name = "\u5f85\u51fa\u53d1";
                break;
            case 3:
                name = "\u884c\u7a0b\u4e2d";
                break;
            case 4:
                name = "\u5df2\u5b8c\u6210";
                break;
            case 6:
                name = "\u5df2\u5173\u95ed";
                break;
            case 7:
                name = "\u53f8\u673a\u53d6\u6d88";
                break;
            case 8:
                name = "\u4e58\u5ba2\u53d6\u6d88";
                break;
        }
        return name;
    }

    /**
     * Only archiveStatus 0 or 1 produces text, each with a different prefix around the price.
     * Statuses 6, 7 and 8, or any other archive value, give an empty string.
     */
    private String setPrice(int archiveStatus, String price, int orderStatus) {
        String message = "";
        if (orderStatus == 6 || orderStatus == 7 || orderStatus == 8) return message;
        switch (archiveStatus) {
            case 0:
                message = "\u9884\u4f30"+price +"\u5143";
                break;
            case 1:
                message = "\u5b9e\u6536"+price+"\u5143";
                break;
        }

        return message;
    }

    private String setTravel(OrderReceivingRecordApiVO vo) {
        String time = vo.getDepartureDateTime();
        // The result is the departure time, then a separator, then the people count.
        String people = " \u00b7" + vo.getPeopleNum() + "\u4eba";
        return time + people;
    }

    /**
     * For example, status 2 with subsidy 5.0 is shown, while status 4 is hidden whatever its
     * subsidy.
     */
    private int setSubsidyPriceVisible(int orderStatus, double price) {
        if (orderStatus > 3)
            return View.GONE;
        else if (price > 0)
            return View.VISIBLE;
        else return View.GONE;
    }

    public void setData(List<OrderReceivingRecordApiVO> list) {
        // The caller's list is stored by reference, and the notify call that follows redraws every
        // row and the footer.
        this.list = list;
        getSize();
        notifyDataSetChanged();
    }

    public void setOnItemClick(ItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface ItemClick {
        void onItemListClick(OrderReceivingRecordApiVO vo);
    }

}
