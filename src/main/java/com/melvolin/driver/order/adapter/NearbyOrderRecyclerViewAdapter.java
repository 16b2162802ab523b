/*
 * Binds nearby order beans into list rows that show departure time, passengers, price with
 * platform subsidy, and route, and controls the grab button for each order. An order whose cancel
 * flag is 1 gets a CountDownTimer. The timer shows the remaining time on the button and makes a
 * row click show a toast until it finishes, when the normal click and label come back. Timers are
 * stored by the grab button's hash code, so a recycled row cancels its previous timer. updateItem
 * swaps in a single bean and rebinds only its row, and cancelAllTimers stops every stored timer.
 */
package com.melvolin.driver.order.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseRecyclerViewAdapter;
import com.melvolin.driver.base.BaseViewHolder;
import com.melvolin.driver.order.bean.NearByOrdersBeanData;
import com.melvolin.driver.tools.DateUtils;
import com.melvolin.driver.tools.ToastUtils;

import java.util.List;

public class NearbyOrderRecyclerViewAdapter extends BaseRecyclerViewAdapter {
    private List<NearByOrdersBeanData.DataBean> list;
    private onItemClick onItemClick;
    private Context mContext;
    /**
     * Holds one timer per grab-button view. Entries are overwritten but never removed.
     */
    private SparseArray<CountDownTimer> countDownCounters;

    public NearbyOrderRecyclerViewAdapter(Context context, int id, List list) {
        super(context, id, list);
        this.mContext = context;
        // A null list leaves the field null, so getSize gives 0 until setList provides data.
        if (null != list) {
            this.list = list;
        }
        countDownCounters = new SparseArray<>();
    }

    @Override
    protected void bindData(BaseViewHolder viewHolder, int position) {
        final NearByOrdersBeanData.DataBean dataBean = list.get(position);
        viewHolder.setText(R.id.txt_orderTime, dataBean.getDepartureTime() + "")
                .setText(R.id.txt_passengerCount, dataBean.getPeopleNumber() + "")
                .setText(R.id.txt_orderPrice, "￥" + dataBean.getPrice() + "起")
                .setText(R.id.txt_pickupAddress, dataBean.getDeparture())
                .setText(R.id.txt_pickupArea, dataBean.getDepartureCity() + dataBean.getDepartureCounty() + dataBean.getDepartureTown())
                .setText(R.id.txt_dropOffAddress, dataBean.getDestination())
                .setText(R.id.txt_dropOffArea, dataBean.getDestinationCity() + dataBean.getDestinationCounty() + dataBean.getDestinationTown())
                .setText(R.id.txt_platformSubsidies, "含平台补贴￥" + dataBean.getSubsidyPrice())
                .setOnClickListener(R.id.layout, view -> onItemClick.onClick(dataBean));

        // Only carpooling values 0 and 1 set the order type label. Any other value leaves the text
        // the recycled row had.
        switch (dataBean.getCarpooling()) {
            case 0:
                viewHolder.setText(R.id.txt_orderType, "合乘");
                break;
            case 1:
                viewHolder.setText(R.id.txt_orderType, "独享");
                break;
        }

        // Labels 0 and 1 both hide the seen marker and only 2 shows it. Other values keep the
        // recycled row's visibility.
        switch (dataBean.getOrderLabel()) {
            case 0:
            case 1:
                viewHolder.setVisibility(R.id.txt_watched, View.GONE);
                break;
            case 2:
                viewHolder.setVisibility(R.id.txt_watched, View.VISIBLE)
                        .setText(R.id.txt_watched, "已看");
                break;
        }

        // Finds any timer still running for the order this recycled button showed before, and
        // cancels it so it cannot change the new order's button.
        CountDownTimer countDownTimer = countDownCounters.get(viewHolder.getView(R.id.btn_grab).hashCode());
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }

        switch (dataBean.getCancelOrderFlag()) {

            case 0:
                // Setting the click again undoes the blocking toast listener a recycled row may
                // still carry.
                viewHolder.setOnClickListener(R.id.layout, view -> onItemClick.onClick(dataBean));
                viewHolder.setText(R.id.btn_grab, "抢")
                        .setBackground(R.id.btn_grab, mContext.getDrawable(R.drawable.shape_matching_grab_order_button));
                break;
            case 1:
                viewHolder.setOnClickListener(R.id.layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.showShort("在规定时间内不可接此单！");
                    }
                });

                // The reorder time is taken as seconds with one-second ticks. For example, 30
                // gives a 30000 ms countdown shown through DateUtils.formatTime.
                countDownTimer = new CountDownTimer(dataBean.getReOrderTime() * 1000, 1000) {
                    public void onTick(long millisUntilFinished) {
                        viewHolder.setText(R.id.btn_grab, DateUtils.formatTime(millisUntilFinished))
                                .setBackground(R.id.btn_grab, mContext.getDrawable(R.drawable.shape_matching_grab_order_button_no));
                    }

                    // When the countdown ends, the row returns to the grab label, the normal
                    // background and the listener click.
                    public void onFinish() {
                        viewHolder.setOnClickListener(R.id.layout, view -> onItemClick.onClick(dataBean));
                        viewHolder.setText(R.id.btn_grab, "抢")
                                .setBackground(R.id.btn_grab, mContext.getDrawable(R.drawable.shape_matching_grab_order_button));
                    }

                }.start();

                // Stored so that the next bind of this button, or cancelAllTimers, can stop the
                // timer.
                countDownCounters.put(viewHolder.getView(R.id.btn_grab).hashCode(), countDownTimer);

                break;
        }
    }

    /**
     * Stops every stored timer without clearing the array.
     */
    public void cancelAllTimers() {
        if (countDownCounters == null) {
            return;
        }
        for (int i = 0, length = countDownCounters.size(); i < length; i++) {
            CountDownTimer cdt = countDownCounters.get(countDownCounters.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    @Override
    protected int getSize() {
        return list == null ? 0 : list.size();
    }

    /**
     * Keeps the given list by reference and redraws every row. Both getSize and bindData then read
     * this list.
     */
    public void setList(List list) {
        this.list = list;
        getSize();
        notifyDataSetChanged();
    }

    /**
     * The click lambdas call this listener without a null check, so it must be set before rows can
     * be tapped.
     */
    public void setOnItemClick(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Replaces one bean and rebinds only its row, so the list must be non-null and modifiable, and
     * the position must be in range. Rebinding cancels the row's old timer and, if the new bean is
     * still blocked, starts a fresh countdown from its full reorder time.
     */
    public void updateItem(NearByOrdersBeanData.DataBean dataBean, int position) {
        list.set(position, dataBean);
        notifyItemChanged(position);
    }

    /**
     * Callback that receives the order bean of the tapped row.
     */
    public interface onItemClick {
        void onClick(NearByOrdersBeanData.DataBean data);
    }
}
