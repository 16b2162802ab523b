/*
 * Hosts two tabs, recorded voices and downloaded voices, in a ViewPager whose pages come from the
 * fragments list, and routes launch arguments to the right tab. Whether the recorded tab exists is
 * decided once, when the class loads, from the cloud config. As a result, downloadTabIndex is 1
 * with recording enabled and 0 without it. Page changes and argument handling log statistics
 * events using the static counts published by the two child fragments. Pause and resume are
 * forwarded to the child on the current page.
 */
package com.baidu.navisdk.ui.navivoice.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.baidu.navisdk.R;
import com.baidu.navisdk.module.cloudconfig.CloudConfig;
import com.baidu.navisdk.ui.navivoice.abstraction.VoiceBaseFragment;
import com.baidu.navisdk.ui.navivoice.widget.BNSlidingTabLayout;
import com.baidu.navisdk.util.jar.JarUtils;
import com.baidu.navisdk.util.statistic.userop.StatisticManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 语音包二级页面 - fragment
 */
public class VoiceMeFragment extends VoiceBaseFragment {

    private ViewPager viewPager;
    private List<VoiceBaseFragment> fragments = new ArrayList<>();
    private FragmentPagerAdapter pagerAdapter;
    private String[] titles = {"已录制","已下载"};
    private BNSlidingTabLayout tabLayout;
    /**
     * Read once at class initialization, and downloadTabIndex is fixed from it, so a later change
     * in the cloud config does not move the tabs.
     */
    private static boolean showRecord = CloudConfig.getInstance().getVoiceConfig().isRecordEnabled();
    public static final int downloadTabIndex = showRecord ? 1 : 0;

    @Override
    public String getTitle() {
        return "我的";
    }

    @Override
    protected View createContentView() {
        return JarUtils.inflate(getContext(), R.layout.nsdk_layout_voice_me_fragment, null);
    }

    @Override
    protected void initViews(View view) {
        viewPager = view.findViewById(R.id.voice_me_fragment_viewpager);
        tabLayout = view.findViewById(R.id.slidingTabLayout);
        // The adapter reads the fragments list live, so children added after setAdapter appear
        // once notifyDataSetChanged is called below.
        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return fragments.get(position).getTitle();
            }
        };
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {
                recordPageStatistic(arg0);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
        // The tabs are bound before any page exists; refreshTabs below rebuilds them once the list
        // is filled.
        tabLayout.setViewPager(viewPager);
        VoiceRecordFragment recordFragment = (VoiceRecordFragment) getFragment(VoiceRecordFragment.class);
        // The record fragment is still obtained when recording is off but is not added, so the
        // download tab then becomes page 0.
        if (showRecord) fragments.add(recordFragment);
        VoiceDownloadsFragment downloadsFragment = (VoiceDownloadsFragment) getFragment(VoiceDownloadsFragment.class);
        fragments.add(downloadsFragment);
        pagerAdapter.notifyDataSetChanged();
        tabLayout.refreshTabs();
        // Passing false only switches tabs and logs; nothing is forwarded to the downloads
        // fragment from here.
        handleArguments(getArguments(),false);
    }

    private void recordPageStatistic(int position) {
        if (position == 0) {
            StatisticManager.getInstance().addEvent("3.12.2.4.1",
                    "20",""+VoiceRecordFragment.recordCount,"");
        } else if (position == downloadTabIndex) {
            StatisticManager.getInstance().addEvent("3.12.2.4.2",
                    "20",""+VoiceDownloadsFragment.downloadCount,"");
        }
    }

    /**
     * Returns early before initViews has run, since it needs the pager. A task id takes precedence
     * over ypid: with taskId "t1" and ypid "y2" the check uses "t1", and with an empty taskId it
     * uses "y2". The source defaults to "100" for the statistics events. Each later check calls
     * setCurrentItem in turn, so it can override the tab chosen earlier.
     */
    public void handleArguments(Bundle arguments, boolean needDownload) {
        if (viewPager == null) {
            return;
        }
        if (arguments == null) {
            return;
        }
        String taskId = arguments.getString("VOICE_XD_TASKID");
        String source = arguments.getString("source","100");
        String ypid = TextUtils.isEmpty(taskId) ? arguments.getString("ypid") : taskId;
        if (!TextUtils.isEmpty(ypid)) {
            //展示下载项
            viewPager.setCurrentItem(downloadTabIndex, true);
            StatisticManager.getInstance().addEvent("3.12.2.4.1",source,
                    ""+VoiceDownloadsFragment.downloadCount,"");
            if (needDownload) {
                // Looks up the slot by downloadTabIndex, which matches the position at which the
                // downloads fragment was added; the instanceof check skips forwarding if another
                // type sits there.
                Fragment downloadFragment = fragments.get(downloadTabIndex);
                if (downloadFragment instanceof VoiceDownloadsFragment) {
                    ((VoiceDownloadsFragment)downloadFragment).handleArguments(arguments);
                }
            }
        }
        boolean uploadVoice = arguments.getBoolean("voice_uploaded");
        if (uploadVoice) {
            //展示录音项
            viewPager.setCurrentItem(0, true);

        }
        if (TextUtils.equals("myrecord", arguments.getString("action"))) {
            StatisticManager.getInstance().addEvent("3.12.2.4.1",source,
                    ""+VoiceRecordFragment.recordCount,"");
            viewPager.setCurrentItem(0, true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the visible child gets this extra pause or resume call.
        int position = viewPager.getCurrentItem();
        if (fragments.get(position) != null) {
            fragments.get(position).onPause();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        int position = viewPager.getCurrentItem();
        if (fragments.get(position) != null) {
            fragments.get(position).onResume();
        }

    }
}
