/*
 * Drives the driver's earnings screen. Summary amounts from MineViewModel are bound into the
 * header, and a paged income list is loaded into a load-more adapter. onStart calls getHttpData,
 * which resets to page 1. Reaching the list end increments page and requests the next page. One
 * income observer reads the shared page counter and the result, then replaces the list, appends to
 * it, shows the empty view, or ends paging with a footer. A two-page newbie guide is drawn over
 * the screen, and the last page index reached is stored in the driver_info SharedPreferences.
 */
package com.melvolin.driver.menu.mine.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.listener.OnPageChangedListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.databinding.ActivityMine2Binding;
import com.melvolin.driver.menu.mine.adapter.NewRevenueBreakdownAdapter;
import com.melvolin.driver.menu.mine.adapter.RevenueBreakdownAdapter;
import com.melvolin.driver.menu.mine.viewmodel.MineViewModel;
import com.melvolin.driver.network.api.response.IncomeBreakdownVO;
import com.melvolin.driver.tools.LogUtils;
import com.melvolin.driver.tools.SPUtils;
import com.melvolin.driver.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class MineActivity extends BaseActivity implements View.OnClickListener {

    private ActivityMine2Binding binding;

    private MineViewModel viewModel;

    private RevenueBreakdownAdapter adapter;

    private NewRevenueBreakdownAdapter newAdapter;

    /**
     * Page number of the latest request. The income observer reads it to tell a first load from an
     * appended page, so it must be set before each request is sent.
     */
    private int page = 1;

    private View buttonView;

    private static final int DISTANCE = ScreenUtils.getAppScreenHeight() / 10;

    TextView textView1, textView2;

    private List<IncomeBreakdownVO> mListData;

    /**
     * Last guide page index saved by the page listener, or -1 when none is saved. initGuideView
     * only compares it with 1.
     */
    private int guideMinePageNum = -1; // 引导页第几页

    private boolean guideMinePageComplete = true; // 引导页是否完成

    @Override
    protected void initData() {
        // Both guide values are read here, before initGuideView runs, so the show decision sees
        // the stored progress.
        guideMinePageNum = spUtils.getInt("guideMinePageNum", -1);
        guideMinePageComplete = spUtils.getBoolean("guideMinePageComplete", false);
        viewModel = new ViewModelProvider(this).get(MineViewModel.class);
        // Every observer here writes into binding, so initView must already have set it.
        viewModel.getWithdrawableCash().observe(this, s -> binding.header.txtWithdrawableCashContent.setText(s));  // 可提现
        viewModel.getPending().observe(this, s -> binding.header.txtPendingContent.setText(s)); // 待确认
        viewModel.getYearIncome().observe(this, s -> binding.header.txtTotalIncomeContent.setText(s)); // 年度累计收入
        viewModel.getFrozenAmount().observe(this, s -> binding.header.txtWithdrawableCash.setText(s)); // 冻结金额
        viewModel.getPendingSettlement().observe(this, s -> binding.header.pendingSettlement.setText(s)); // 待结算
        // The loading LiveData carries a View visibility constant, which is passed straight to
        // setVisibility.
        viewModel.getIsLoading().observe(this, integer -> binding.loading.setVisibility(integer));
        setAdapter(); // 设置适配器
        initGuideView(); // 加载引导页
    }

    private void initGuideView() {
        // Each guide page inflates view_guide_main_header and is closed only by its own confirm
        // view: txt_confirm2 on the first page, then txt_confirm3. Touching elsewhere does not
        // close it.
        Controller controller = com.app.hubert.guide.NewbieGuide.with(this)
            .setLabel("listener1")
            .alwaysShow(false)
            .setOnPageChangedListener(new OnPageChangedListener() {
                @Override
                public void onPageChanged(int pageIndex) {
                    LogUtils.d("onPageChanged: " + pageIndex);
                    // Every page change is saved. Index 1 is the second and last page, so reaching
                    // it also marks the guide complete.
                    SPUtils.getInstance("driver_info").put("guideMinePageNum", pageIndex, true);
                    if (pageIndex == 1) { // 完成
                        SPUtils.getInstance("driver_info").put("guideMinePageComplete", true, true);
                    }
                }
            })
            .addGuidePage(com.app.hubert.guide.model.GuidePage.newInstance()                       // 引导页第一页
                .setEverywhereCancelable(false)
                .setLayoutRes(R.layout.view_guide_main_header, R.id.txt_confirm2)
                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                    @Override
                    public void onLayoutInflated(View view, Controller guideController) {
                        ImageView imgHeader = view.findViewById(R.id.img_header);
                        com.bumptech.glide.Glide.with(MineActivity.this).load(R.drawable.guide_mine_page1).into(imgHeader);
                        // Kept in a field because the second page's inflate callback hides it.
                        textView1 = view.findViewById(R.id.txt_confirm2);
                        textView1.setVisibility(View.VISIBLE);
                        textView1.setText("试试领取");
                    }
                }))
            .addGuidePage(com.app.hubert.guide.model.GuidePage.newInstance()                       // 引导页第二页
                .setEverywhereCancelable(false)
                .setLayoutRes(R.layout.view_guide_main_header, R.id.txt_confirm3)
                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                    @Override
                    public void onLayoutInflated(View view, Controller guideController) {
                        ImageView imgHeader = view.findViewById(R.id.img_header);
                        com.bumptech.glide.Glide.with(MineActivity.this).load(R.drawable.guide_mine_page2).into(imgHeader);
                        // Relies on the first page having been inflated already and having set
                        // textView1. The first page's button is hidden here and the second page's
                        // button is shown.
                        textView1.setVisibility(View.GONE);
                        textView2 = view.findViewById(R.id.txt_confirm3);
                        textView2.setVisibility(View.VISIBLE);
                        textView2.setText("我知道了");
                    }
                }))
            .build();

        // Unless the saved index is 1 (the last page was reached), the guide is rewound to its
        // first page before it is shown.
        if (guideMinePageNum != 1) { // 引导页未看完
            controller.setLabel("listener1");
            controller.setPage(0);
        }

        controller.show();
    }

    /**
     * Supplies the load-more footer layout. The loading, complete and fail states all return
     * load_more_load_complete_view; only the end state uses load_more_load_end_view.
     */
    private class CustomLoadMoreView extends com.chad.library.adapter.base.loadmore.BaseLoadMoreView {
        @Override
        public View getRootView(ViewGroup parent) {
            return LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_load_more, parent, false);

        }

        @Override
        public View getLoadingView(BaseViewHolder holder) {
            return holder.findView(R.id.load_more_load_complete_view);
        }//加载数据时

        @Override
        public View getLoadComplete(BaseViewHolder holder) {
            return holder.findView(R.id.load_more_load_complete_view);
        }//加载完成时

        @Override
        public View getLoadEndView(BaseViewHolder holder) {
            return holder.findView(R.id.load_more_load_end_view);
        }//全部加载完成时显示

        @Override
        public View getLoadFailView(BaseViewHolder holder) {
            return holder.findView(R.id.load_more_load_complete_view);
        }//加载失败时
    }

    /**
     * 设置适配器
     */
    private void setAdapter() {
        // mListData is the adapter's first backing list. The observer later replaces the rows with
        // setNewInstance or appends to them with addData.
        newAdapter = new NewRevenueBreakdownAdapter(this, mListData);

        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        binding.recyclerView.setAdapter(newAdapter);
        newAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());

        // A null result means nothing came back. On page 1 the whole list area is swapped for the
        // empty view. On later pages paging ends and the no-data footer is added.
        viewModel.getIncomeList().observe(this, s -> {
            if (s == null && page == 1) {
                binding.swipeRefreshLayout.setVisibility(View.GONE);
                binding.tvListNull.setVisibility(View.VISIBLE);
                return;
            }
            if (s == null && page != 1) {
                // 数据全部加载完毕
                newAdapter.getLoadMoreModule().loadMoreEnd();
                newAdapter.addFooterView(buttonView);
                return;
            }

            binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
            binding.tvListNull.setVisibility(View.GONE);

            // 设置适配布局
            if (page == 1) {
                // Page 1 replaces every row, so a reload drops any pages appended before it.
                newAdapter.setNewInstance(s);
            }else {
                // A full page holds 10 rows, so after page n the list has exactly n*10 rows while
                // more may follow. Example: after page 2, 20 rows keeps load-more open, but 17
                // rows means the last page was short, so paging ends and the footer is added.
                newAdapter.addData(s);
                // 每页10条，满页说明可能还有更多数据
                if ((newAdapter.getData().size() == page*10)) {
                    newAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    // 数据全部加载完毕
                    newAdapter.getLoadMoreModule().loadMoreEnd();
                    newAdapter.addFooterView(buttonView);
                }
            }
        });

        newAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is incremented before the request so the observer treats the reply as an
                // appended page.
                page++;
                viewModel.revenueBreakdownStatistics(page);
            }
        });
    }


    @Override
    protected void initView() {
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_mine2);
        binding.setOnClick(this);

        // Inflated once and reused as the no-more-data footer. getHttpData and the refresh
        // listener remove it before reloading.
        buttonView = LayoutInflater.from(this).inflate(R.layout.no_data_layout, null);

        setStatusBarColor(Color.parseColor("#1A1C1E"));
        setRecyclerView();
        setRefresh();
        mListData = new ArrayList<>();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;

            case R.id.txt_receive: // 领取
                startActivity(ApplyToReceiveActivity.class);
                break;

            case R.id.txt_withdrawableCash: // 详情
                startActivity(FreezeDetailsActivity.class);
                break;

            case R.id.txt_qrCodeCollection: // 二维码收款
                startActivity(QRCodeCollectionActivity.class);

                break;
        }
    }

    private void setRecyclerView() {
        binding.recyclerView.setNestedScrollingEnabled(false);
    }

    private void setRefresh() {
        // Guarded because the adapter may not exist yet when this runs.
        if (newAdapter != null) {
            newAdapter.getLoadMoreModule().setEnableLoadMore(false); // 加载更多功能关闭
        }
        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.amber_500, null));
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // The pull spinner is stopped at once rather than when the reply arrives.
            binding.swipeRefreshLayout.setRefreshing(false);

            // 刷新数据
            if (newAdapter != null) {
                newAdapter.removeAllFooterView();
            }
            getHttpData();
        });
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including a return from the screens opened in onClick, so the
        // income list reloads from page 1 each time.
        getHttpData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    private void getHttpData() {
        // Resets paging. Combined with setNewInstance on page 1, this discards earlier pages.
        page = 1;
        newAdapter.removeAllFooterView(); // 重新加载时去掉上次的"没有更多"
        viewModel.revenueBreakdownStatistics(page);
    }


}
