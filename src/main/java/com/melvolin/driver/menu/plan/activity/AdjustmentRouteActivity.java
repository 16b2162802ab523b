/*
 * Shows an itinerary's stops as a vertical list and lets the driver reorder them before saving the
 * new order to the server. initView reads the itinerary id from the intent, sets up the view
 * model, pull-to-refresh and a drag helper; initData requests the planning list and observes it,
 * so each new list goes to setListData. A drag calls onMove, which finds the row of the same order
 * with the other pick-up type and uses isCheck to keep the two in a valid order. It also refuses
 * completed target rows, then swaps rows in dataBeans. The update button sends dataBeans as a
 * sorted JSON array, and when the save succeeds it returns result code 10 and closes.
 */
package com.melvolin.driver.menu.plan.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.databinding.ActivityAdjustmentRouteBinding;
import com.melvolin.driver.menu.plan.adapter.AdjustmentRouteRecyclerViewAdapter;
import com.melvolin.driver.menu.plan.bean.AdjustmentRouteBeanData;
import com.melvolin.driver.menu.plan.viewmodel.ItineraryPlanViewModel;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.tools.ShapeUtils;
import com.melvolin.driver.tools.ToastUtils;
import com.melvolin.driver.tools.drag.DragShelfTouchHelper;
import com.melvolin.driver.tools.drag.IDragListener;
import com.melvolin.driver.tools.drag.OnItemTouchCallbackListener;
import com.melvolin.driver.tools.drag.TouchCallback;

import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 行程路线调整
 */
