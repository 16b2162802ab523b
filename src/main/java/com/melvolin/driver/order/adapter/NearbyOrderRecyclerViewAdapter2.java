/*
 * Shows nearby orders in a RecyclerView, keeping an unfiltered source list and a displayed list
 * that filtering, sorting and setData replace. The Filter from getFilter chooses by the constraint
 * text. A dash-separated region path filters by destination or departure region, depending on
 * pushNewOrderType. Two fixed labels sort a copy of the displayed list, and any other text
 * restores the source. getSize and bindData both read the displayed list. For orders whose cancel
 * flag is 1, bindData runs a CountDownTimer per grab button that locks the button until the wait
 * runs out, and cancelAllTimers stops every stored timer.
 */
package com.melvolin.driver.order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseRecyclerViewAdapter;
import com.melvolin.driver.base.BaseViewHolder;
import com.melvolin.driver.order.bean.NearByOrdersBeanData;
import com.melvolin.driver.tools.ConversionUtils;
import com.melvolin.driver.tools.DateUtils;
import com.melvolin.driver.tools.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NearbyOrderRecyclerViewAdapter2 extends BaseRecyclerViewAdapter implements Filterable {

    private Context mContext;
    /**
     * List that getSize and bindData read. It starts as the same object as mSourceList and is
     * replaced by publishResults, the two sort methods and setData.
     */
    private List<NearByOrdersBeanData.DataBean> mFilterList; //过滤之后的数据源
    /**
     * Base for region filtering and for resetting. It stays null if the constructor got a null
     * list, until setData is called.
     */
    private List<NearByOrdersBeanData.DataBean> mSourceList; //原始数据源
    private onItemClick onItemClick;
    private long millisUntilFinished;
    /**
     * Timers keyed by the hash code of the grab button view, so each button view has at most one
     * entry and a recycled row can find and cancel its old timer.
     */
    private SparseArray<CountDownTimer> countDownCounters;
    /**
     * 1 selects destination-region filtering and 2 departure-region filtering; for dash
     * constraints any other value leaves the displayed list unchanged.
     */
    private int pushNewOrderType;
    /**
     * Corner radius in dp for the badge background built by getShape.
     */
    private static int RADIUS = 16;

    /**
     * Row tap goes to onClick and a grab tap goes to onGrabClick once the order is unlocked; the
     * listener must be set through setOnItemClick before any tap, since the click lambdas call it
     * directly.
     */
    public interface onItemClick {
        void onClick(NearByOrdersBeanData.DataBean o);

        void onGrabClick(NearByOrdersBeanData.DataBean o);
    }

    /**
     * The given list object itself is stored in both fields, so the source and displayed lists
     * start as one object.
     */
    public NearbyOrderRecyclerViewAdapter2(Context context, int layoutId, List list, int pushNewOrderType) {
        super(context, layoutId, list);
        mContext = context;
        this.pushNewOrderType = pushNewOrderType;
        //设置显示的数据源
        if (list != null) {
            mFilterList = list;
            //设置原始的数据源
            mSourceList = mFilterList;
        }
        countDownCounters = new SparseArray<>();
    }

    //依照目的地过滤数据
    private List<NearByOrdersBeanData.DataBean> depFilterData(String charSequenceString) {
        // Splits the constraint on "-" and matches destination fields by substring. If part 1 is
        // "全部", the province is tested against part 0; else if part 2 is "全部", the city is tested
        // against part 1; else the county is tested against part 2. For example, "A-全部" keeps
        // orders whose destination province contains "A". The constraint needs at least two parts,
        // and three unless part 1 is "全部". Because it starts from mSourceList, filters never stack
        // on an earlier result.
        String[] strings = charSequenceString.split("-");
        //创建过滤之后的数据源
        List<NearByOrdersBeanData.DataBean> filterList = new ArrayList<>();
        //开始过滤数据
        List<NearByOrdersBeanData.DataBean> mFilterList = mSourceList;
        if (strings[1].equals("全部")) {
            for (NearByOrdersBeanData.DataBean bean : mFilterList) {
                String itemData = bean.getDestinationProvince();
                if (itemData.contains(strings[0])) {
                    //显示想要显示的内容
                    filterList.add(bean);
                }
                //重新赋值过滤之后的数据
                mFilterList = filterList;
            }
        } else if (strings[2].equals("全部")) {
            for (NearByOrdersBeanData.DataBean bean : mFilterList) {
                String itemData = bean.getDestinationCity();
                if (itemData.contains(strings[1])) {
                    //显示想要显示的内容
                    filterList.add(bean);
                }
                //重新赋值过滤之后的数据
                mFilterList = filterList;
            }
        } else {
            for (NearByOrdersBeanData.DataBean bean : mFilterList) {
                String itemData = bean.getDestinationCounty();
                if (itemData.contains(strings[2])) {
                    //显示想要显示的内容
                    filterList.add(bean);
                }
                //重新赋值过滤之后的数据
                mFilterList = filterList;
            }
        }
        // With an empty source the loops never run, so the source list itself comes back rather
        // than the new empty list.
        return mFilterList;
    }

    //依照出发地过滤数据
    private List<NearByOrdersBeanData.DataBean> desFilterData(String charSequenceString) {
        // Same three-level rule as depFilterData, but tested against the departure province, city
        // and county.
        String[] strings = charSequenceString.split("-");
        //创建过滤之后的数据源
        List<NearByOrdersBeanData.DataBean> filterList = new ArrayList<>();
        //开始过滤数据
        List<NearByOrdersBeanData.DataBean> mFilterList = mSourceList;
        if (strings[1].equals("全部")) {
            for (NearByOrdersBeanData.DataBean bean : mFilterList) {
                String itemData = bean.getDepartureProvince();
                if (itemData.contains(strings[0])) {
                    //显示想要显示的内容
                    filterList.add(bean);
                }
                //重新赋值过滤之后的数据
                mFilterList = filterList;
            }
        } else if (strings[2].equals("全部")) {
            for (NearByOrdersBeanData.DataBean bean : mFilterList) {
                String itemData = bean.getDepartureCity();
                if (itemData.contains(strings[1])) {
                    //显示想要显示的内容
                    filterList.add(bean);
                }
                //重新赋值过滤之后的数据
                mFilterList = filterList;
            }
        } else {
            for (NearByOrdersBeanData.DataBean bean : mFilterList) {
                String itemData = bean.getDepartureCounty();
                if (itemData.contains(strings[2])) {
                    //显示想要显示的内容
                    filterList.add(bean);
                }
                //重新赋值过滤之后的数据
                mFilterList = filterList;
            }
        }
        return mFilterList;
    }

    /**
     * Reports 0 while no list has been given, so bindData is never asked for a row.
     */
    @Override
    protected int getSize() {
        if (mFilterList == null)
            return 0;
        return mFilterList.size();
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        // Cancels the timer started for this button view on an earlier bind, since the holder may
        // now show another order; without it two timers would write to the same button.
        CountDownTimer timer = countDownCounters.get(holder.getView(R.id.btn_grab).hashCode());
        if (timer != null) {
            timer.cancel();
        }
        final NearByOrdersBeanData.DataBean order = mFilterList.get(position);

        if (order.getCancelOrderFlag() == 1) {
            // Runs for reOrderTime seconds and ticks once a second; for example, 30 gives 30000 ms
            // and about thirty ticks.
            CountDownTimer countDownTimer = new CountDownTimer(order.getReOrderTime() * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    int seconds = (int) (millisUntilFinished / 1000);
                    // Writing the remaining seconds back into the order lets a later bind restart
                    // from what is left, and lets the grab-click check see the current wait.
                    order.setReOrderTime(seconds);
                    holder.setText(R.id.btn_grab, DateUtils.formatTime(millisUntilFinished)).setBackground(R.id.btn_grab, mContext.getDrawable(R.drawable.shape_matching_grab_order_button_no));
                }

                @Override
                public void onFinish() {
                    // When the wait ends, the button gets the "抢" label, black text and the active
                    // background.
                    holder.setText(R.id.btn_grab, "抢").setTextColor(R.id.btn_grab, Color.BLACK).setBackground(R.id.btn_grab, mContext.getDrawable(R.drawable.shape_matching_grab_order_button));
                }
            }.start();
            // Stored under the same button hash code that the next bind looks up.
            countDownCounters.put(holder.getView(R.id.btn_grab).hashCode(), countDownTimer);
        } else if (order.getCancelOrderFlag() == 0) {
            // Flag 0 means no wait, so the button is active at once.
            holder.setText(R.id.btn_grab, "抢").setTextColor(R.id.btn_grab, Color.BLACK).setBackground(R.id.btn_grab, mContext.getDrawable(R.drawable.shape_matching_grab_order_button));
        }

        // The badge reads "新" for label 0 but is hidden, reads "已看" for 2, and is visible but
        // empty for other values. The later grab background overrides the one set above: flag 0
        // gets the active shape, flag 1 gets it only once reOrderTime is 0, and any other flag
        // gets the inactive shape.
        holder.setText(R.id.txt_orderTime, isToday(order.getDepartureDate()) + " " + order.getDepartureTime())
                .setText(R.id.txt_passengerCount, order.getPeopleNumber() + "人")
                .setText(R.id.txt_orderType, getType(order.getCarpooling()))
                .setText(R.id.txt_pickupAddress, order.getDeparture())
                .setText(R.id.txt_pickupArea, order.getDepartureCity() + "-" + order.getDepartureCounty() + "-" + order.getDepartureTown())
                .setText(R.id.txt_dropOffAddress, order.getDestination())
                .setText(R.id.txt_dropOffArea, order.getDestinationCity() + "-" + order.getDestinationCounty() + "-" + order.getDestinationTown())
                .setText(R.id.txt_orderPrice, getPrice(order.getCarpooling(), order.getPrice()))
                .setText(R.id.txt_platformSubsidies, "含平台补贴￥" + order.getSubsidyPrice())
                .setVisibility(R.id.txt_platformSubsidies, getSubsidyPriceVisible(order.getCarpooling(), order.getSubsidyPrice()))
                .setBackground(R.id.txt_watched, getShape())
                .setText(R.id.txt_watched, order.getOrderLabel() == 0 ? "新" : order.getOrderLabel() == 2 ? "已看" : "")
                .setVisibility(R.id.txt_watched, order.getOrderLabel() == 0 ? View.GONE : View.VISIBLE)
                .setBackground(R.id.btn_grab, (order.getCancelOrderFlag() != 0 && (order.getCancelOrderFlag() != 1 || order.getReOrderTime() > 0)) ? mContext.getResources().getDrawable(R.drawable.shape_matching_grab_order_button_no, null) : mContext.getResources().getDrawable(R.drawable.shape_matching_grab_order_button, null))
                .setOnClickListener(R.id.layout, v -> onItemClick.onClick(order))
                .setOnClickListener(R.id.btn_grab, v -> {
                    // While a flag-1 order still has wait time, a toast is shown and the grab
                    // callback is skipped.
                    if (order.getCancelOrderFlag() == 1 && order.getReOrderTime() > 0) {
                        ToastUtils.showShort("在规定时间内不可接此单！");
                    } else {
                        onItemClick.onGrabClick(order);
                    }
                });

    }

    // 当控件被释放时，取消所有CountDownTimer
    public void cancelAllTimers() {
        // Cancels each stored timer but leaves the entries in the array; a null array is a no-op.
        if (countDownCounters == null) {
            return;
        }
        int size = countDownCounters.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer timer = countDownCounters.get(countDownCounters.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    /**
     * Sorts the displayed list in place with SortByUserId, which also reorders mSourceList while
     * both are one object. It then copies the result into a new list that becomes the displayed
     * list and is returned. It does not notify, so the caller must refresh.
     */
    public List<NearByOrdersBeanData.DataBean> costHighestSort() {
        List<NearByOrdersBeanData.DataBean> list = new ArrayList<>();
        Collections.sort(mFilterList, new NearByOrdersBeanData.SortByUserId());
        for (NearByOrdersBeanData.DataBean v : mFilterList) {
            list.add(v);
        }
        mFilterList = list;
        return list;
    }

    /**
     * Same as costHighestSort but with SortByUserId1.
     */
    public List<NearByOrdersBeanData.DataBean> earliestSort() {
        List<NearByOrdersBeanData.DataBean> list = new ArrayList<>();
        Collections.sort(mFilterList, new NearByOrdersBeanData.SortByUserId1());
        for (NearByOrdersBeanData.DataBean v : mFilterList) {
            list.add(v);
        }
        mFilterList = list;
        return list;
    }

    //这里提供过滤的方法
    @Override
    public Filter getFilter() {
        // Android runs performFiltering on a worker thread and publishResults on the main thread;
        // the constraint must be non-null, since toString is called on it.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                //自定义过滤规则
                String charSequenceString = constraint.toString();
                //利用-一个是否存在而判断执行筛选还是排序方法
                List<NearByOrdersBeanData.DataBean> resultList = mFilterList;
                // A dash means a region path; when pushNewOrderType is neither 1 nor 2, resultList
                // stays the current displayed list.
                if (charSequenceString.contains("-")) {
                    //执行过滤操作
                    if (pushNewOrderType == 1) {
                        resultList = depFilterData(constraint.toString());
                    } else if (pushNewOrderType == 2) {
                        resultList = desFilterData(constraint.toString());
                    }

                } else {
                    // The sort labels copy the displayed list before sorting, so the current list
                    // object isn't reordered; they use the same comparators as earliestSort and
                    // costHighestSort.
                    if (charSequenceString.equals("最早出发")) {
                        resultList = new ArrayList<>(mFilterList);
                        Collections.sort(resultList, new NearByOrdersBeanData.SortByUserId1());
                    } else if (charSequenceString.equals("费用最高")) {
                        resultList = new ArrayList<>(mFilterList);
                        Collections.sort(resultList, new NearByOrdersBeanData.SortByUserId());
                    } else {
                        // Any other text, including an empty string, restores the full source
                        // list.
                        resultList = mSourceList;
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                filterResults.count = resultList.size();
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                //把过滤之后的结果设为显示的数据源并刷新列表
                mFilterList = (List<NearByOrdersBeanData.DataBean>) results.values;
                // The result replaces the displayed list, then every row is rebound.
                notifyDataSetChanged();
            }
        };
    }

    /**
     * For example, carpooling 0 and price 25.5 give "¥25.5起", carpooling 1 gives "¥25.5", and any
     * other value gives an empty string.
     */
    public String getPrice(int carpooling, double price) {
        if (carpooling == 0) {
            return "¥" + price + "起";
        } else if (carpooling == 1) {
            return "¥" + price;
        } else {
            return "";
        }
    }

    /**
     * The radii array holds four (x, y) pairs for top-left, top-right, bottom-right and
     * bottom-left, so only the top-left and bottom-right corners are rounded. A new drawable is
     * built for each call.
     */
    public Drawable getShape() {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadii(new float[]{ConversionUtils.dp2px(RADIUS), ConversionUtils.dp2px(RADIUS), 0, 0, ConversionUtils.dp2px(RADIUS), ConversionUtils.dp2px(RADIUS), 0, 0});
        shape.setColor(Color.WHITE);
        return shape;
    }


    /**
     * Hidden only when the subsidy is exactly 0 and carpooling is 0 or 1; any other carpooling
     * value shows the line even at 0.
     */
    public Integer getSubsidyPriceVisible(int carpooling, double subsidyPrice) {
        if (carpooling == 0 && subsidyPrice == 0) {
            return View.GONE;
        } else if (carpooling == 1 && subsidyPrice == 0) {
            return View.GONE;
        } else {
            return View.VISIBLE;
        }
    }

    /**
     * Maps carpooling 0 to "合乘" and 1 to "独享"; any other value maps to "未知".
     */
    public String getType(int carpooling) {
        if (carpooling == 0) {
            return "合乘";
        } else if (carpooling == 1) {
            return "独享";
        } else {
            return "未知";
        }
    }


    /**
     * 判断是否是今天
     */
    public String isToday(String dateStr) {
        // Parses with the yyyy-MM-dd pattern through DateUtils.isToday; on a match it returns
        // "今天", otherwise the input string unchanged.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        if (DateUtils.isToday(dateStr, sdf)) {
            dateStr = "今天";
        }
        return dateStr;
    }


    /**
     * Points both lists at the new one, which drops any earlier filter or sort, then refreshes all
     * rows.
     */
    public void setData(List<NearByOrdersBeanData.DataBean> mList) {
        mSourceList = mList;
        mFilterList = mList;
        int itemCount = getSize();
        notifyDataSetChanged();
    }

    public void setOnItemClick(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

}
