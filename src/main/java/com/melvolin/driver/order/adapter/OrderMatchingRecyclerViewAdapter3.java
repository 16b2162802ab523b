/*
 * Lists matching orders in a RecyclerView, with a countdown on each row's grab button and a filter
 * by region. Three list fields share state: mSourceList holds the full data, mFilterList holds the
 * result of the last filter or sort, and list holds the rows actually bound. getFilter and
 * setDataType move mFilterList into list and then call notifyDataSetChanged. Each running
 * CountDownTimer is stored in countDownCounters under the grab button's hashCode, so bindData can
 * cancel the earlier timer of a reused row, and cancelAllTimers stops every stored timer. Taps go
 * out through the onItemClick interface, which setOnItemClick must supply before any row is
 * tapped.
 */
package com.melvolin.driver.order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseRecyclerViewAdapter;
import com.melvolin.driver.base.BaseViewHolder;
import com.melvolin.driver.bean.OrderMatchingInfoBean;
import com.melvolin.driver.tools.ConversionUtils;
import com.melvolin.driver.tools.DateUtils;
import com.melvolin.driver.tools.LogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OrderMatchingRecyclerViewAdapter3 extends BaseRecyclerViewAdapter implements Filterable {

    private Context mContext;
    private List<OrderMatchingInfoBean> list;
    private List<OrderMatchingInfoBean> mFilterList;
    private List<OrderMatchingInfoBean> mSourceList;
    private onItemClick onItemClick;
    /**
     * Corner radius in dp for the badge background built by getShape, where it is converted to
     * pixels.
     */
    private static int RADIUS = 16;
    /**
     * Running countdowns keyed by the grab button view's hashCode rather than by adapter position,
     * so a recycled row finds and cancels its own earlier timer.
     */
    private SparseArray<CountDownTimer> countDownCounters;
    /**
     * Order id that gets the "新" badge in bindData; empty or null means no row is marked.
     */
    private String itineraryOrderId;

    /**
     * When datas is non-null, all three list fields point to the same list object, so sorting or
     * clearing one is seen through the others until a filter assigns a new list. With null datas
     * the fields stay null and getSize reports 0.
     */
    public OrderMatchingRecyclerViewAdapter3(Context context, int layoutID, List datas) {
        super(context, layoutID, datas);
        this.mContext = context;
        if (datas != null) {
            this.list = datas;
            this.mFilterList = datas;
            this.mSourceList = datas;
        }
        countDownCounters = new SparseArray<>();
    }

    /**
     * Expects up to three parts joined by " - ", in the order province, city, county. It filters
     * by substring match on the most specific part that is not "全部": for "A - 全部" it keeps beans
     * whose condition province contains A, for "A - B - 全部" it matches city B, and for "A - B - C"
     * it matches county C. It returns a new list, or mSourceList itself when that list is empty.
     */
    private List<OrderMatchingInfoBean> depFilterData(String CharacterSequence) {
        String[] strings = CharacterSequence.split(" - ");
        List<OrderMatchingInfoBean> list = new ArrayList<>();
        // Filtering starts from the full source each time, so successive filters do not narrow
        // each other.
        mFilterList = mSourceList;
        LogUtils.d("depFilterData: " + mFilterList);
        if ("全部".equals(strings[1])) {
            for (OrderMatchingInfoBean bean : mFilterList) {
                if (bean.getConditionProvince().contains(strings[0])) list.add(bean);
                mFilterList = list;
                LogUtils.d("depFilterData 0: " + mFilterList);
            }
        } else if ("全部".equals(strings[2])) {
            for (OrderMatchingInfoBean bean : mFilterList) {
                if (bean.getConditionCity().contains(strings[1])) list.add(bean);
                mFilterList = list;
                LogUtils.d("depFilterData 1: " + mFilterList);
            }
        } else {
            for (OrderMatchingInfoBean bean : mFilterList) {
                if (bean.getConditionCounty().contains(strings[2])) list.add(bean);
                mFilterList = list;
                LogUtils.d("depFilterData 2: " + mFilterList);
            }
        }


        return mFilterList;
    }


    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        // Look up the timer started when this button view was last bound, using the same hashCode
        // key as the put below.
        CountDownTimer finalCountDownTimer = countDownCounters.get(holder.getView(R.id.btn_grab).hashCode());
        OrderMatchingInfoBean bean = list.get(position);
        // Cancel it first, so a recycled row does not keep counting down another order's time.
        if (finalCountDownTimer != null) {
            finalCountDownTimer.cancel();
        }
        if (bean.getReOrderTime() > 0) {
            // The remaining time is held in seconds; for example, reOrderTime 90 starts a 90000 ms
            // timer that ticks every 1000 ms.
            final CountDownTimer countDownTimer = new CountDownTimer(bean.getReOrderTime() * 1000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Write the remaining seconds back to the bean, so rebinding the same order
                    // resumes from the current value instead of the full time; after about 30
                    // ticks of the 90 s example the bean holds about 60.
                    bean.setReOrderTime((int) (millisUntilFinished / 1000));
                    holder.setText(R.id.btn_grab, DateUtils.formatTime(millisUntilFinished))
                            .setBackground(R.id.btn_grab, mContext.getDrawable(R.drawable.shape_matching_grab_order_button_no));
                }

                @Override
                public void onFinish() {
                    // On expiry the button returns to its grab label and normal background.
                    holder.setText(R.id.btn_grab, "抢").setTextColor(R.id.btn_grab, Color.BLACK)
                            .setBackground(R.id.btn_grab, mContext.getDrawable(R.drawable.shape_matching_grab_order_button));
                }
            }.start();
            countDownCounters.put(holder.getView(R.id.btn_grab).hashCode(), countDownTimer);
        } else {
            // No wait is left, so show the grab state at once.
            holder.setText(R.id.btn_grab, "抢").setTextColor(R.id.btn_grab, Color.BLACK)
                    .setBackground(R.id.btn_grab, mContext.getDrawable(R.drawable.shape_matching_grab_order_button));
        }
        holder.setText(R.id.txt_orderTime, bean.getDepDate() + " " + bean.getDepTime())
                .setText(R.id.txt_passengerCount, bean.getPeopleNum() + "人")
                .setText(R.id.txt_pickupAddress, bean.getDeparture())
                .setText(R.id.txt_orderPrice, getPrice(bean.getCarpoolLogo(), bean.getOrderAmount()))
                .setText(R.id.txt_platformSubsidies, "含平台补贴￥" + bean.getPlatformSubsidyAmount())
                .setVisibility(R.id.txt_platformSubsidies, getSubsidyPriceVisible(bean.getCarpoolLogo(), bean.getPlatformSubsidyAmount()))
                .setBackground(R.id.txt_watched, getShape())
                .setOnClickListener(R.id.layout, v -> onItemClick.onClick(bean))
                .setOnClickListener(R.id.btn_grab, v -> {
                    // A grab tap is ignored only for a single order (orderNum 1) that is still
                    // counting down; grouped orders reach onGrabClick even while their timer runs.
                    if (bean.getOrderNum() == 1 && bean.getReOrderTime() > 0) {
                        return;
                    }
                    onItemClick.onGrabClick(bean);
                });
        // The badge shows "已看" for browsed orders and is hidden otherwise; the check below may
        // override it.
        holder.setText(R.id.txt_watched, bean.getBrowseHistory() == 1 ? "已看" : "");
        holder.getView(R.id.txt_watched).setVisibility(bean.getBrowseHistory() == 1 ? View.VISIBLE : View.GONE);
        // The order matching itineraryOrderId is marked "新" and shown even if it was never
        // browsed.
        if (!TextUtils.isEmpty(itineraryOrderId)) {
            if (bean.getItineraryOrderId().equals(itineraryOrderId)) {
                holder.setText(R.id.txt_watched, "新");
                holder.getView(R.id.txt_watched).setVisibility(View.VISIBLE);
            }
        }
        // carpoolLogo 1 shows the "专" badge; any other value hides it.
        if (bean.getCarpoolLogo() == 1) {
            holder.setText(R.id.txt_orderType2, "专");
            holder.getView(R.id.txt_orderType2).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.txt_orderType2).setVisibility(View.GONE);
        }

        // getOrderType gives text only for groupFlag 1, so the type badge shows just for those
        // orders.
        if (!TextUtils.isEmpty(getOrderType(bean.getGroupFlag()))) {
            holder.getView(R.id.txt_orderType).setVisibility(View.VISIBLE);
            holder.setText(R.id.txt_orderType, getOrderType(bean.getGroupFlag()));
        } else {
            holder.getView(R.id.txt_orderType).setVisibility(View.GONE);
        }
        // There are three layouts. groupFlag 0 and single grouped orders show departure and
        // destination counties. A grouped bean with more than one order shows waypoints and an
        // order count instead.
        if (bean.getGroupFlag() == 0) {
            holder.setText(R.id.txt_departure, bean.getDepCounty())
                    .setText(R.id.txt_destination, bean.getDestCounty());
            holder.getView(R.id.cs).setVisibility(View.VISIBLE);
            holder.getView(R.id.into_groups).setVisibility(View.GONE);
            holder.getView(R.id.order_mun).setVisibility(View.GONE);
            holder.getView(R.id.omit).setVisibility(View.GONE);
            holder.setText(R.id.txt_dropOffAddress, bean.getDestination());
        } else if (bean.getOrderNum() > 1) {
            holder.getView(R.id.into_groups).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_into_groups, "途经：" + bean.getWaypoint());
            holder.getView(R.id.cs).setVisibility(View.GONE);
            holder.getView(R.id.order_mun).setVisibility(View.VISIBLE);
            holder.getView(R.id.omit).setVisibility(View.VISIBLE);
            holder.setText(R.id.order_mun, "等" + bean.getOrderNum() + "个订单");
            String destination = bean.getDestination();
            // Destinations longer than 10 characters are cut to their first 8; for example, a
            // 12-character name shows 8 characters, while names of 9 or 10 characters are kept
            // whole.
            if (bean.getDestination().length() > 10) {
                destination = destination.substring(0, 8);
            }
            holder.setText(R.id.txt_dropOffAddress, destination);
        } else {
            holder.setText(R.id.txt_departure, bean.getDepCounty())
                    .setText(R.id.txt_destination, bean.getDestCounty());
            holder.getView(R.id.cs).setVisibility(View.VISIBLE);
            holder.getView(R.id.into_groups).setVisibility(View.GONE);
            holder.getView(R.id.omit).setVisibility(View.GONE);
            holder.getView(R.id.order_mun).setVisibility(View.GONE);
            holder.setText(R.id.txt_dropOffAddress, bean.getDestination());
        }
    }

    @Override
    protected int getSize() {
        // A null list, as left by a constructor call with null data, counts as zero rows.
        return list == null ? 0 : list.size();
    }


    @Override
    public Filter getFilter() {
        // Filter runs performFiltering on a worker thread and publishResults on the main thread;
        // both write mFilterList.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Text without " - " resets to the full source list; for example, an empty query
                // shows everything.
                if (!charSequence.toString().contains(" - ")) {
                    mFilterList = mSourceList;
                } else {
                    mFilterList = depFilterData(charSequence.toString());
                }

                FilterResults results = new FilterResults();
                results.values = mFilterList;
                results.count = mFilterList.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults results) {
                // A null result becomes an empty list, so getSize and bindData see no null list
                // after filtering.
                mFilterList = (List<OrderMatchingInfoBean>) results.values;
                if (mFilterList == null) {
                    list = new ArrayList<>();
                } else {
                    list = mFilterList;
                }

                notifyDataSetChanged();
            }
        };
    }

    /**
     * Type 1 gives a fixed price, type 2 gives a starting price marked "起", and any other type
     * gives an empty string. The double is appended as is, so 25 gives "¥25.0".
     */
    public String getPrice(int type, double price) {
        if (type == 1) {//专车
            return "¥" + price;
        } else if (type == 2) {
            return "¥" + price + "起";
        } else {
            return "";
        }
    }

    public String getType(int type) {
        if (type == 1) {//专车
            return "专";
        } else {
            return "";
        }
    }

    public String getOrderType(int type) {
        if (type == 1) {//拼车团单
            return "团";
        } else {
            return "";
        }
    }

    /**
     * The subsidy line is hidden for type 1, hidden for type 2 only when the subsidy is 0, and
     * shown for any other type.
     */
    public Integer getSubsidyPriceVisible(int type, double price) {
        if (type == 1) {//专车
            return View.GONE;
        } else if (type == 2) {
            if (price == 0) {
                return View.GONE;
            }
            return View.VISIBLE;
        } else {
            return View.VISIBLE;
        }
    }

    /**
     * Returns "今天" when DateUtils judges dateStr, read as yyyy-MM-dd, to be today; otherwise
     * returns dateStr unchanged.
     */
    public String isToday(String dateStr) {
        boolean isToday = DateUtils.isToday(dateStr, new SimpleDateFormat("yyyy-MM-dd"));
        if (isToday) {
            return "今天";
        } else {
            return dateStr;
        }
    }

    /**
     * Builds a white badge background. GradientDrawable takes corner radii as x,y pairs in the
     * order top-left, top-right, bottom-right, bottom-left, so only the top-left and bottom-right
     * corners are rounded by RADIUS dp.
     */
    public Drawable getShape() {
        GradientDrawable drawable = new GradientDrawable();
        //设置四个角的圆角
        drawable.setCornerRadii(new float[]{
                ConversionUtils.dp2px(RADIUS), ConversionUtils.dp2px(RADIUS),//左上
                0,0,//右上
                ConversionUtils.dp2px(RADIUS), ConversionUtils.dp2px(RADIUS),//右下
                0,0});//左下
        //设置shape里面的颜色 setColor
        drawable.setColor(Color.WHITE);
        return drawable;
    }

    /**
     * Cancels every stored timer but leaves the entries in the map; bindData cancels and replaces
     * an entry when its button is bound again. Timers run until cancelled, so this stops them from
     * updating views after the list is gone.
     */
    public void cancelAllTimers() {
        if (countDownCounters == null) return;
        int size = countDownCounters.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer countDownTimer = countDownCounters.get(countDownCounters.keyAt(i));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    /**
     * Stores dates as the new source for later filters, but sorts mFilterList in place, which is
     * the list currently shown after filtering, and then shows it. Sorting happens only when type
     * is non-empty and dates is non-empty.
     */
    public void setDataType(List<OrderMatchingInfoBean> dates, String type) {
        mSourceList = dates;
        if (!TextUtils.isEmpty(type) && dates != null && dates.size() > 0) {
            // Earliest departure sorts by departure timestamp ascending. Highest fee sorts by
            // amount descending, and default sorts by order time descending. An unknown type
            // compares all beans as equal, and because Collections.sort is stable, the order is
            // kept.
            Collections.sort(mFilterList, (o1, o2) -> {
                switch (type) {
                    case "最早出发":
                        if (o1.getDepTimestamp() > o2.getDepTimestamp())

                            return 1;

                        else if (o1.getDepTimestamp() < o2.getDepTimestamp())

                            return -1;

                        else

                            return 0;

                    case "费用最高":
                        if (o1.getOrderAmount() > o2.getOrderAmount())

                            return -1;

                        else if (o1.getOrderAmount() < o2.getOrderAmount())

                            return 1;

                        else

                            return 0;
                    case "默认排序":
                        if (o1.getOrderTime() > o2.getOrderTime())

                            return -1;

                        else if (o1.getOrderTime() < o2.getOrderTime())

                            return 1;

                        else

                            return 0;
                    default:
                        return 0;
                }
            });
        }
        // With no data, the bound list is emptied in place; list can share its object with
        // mSourceList or mFilterList, as the constructor sets up, and then those are emptied too.
        if (dates == null || dates.size() == 0) {
            list.clear();
        } else {
            list = mFilterList;
        }
        notifyDataSetChanged();
    }

    public void setOnItemClick(OrderMatchingRecyclerViewAdapter3.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Takes effect on the next bind; this setter triggers no refresh.
     */
    public void setItineraryOrderId(String itineraryOrderId) {
        this.itineraryOrderId = itineraryOrderId;
    }

    /**
     * Callbacks for row taps and grab taps; both receive the bound bean.
     */
    public interface onItemClick {
        void onClick(OrderMatchingInfoBean orderMatchingInfoBean);

        void onGrabClick(OrderMatchingInfoBean orderMatchingInfoBean);
    }
}