public class AdjustmentRouteActivity extends BaseActivity implements View.OnClickListener, IDragListener,
        OnItemTouchCallbackListener {
    //绑定数据
    private ActivityAdjustmentRouteBinding binding;
    //数据
    List<AdjustmentRouteBeanData.DataBean> dataBeans;
    /**
     * Created in initView, so initView must run before initData, which uses it together with
     * itineraryId.
     */
    ItineraryPlanViewModel viewModel;
    private DragShelfTouchHelper touchHelper;
    AdjustmentRouteRecyclerViewAdapter adjustmentRouteRecyclerViewAdapter;
    String itineraryId;

    /**
     * 行程状态
     */
    int itineraryStatus;


    @Override
    protected void initData() {
        // The request starts before the observer is registered; the LiveData observer still
        // receives the result once it arrives, and a null list is ignored.
        viewModel.itineraryPlanning(itineraryId);
        viewModel.getAdjustList().observe(this, new Observer<List<AdjustmentRouteBeanData.DataBean>>() {
            @Override
            public void onChanged(List<AdjustmentRouteBeanData.DataBean> dataBeans) {
                if (dataBeans == null) {
                    return;
                }
                // Keeps the latest list in the field that onMove reorders and toJson serializes.
                AdjustmentRouteActivity.this.dataBeans = dataBeans;
                setListData(dataBeans);
            }
        });
    }


    @Override
    protected void initView() {
        //绑定数据
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_adjustment_route);
        //添加点击事件
        binding.setOnClick(this);
        //行程编号
        itineraryId = getIntent().getStringExtra("itineraryId");
        // Falls back to 3 when the intent carries no itineraryStatus; the value is handed on to
        // the adapter.
        itineraryStatus = getIntent().getIntExtra("itineraryStatus", 3);
        //添加圆角样式
        binding.btnUpdate.setBackground(new ShapeUtils()
                .corner(28)
                .fill(getResources().getColor(R.color.add_Remarks, null))
                .build());
        //固定大小
        binding.recyclerView.setHasFixedSize(true);
        viewModel = new ViewModelProvider(this).get(ItineraryPlanViewModel.class);
        //下拉刷新
        binding.swipeRefreshLayout.setColorSchemeColors(Color.parseColor(getString(R.color.add_Remarks)),
                Color.parseColor(getString(R.color.add_Remarks)));
        //下拉刷新监听
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh repeats the same request; the observer's call to setListData turns the
                // spinner off again.
                viewModel.itineraryPlanning(itineraryId);
            }
        });
        //拖动效果
        setDrag();


    }


    /**
     * 拖动效果
     */
    private void setDrag() {
        // TouchCallback receives this activity as its OnItemTouchCallbackListener, and the two
        // flags below switch off the helper's own long-press drag and swipe, so drags are started
        // through startDrag.
        touchHelper = new DragShelfTouchHelper(new TouchCallback(this));
        //关闭长按拖动
        touchHelper.setEnableDrag(false);
        //关闭滑动删除
        touchHelper.setEnableSwipe(false);
    }

    /**
     * Index of the matching row found by onMove. It keeps its value between calls and changes only
     * when a match is found, starting at 0.
     */
    int dyPosition = 0;

    /**
     * 判断拖动结点是否满足条件
     *
     * @param isPick      被拖动item的订单Id
     * @param tarPick     对应点的订单Id
     * @param dataBean    被拖动的item
     * @param position    目标位置
     * @param tarPosition 对应位置
     */
    private boolean isCheck(String isPick, String tarPick,
                            AdjustmentRouteBeanData.DataBean dataBean,
                            int position, int tarPosition) {
        // The order check applies only when the matching row belongs to the same order; when the
        // ids differ, the move is allowed.
        if (isPick.equals(tarPick)) {

            Log.d("Address", "目标位置:" + position + ";   " +
                    "对应tarPosition:" + tarPosition);
            // A type 1 row must stay before its matching row and a type 2 row after it. For
            // example, a type 1 row moved to 4 while its match sits at 3 is rejected (4 >= 3),
            // while a move to 2 passes. Any other type is always accepted.
            switch (dataBean.getPickUpType()) {
                case 1:
                    if (position >= tarPosition) {
                        return false;
                    }
                    break;
                case 2:
                    if (position <= tarPosition) {
                        return false;
                    }
                    break;
            }
            return true;
        }
        return true;
    }

    /**
     * 设置列表数据
     *
     * @param dataBeans List<AdjustmentRouteBeanData.DataBean>
     */
    private void setListData(List<AdjustmentRouteBeanData.DataBean> dataBeans) {

        // The first list creates the adapter, sets the layout manager and attaches the drag
        // helper; later lists only replace the adapter's data. setDrag must already have created
        // touchHelper.
        if (adjustmentRouteRecyclerViewAdapter == null) {
            adjustmentRouteRecyclerViewAdapter = new AdjustmentRouteRecyclerViewAdapter(this,
                    R.layout.adapter_adjustment_route_item,
                    dataBeans, itineraryStatus, this);
            binding.recyclerView.setAdapter(adjustmentRouteRecyclerViewAdapter);
            binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
            touchHelper.attachToRecyclerView(binding.recyclerView);
            adjustmentRouteRecyclerViewAdapter.setOnItemClick(selectBean -> {
            });
        } else {
            adjustmentRouteRecyclerViewAdapter.setData(dataBeans);
        }
        // Runs on both paths, so a pull-to-refresh spinner stops whenever a list arrives.
        binding.swipeRefreshLayout.setRefreshing(false);
    }


    /**
     * 转化成json串
     *
     * @param adapterBeans List<AdjustmentRouteBeanData.DataBean>
     * @return json串
     */
    private String toJson(List<AdjustmentRouteBeanData.DataBean> adapterBeans) {
        JSONArray jsonArray = new JSONArray();
        try {
            // sort is the row's 1-based position in the current order. For example, rows with ids
            // a, b, c become
            // [{"itineraryPlanningId":a,"sort":1},{"itineraryPlanningId":b,"sort":2},{"itineraryPlanningId":c,"sort":3}],
            // and an empty list gives "[]".
            for (int i = 0; i < adapterBeans.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("itineraryPlanningId", adapterBeans.get(i).getItineraryPlanningId());
                jsonObject.put("sort", (i + 1));
                jsonArray.put(jsonObject);
            }
            return jsonArray.toString();
        } catch (Exception e) {
            new JSONObject();
        }
        // Reached only when building the JSON throws, in which case "" is sent instead.
        return "";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.btnUpdate:
                // Sends the order of dataBeans as it stands after any drags. An error leaves the
                // screen open, with no action taken here.
                viewModel.updateItineraryPlanning(toJson(dataBeans), new IResultListener() {
                    @Override
                    public void success(Object object) {
                        ToastUtils.showShort("" + object);
                        Intent intent = new Intent(AdjustmentRouteActivity.this, ItineraryDetailsActivity.class);
                        // Result code 10 tells the calling screen the route was saved; the intent
                        // carries no extras.
                        setResult(10, intent);
                        finish();
                    }

                    @Override
                    public void error(Object error) {

                    }
                });

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


    }

    /**
     * 拖动
     *
     * @param oldPosition 原位置
     * @param newPosition 新位置
     * @return 是否拖动
     */
    @Override
    public boolean onMove(int oldPosition, int newPosition) {
        // With two rows or fewer, every move is refused with the toast in the else branch.
        if (dataBeans.size() > 2) {
            if (dataBeans == null || dataBeans.size() == 0) {
                return false;
            }
            //被拖动的点
            AdjustmentRouteBeanData.DataBean dataBean = this.dataBeans.get(oldPosition);
            //被拖动点的订单Id
            String isPick = dataBean.getItineraryOrderId();
            int upType = dataBean.getPickUpType();

            //查找同一订单的对应点
            for (int i = 0; i < dataBeans.size(); i++) {
                AdjustmentRouteBeanData.DataBean data = dataBeans.get(i);
                if (isPick.equals(data.getItineraryOrderId())) {
                    if (upType != data.getPickUpType()) {
                        dyPosition = i;
                        Log.d("Address", "同一个乘客的对应位置:" + dyPosition + ";   " +
                                "选中的位置：" + oldPosition);
                    }
                }
            }
            String tarPick = dataBeans.get(dyPosition).getItineraryOrderId();
            AdjustmentRouteBeanData.DataBean tarDataData = dataBeans.get(newPosition);
            // A target row whose complete value is 1 or 2 cannot take a dragged row, whatever the
            // order rules say.
            if (tarDataData.getComplete() == 1 || tarDataData.getComplete() == 2) {
                ToastUtils.showShort("不符合条件！");
                return false;
            }

            boolean isCheck = isCheck(isPick, tarPick, dataBean, newPosition, dyPosition);
            if (isCheck) {
                if (oldPosition < 0 || oldPosition >= dataBeans.size() ||
                        newPosition < 0 || newPosition >= dataBeans.size()) {
                    return false; // 索引越界
                }
                Log.d("Address", "移动成功" );
                // Collections.swap exchanges only the two rows. For example, moving 1 to 3 puts
                // row 3 at 1 and row 1 at 3, and row 2 stays where it is.
                Collections.swap(this.dataBeans, oldPosition, newPosition);
                adjustmentRouteRecyclerViewAdapter.notifyItemMoved(oldPosition, newPosition);
                return true;
            } else {
                ToastUtils.showShort("不符合条件！");
            }
        } else {
            ToastUtils.showShort("下车点必须在上车点后面！");
        }

        return false;

    }

    /**
     * 滑动删除
     *
     * @param position 被滑动的点
     */
    @Override
    public void onSwiped(int position) {

        // Out-of-range positions and a null list are ignored; a valid row is removed from
        // dataBeans and the adapter is told to drop it.
        if (dataBeans != null && position >= 0 && position < dataBeans.size()) {
            dataBeans.remove(position);
            adjustmentRouteRecyclerViewAdapter.notifyItemRemoved(position);
        }
    }

    /**
     * itemTouchHelper拖动时传过来的holder
     *
     * @param viewHolder viewHolder
     */
    @Override
    public void startDrag(RecyclerView.ViewHolder viewHolder) {
        //震动
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 70 ms as feedback and then hands the holder to the helper to begin the
        // drag.
        vibrator.vibrate(70);
        touchHelper.startDrag(viewHolder);
    }
}
