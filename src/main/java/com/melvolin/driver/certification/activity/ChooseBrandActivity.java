/*
 * Shows vehicle brands in a one-column list, with an A–Z strip beside it for jumping to a letter.
 * The brand list comes from ChooseBrandViewModel. Tapping a brand stores its row, id and expand
 * map, then asks the view model for that brand's models. The models observer uses that stored
 * state to insert the models below the brand or remove them again. The adapter callback that
 * passes a DataBean posts a MessageEvent with code 20001 carrying that bean, then closes the
 * screen. Jumps use smoothMoveToPosition, which may need a second pass from the scroll listener.
 */
package com.melvolin.driver.certification.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.certification.adapter.ChooseBrandRecyclerViewAdapter;
import com.melvolin.driver.certification.adapter.FastSelectRecyclerViewAdapter;
import com.melvolin.driver.certification.bean.BrandBeanData;
import com.melvolin.driver.certification.message.MessageEvent;
import com.melvolin.driver.certification.viewmodel.ChooseBrandViewModel;
import com.melvolin.driver.databinding.ActivityChooseBrandBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ChooseBrandActivity extends BaseActivity implements View.OnClickListener, ChooseBrandRecyclerViewAdapter.onItemClick, ChooseBrandRecyclerViewAdapter.onModelItemClick, FastSelectRecyclerViewAdapter.onItemClick {

    private ActivityChooseBrandBinding binding;
    private ChooseBrandViewModel viewModel;
    private ChooseBrandRecyclerViewAdapter adapter;
    private FastSelectRecyclerViewAdapter fastSelectAdapter;
    private List<BrandBeanData.DataBean> list;
    /**
     * Map from the adapter, keyed by brand id: true while that brand's models are inserted into
     * the list, false after they are removed.
     */
    private Map<Integer, Boolean> statusMap;
    /**
     * Index of the last tapped brand row; its models are inserted directly after it.
     */
    private int position = 0, brandId;

    /**
     * Target index kept for a second pass when the target lay below the visible rows.
     */
    private int mToPosition;
    private boolean mShouldScroll;// 自动滚动方法

    private String[] ABC = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private List<String> abcList = new ArrayList<>();

    @Override
    protected void initView() {
        //DataBingding用法
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_brand);
        binding.setOnClick(this);
        // Finishes a jump that had to scroll down first: the next scroll callback moves the target
        // row to the top.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The flag is cleared before the call, and smoothMoveToPosition sets it again only
                // if the target is still past the last visible row.
                if (mShouldScroll) {
                    mShouldScroll = false;
                    smoothMoveToPosition(binding.recyclerView, mToPosition);
                }
            }
        });
    }

    /**
     * @param mRecyclerView RecyclerView布局
     * @param position      要定位在第几个item
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // Adapter positions of the first and last rows now on screen; the target is compared
        // against this range.
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            mRecyclerView.smoothScrollToPosition(position); //第一个可见Item之前，使用smoothScrollToPosition()
        } else if (position <= lastItem) {
            // Example: first visible row is 10 and the target is 13, so child 3's top offset is
            // scrolled away and row 13 lands at the top.
            int movePosition = position - firstItem;//判断要定位的Item已经在屏幕内,获取要移动的距离
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);//已经在界面内，使用smoothScrollBy()
            }
        } else {
            // This only brings the row into view at the bottom, so the flag makes onScrolled call
            // back here and lift it to the top.
            mRecyclerView.smoothScrollToPosition(position);  //最后一个可见Item之后，会出现两次跳转
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(ChooseBrandViewModel.class);
        // LiveData hands an observer its latest value once the observer is active, so a result
        // that arrives before observe is not lost.
        viewModel.getVehicleBrand();
        viewModel.getBeanData().observe(this, list -> {
            if (list == null) return;
            // The adapter is built from the first non-null brand list only; after that, this.list
            // grows and shrinks with models and goes back through setData.
            if (adapter == null) {
                this.list = list;
                adapter = new ChooseBrandRecyclerViewAdapter(this, R.layout.adapter_brand_item, list);
                binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
                binding.recyclerView.setAdapter(adapter);
                adapter.setOnItemClick(this);
                adapter.setOnModelItemClick(this);
            }
        });

        //车型更新
        viewModel.getModelBeanData().observe(this, list -> {
            if (list == null) return;
            // Needs the brand callback to have run first, so that statusMap is set and holds
            // brandId.
            if (statusMap.get(brandId)) {
                // Collapse: removes the list entries equal to the returned models.
                this.list.removeAll(list);
                adapter.getStatusMap().put(brandId, false);
            } else {
                // Expand: for a brand at row 3, its models fill rows 4 onward and later rows shift
                // down.
                this.list.addAll(position + 1, list);
                adapter.getStatusMap().put(brandId, true);
            }
            adapter.setData(this.list);
        });

        for (int i = 0, len = ABC.length; i < len; i++) {
            abcList.add(ABC[i]);
        }
        fastSelectAdapter = new FastSelectRecyclerViewAdapter(this, R.layout.adapter_abc_item, abcList);
        binding.fastSelect.setLayoutManager(new GridLayoutManager(this, 1));
        binding.fastSelect.setAdapter(fastSelectAdapter);
        fastSelectAdapter.setOnItemClick(this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            onBackPressed();
        }
    }

    @Override
    public void onClick(BrandBeanData.DataBean bean) {
        MessageEvent event = new MessageEvent(20001);
        event.setModel(bean);
        EventBus.getDefault().post(event);
        onBackPressed();
    }

    private int prePosition = 0;

    @Override
    public void onClick(int position, String name, int brandId, Map<Integer, Boolean> statusMap) {
        this.position = position;
        this.brandId = brandId;
        this.statusMap = statusMap;
        viewModel.getVehicleModel(name, brandId);
    }

    @Override
    public void onClick(int position) {
        // Tapping letter index 2 gives "C". The scan jumps to the first item whose getPosition()
        // equals "C". If no item matches, or brands have not loaded, nothing happens.
        String key = abcList.get(position);
        if (list == null) return;
        for (int i = 0, len = list.size(); i < len; i++) {
            if (list.get(i).getPosition().equals(key)) {
                smoothMoveToPosition(binding.recyclerView, i);
                break;
            }
        }
    }
}
