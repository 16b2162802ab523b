/*
 * Shows a pull-to-refresh list of event messages fed by MessageDetailsViewModel, which takes the
 * launching intent's extras as its query. Each time the ViewModel publishes a list, the observer
 * toggles the empty view and the header buttons, copies every MineMessageInfo into a
 * MessageDetailsItemInfo in mList, and attaches a new adapter and scroll listener. Tapping an item
 * marks it read and opens the item's H5 page in MyWebViewActivity. The all-read button delegates
 * to the ViewModel. A refresh re-sends the extras after one second, and the spinner stops when the
 * next list arrives.
 */
package com.melvolin.driver.message.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvolin.driver.R;
import com.melvolin.driver.activity.MyWebViewActivity;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.databinding.ActivtiyEventsMessageBinding;
import com.melvolin.driver.message.adapter.EventsMessageRecyclerAdapter;
import com.melvolin.driver.message.bean.MessageDetailsItemInfo;
import com.melvolin.driver.message.db.MineMessageInfo;
import com.melvolin.driver.message.viewmodel.MessageDetailsViewModel;
import com.melvolin.driver.tools.BadgeUtil;

import java.util.ArrayList;
import java.util.List;

public class EventsMessageActivity extends BaseActivity implements EventsMessageRecyclerAdapter.OnItemClickListener {

    //    跳到H5
    private static final String H5_URL = DriverApplication.BASE_H5 + "#/activity?id=";

    /**
     * The same list instance is cleared and refilled on every update and is handed to each new
     * adapter.
     */
    List<MessageDetailsItemInfo> mList = new ArrayList<>();

    ActivtiyEventsMessageBinding binding;
    MessageDetailsViewModel viewModel;
    private EventsMessageRecyclerAdapter adapter;

    @Override
    protected void initView() {

        binding = DataBindingUtil.setContentView(this, R.layout.activtiy_events_message);

        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.amber_500, null));

        // ButterKnife binds after setContentView because its binder looks up img_back and
        // txt_all_read under the window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // The provider scopes the ViewModel to this activity, so the same instance is returned
        // across configuration changes.
        viewModel = new ViewModelProvider(this).get(MessageDetailsViewModel.class);

        //传参
        viewModel.setBundle(getIntent().getExtras());

        //观察者
        observe(viewModel);

        // Passing the extras again is how a reload is requested. The spinner keeps running until
        // getMsgList delivers and the observer switches it off.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {

            // Handler() binds to the current thread's looper; the refresh callback runs on the
            // main thread, so the delayed work touches views safely.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.line.setVisibility(View.GONE);

                    //请求数据
                    viewModel.setBundle(getIntent().getExtras());
                }
            }, 1000);

        });
    }

    private void observe(MessageDetailsViewModel viewModel) {
        //标题
        viewModel.getTitle().observe(this, s -> binding.txtTitle.setText(s));

        //更新角标
        viewModel.getUnReadNum().observe(this, integer -> BadgeUtil.setBadgeCount(EventsMessageActivity.this, integer));

        //显示文字
        viewModel.getMsgRemind().observe(this, s -> binding.txtRemind.setText("这里啥也没有"));

        //列表用来填充数据
        viewModel.getMsgList().observe(this, mineMessageInfos -> {
            // Only a list that ends a pull-to-refresh stops the spinner and clears the ViewModel's
            // refresh flag; other updates leave both alone.
            if (binding.swipeRefreshLayout.isRefreshing()) {
                binding.swipeRefreshLayout.setRefreshing(false);
                viewModel.setIsRefresh(false);
            }

            // A non-empty list hides frameLayout, the empty placeholder, and shows the edit,
            // all-read and divider views; an empty list does the opposite.
            if (mineMessageInfos.size() != 0) {

                binding.frameLayout.setVisibility(View.GONE);
                binding.txtEdit.setVisibility(View.VISIBLE);
                binding.txtAllRead.setVisibility(View.VISIBLE);
                binding.line.setVisibility(View.VISIBLE);
            } else {
                binding.frameLayout.setVisibility(View.VISIBLE);
                binding.txtEdit.setVisibility(View.GONE);
                binding.txtAllRead.setVisibility(View.GONE);
                binding.line.setVisibility(View.GONE);
            }

            if (null != mineMessageInfos) {

                if (null != adapter) {
                    adapter = null;
                }

                // Each message is copied field by field, including messageContent and pictureURL,
                // into a new item object.
                mList.clear();
                for (MineMessageInfo mineMessageInfo : mineMessageInfos) {

                    MessageDetailsItemInfo messageDetailsItemInfo = new MessageDetailsItemInfo();
                    messageDetailsItemInfo.setTitle(mineMessageInfo.getTitle());
                    messageDetailsItemInfo.setContent(mineMessageInfo.getContent());
                    messageDetailsItemInfo.setHaveReadFlag(mineMessageInfo.getHaveReadFlag());
                    messageDetailsItemInfo.setPushTime(mineMessageInfo.getPushTime());
                    messageDetailsItemInfo.setMessageId(mineMessageInfo.getMessageId());

                    messageDetailsItemInfo.setPage(mineMessageInfo.getPage());
                    messageDetailsItemInfo.setExtraParameter(mineMessageInfo.getExtraParameter());

                    messageDetailsItemInfo.setMessageContent(mineMessageInfo.getMessageContent());
                    messageDetailsItemInfo.setPictureURL(mineMessageInfo.getPictureURL());
                    mList.add(messageDetailsItemInfo);
                }

                adapter = new EventsMessageRecyclerAdapter(this, R.layout.message_events_item, mList);
                // A GridLayoutManager with a span count of 1 lays the items out as a single
                // column.
                GridLayoutManager manager = new GridLayoutManager(this, 1);
                binding.recyclerEventsMessage.setLayoutManager(manager);
                binding.recyclerEventsMessage.setAdapter(adapter);

                adapter.setOnItemClickListener(this);

                // The divider line shows only when the list has more than one item and the view is
                // scrolled to the bottom. For example, an extent of 800 plus an offset of 1200
                // reaches a range of 2000, so the line shows; an offset of 1100 gives 1900, so it
                // hides.
                binding.recyclerEventsMessage.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        if (mList == null) {
                            return;
                        }
                        if (mList.size() > 1) {
                            if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                                    >= recyclerView.computeVerticalScrollRange()) {
                                binding.line.setVisibility(View.VISIBLE);
                            } else {
                                binding.line.setVisibility(View.GONE);
                            }
                        }
                    }
                });
            }

        });
    }

    //标记全部已读
    private void allRead() {
        viewModel.allRead();
    }

    /**
     * ButterKnife routes clicks from these two ids here; the switch tells them apart by view id.
     */
    @OnClick({R.id.img_back, R.id.txt_all_read})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.txt_all_read:
                allRead();
                break;
        }
    }

    @Override
    public void onItemClickListener(int pos, List<MessageDetailsItemInfo> list) {
        // pos indexes into the list the adapter passes in, which is the list it was built with.
        MessageDetailsItemInfo detailsItemInfos = list.get(pos);

        // The message is marked read before the page opens. The URL is H5_URL plus the id, so an
        // id of 42 ends in "#/activity?id=42".
        viewModel.basisMessageIDToRead(detailsItemInfos.getMessageId());

        Bundle bundle = new Bundle();
        bundle.putString("title", detailsItemInfos.getTitle());
        bundle.putString("url", H5_URL + detailsItemInfos.getMessageId());
        startActivity(MyWebViewActivity.class, bundle);

    }

}
