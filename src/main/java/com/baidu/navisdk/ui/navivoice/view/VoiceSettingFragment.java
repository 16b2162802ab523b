/*
 * Shows the voice settings list and keeps speech recognition through AsrManager turned off while
 * this page is in use. Recognition is disabled in onCreate, re-enabled in onDestroy, and follows
 * the hidden flag in between. Each time the page resumes, the adapter redraws its rows.
 */
package com.baidu.navisdk.ui.navivoice.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.navisdk.R;
import com.baidu.navisdk.framework.UserAccount;
import com.baidu.navisdk.module.asr.AsrManager;
import com.baidu.navisdk.ui.navivoice.abstraction.VoiceBaseFragment;
import com.baidu.navisdk.ui.navivoice.adapter.VoiceSettingAdapter;
import com.baidu.navisdk.util.common.EventUtil;
import com.baidu.navisdk.util.statistic.userop.StatisticManager;

/**
 * 语音包设置二级页面
 */
public class VoiceSettingFragment extends VoiceBaseFragment {

    private VoiceSettingAdapter adapter;
    private RecyclerView recyclerView;

    @Override
    protected View createContentView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.nsdk_layout_voice_setting_fragment, null);
    }

    @Override
    protected void initViews(View view) {
        StatisticManager.getInstance().addEvent("3.12.1.1", "4", "1", null);
        recyclerView = view.findViewById(R.id.voice_setting_recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new VoiceSettingAdapter(getContext());
        recyclerView.setAdapter(adapter);
        UserAccount.refreshState();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AsrManager.getInstance().setEnabled(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventUtil.unregister(this);
        AsrManager.getInstance().setEnabled(true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Enabled equals hidden: hiding the page turns recognition back on, and showing it turns
        // recognition off again.
        AsrManager.getInstance().setEnabled(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is null before initViews; after that, every row is redrawn each time the
        // page returns to the foreground.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
