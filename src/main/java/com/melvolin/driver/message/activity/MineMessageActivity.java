package com.melvolin.driver.message.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.databinding.ActivityMineMessageLayoutBinding;
import com.melvolin.driver.message.db.MessageDBUtils;
import com.melvolin.driver.tools.BadgeUtil;

import java.util.Arrays;

/**
 * 我的消息：按类别（系统消息、活动消息）列出，显示未读数量，点击进入消息列表
 */
public class MineMessageActivity extends BaseActivity {

    // 系统消息
    private static final int CATEGORY_SYSTEM = 1;
    // 活动消息
    private static final int CATEGORY_EVENTS = 2;

    private ActivityMineMessageLayoutBinding binding;
    private BaseQuickAdapter<Integer, BaseViewHolder> adapter;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_message_layout);
        binding.txtTitle.setText("我的消息");
        binding.imgBack.setOnClickListener(v -> onBackPressed());
        binding.txtAllRead.setOnClickListener(v -> {
            MessageDBUtils.updateAllRead(CATEGORY_SYSTEM);
            MessageDBUtils.updateAllRead(CATEGORY_EVENTS);
            refresh();
        });
    }

    @Override
    protected void initData() {
        adapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.mine_message_item,
                Arrays.asList(CATEGORY_SYSTEM, CATEGORY_EVENTS)) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, Integer category) {
                int num = MessageDBUtils.queryNotReadNum(category);
                holder.setText(R.id.txt_messageTitle, getTitle(category))
                        .setText(R.id.txt_unReadNum, String.valueOf(num))
                        .setGone(R.id.txt_unReadNum, num == 0);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            int category = adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("category", category);
            bundle.putString("title", getTitle(category));
            startActivity(category == CATEGORY_EVENTS ? EventsMessageActivity.class : MessageDetailsActivity.class, bundle);
        });
        binding.recyclerSystemMessage.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerSystemMessage.setAdapter(adapter);
    }

    private String getTitle(int category) {
        return category == CATEGORY_EVENTS ? "活动消息" : "系统消息";
    }

    private void refresh() {
        adapter.notifyDataSetChanged();
        BadgeUtil.setBadgeCount(this, MessageDBUtils.queryNotReadNum());
    }

    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }
}
