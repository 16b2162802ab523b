/*
 * Shows the user's own voice recording card above a tabbed ViewPager of VoiceUserGridFragment
 * pages, and updates both from a VoiceUserPresenter through the UserView callbacks. initView
 * builds the pager over the gridFragments list, adds a fixed hot tab first, then appends one tab
 * per VoiceUserType. setVoiceList buffers its input in pendingVoiceList when the view or pager
 * adapter is not ready yet, and initView replays it. Changes to the current voice (state,
 * progress, audition) are written into currentVoice and redrawn by refreshMeRecord. Each
 * VoiceChangedEvent and each onResume makes the presenter reload the records.
 */
package com.baidu.navisdk.ui.navivoice.view;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.baidu.navisdk.R;
import com.baidu.navisdk.framework.ActivityManagerHolder;
import com.baidu.navisdk.framework.message.MessageBus;
import com.baidu.navisdk.framework.message.MessageCenter;
import com.baidu.navisdk.module.routeresultbase.logic.support.utils.TimeUtils;
import com.baidu.navisdk.ui.navivoice.abstraction.UserView;
import com.baidu.navisdk.ui.navivoice.abstraction.VoiceBaseFragment;
import com.baidu.navisdk.ui.navivoice.control.VoiceController;
import com.baidu.navisdk.ui.navivoice.control.VoiceUserPresenter;
import com.baidu.navisdk.ui.navivoice.model.VoiceChangedEvent;
import com.baidu.navisdk.ui.navivoice.model.VoiceItem;
import com.baidu.navisdk.ui.navivoice.model.VoiceUserType;
import com.baidu.navisdk.ui.navivoice.utils.VoiceButtonUtils;
import com.baidu.navisdk.ui.navivoice.utils.VoiceDialogUtils;
import com.baidu.navisdk.ui.navivoice.widget.BNDownloadProgressButton;
import com.baidu.navisdk.ui.navivoice.widget.BNSlidingTabLayout;
import com.baidu.navisdk.ui.navivoice.widget.BNVoiceCustomScrollView2;
import com.baidu.navisdk.ui.util.TipTool;
import com.baidu.navisdk.ui.widget.BNBaseDialog;
import com.baidu.navisdk.util.http.HttpUrlConfig;
import com.baidu.navisdk.util.jar.JarUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class VoiceUserFragment extends VoiceBaseFragment implements UserView {
    private VoiceUserPresenter presenter;

    private BNVoiceCustomScrollView2 scrollView;

    private RelativeLayout meRecordLayout;
    private ImageView meRecordIcon;
    private ImageView meRecordIconShader;
    private ImageView meRecordAudition;
    private TextView meRecordTitle;
    private TextView meRecordSubtitle;
    private BNDownloadProgressButton meRecordDownloadButton;
    private ImageView meRecordMore;

    private ViewPager viewPager;
    private FragmentPagerAdapter pagerAdapter;
    private BNSlidingTabLayout tabLayout;

    /**
     * Serves as the pager's data source: the adapter reads its size and items live, so every
     * append must be followed by pagerAdapter and tabLayout notifications.
     */
    private List<VoiceUserGridFragment> gridFragments = new ArrayList<>();

    //当前制作语音模型
    private VoiceItem currentVoice;

    private VoiceButtonUtils displayHelper = new VoiceButtonUtils();

    private View tipLayout;

    //顶部View高度
    public static int topHeight = (int)(JarUtils.getResources().
            getDimension(R.dimen.nsdk_voice_user_me_record_height) +
            JarUtils.getResources().getDimension(R.dimen.nsdk_voice_user_sliding_layout));

    //ViewPager高度
    public static int viewPagerHeight = (int) VoiceMainView.screenHeight;

    //Me View底部留出高度
    public static final float bottomPadding = VoiceMainView.headerHeight;

    /**
     * Lets grid pages ask the host fragment to refresh the user's record. gridCallback is its only
     * implementation here.
     */
    public interface RefreshCallback {
        void onRefresh();
    }

    //延迟加载
    private List<VoiceUserType> pendingVoiceList = null;

    /**
     * Shared by every grid page. It calls refreshRecord only while a presenter exists.
     */
    private VoiceUserFragment.RefreshCallback gridCallback = new VoiceUserFragment.RefreshCallback() {
        @Override
        public void onRefresh() {
            if(presenter != null) {
                presenter.refreshRecord();
            }

        }
    };

    /**
     * Creates a grid page through createFragment, binds its group and the shared callback, and
     * appends it. The caller has to notify the adapters.
     */
    private VoiceUserGridFragment addGridFragment(VoiceUserType voiceUserType) {
        VoiceUserGridFragment gridFragment = (VoiceUserGridFragment) createFragment(VoiceUserGridFragment.class);
        gridFragment.setUserGroup(voiceUserType);
        gridFragment.setPageListener(gridCallback);
        gridFragments.add(gridFragment);
        return gridFragment;
    }
    /**
     * The more button and the download button follow downloadVisible. The shader and audition
     * button need both flags, so audio never shows while download is hidden.
     */
    private void setMeRecordVisibility(boolean downloadVisible, boolean audioVisible) {
        meRecordMore.setVisibility(downloadVisible ? View.VISIBLE : View.GONE);
        meRecordDownloadButton.setVisibility(downloadVisible ? View.VISIBLE : View.GONE);

        //试听按钮只在下载按钮可见时显示
        meRecordIconShader.setVisibility(downloadVisible && audioVisible ? View.VISIBLE : View.GONE);
        meRecordAudition.setVisibility(downloadVisible && audioVisible ? View.VISIBLE : View.GONE);
    }


    private void initMeRecordViews(View root) {
        // Looks every view up through the rootView field, not the root argument, and starts with
        // the whole card hidden.
        meRecordLayout = rootView.findViewById(R.id.voice_user_me_record_layout);
        meRecordIcon = rootView.findViewById(R.id.voice_user_me_record_icon);
        meRecordIconShader = rootView.findViewById(R.id.voice_user_me_record_icon_shader);
        meRecordAudition = rootView.findViewById(R.id.voice_user_me_record_audition);
        meRecordTitle = rootView.findViewById(R.id.voice_user_me_record_title);
        meRecordSubtitle = rootView.findViewById(R.id.voice_user_me_record_subtitle);
        meRecordDownloadButton = rootView.findViewById(R.id.voice_user_me_record_download_button);
        meRecordMore = rootView.findViewById(R.id.voice_user_me_record_more);
        setMeRecordVisibility(false, false);
    }

    private void refreshMeRecord() {
        // Returns without doing anything while there is no current voice. The subtitle falls back
        // to a default string when it is empty, and the state-specific texts below can override it
        // later.
        if(currentVoice == null) return;
        //icon
        Glide.with(ActivityManagerHolder.getInstance().getContext()).load(currentVoice.getIconUrl()).into(meRecordIcon);
        //title
        meRecordTitle.setText(currentVoice.getName());
        //subtitle
        String subtitle = currentVoice.getSubtitle();
        if(TextUtils.isEmpty(subtitle)) {
            subtitle = JarUtils.getResources().getString(R.string.nsdk_voice_item_new_subtitle);
        }
        meRecordSubtitle.setText(subtitle);
        //download button
        displayHelper.updateDownloadButton(currentVoice, meRecordDownloadButton);
        //audition button
        displayHelper.updateAuditionButton(currentVoice, meRecordAudition,
                meRecordTitle, meRecordSubtitle,
                JarUtils.getResources().getColor(
                        R.color.nsdk_voice_audition_title_recommend_title_text_color),
                JarUtils.getResources().getColor(
                        R.color.nsdk_voice_audition_title_recommend_subtitle_text_color),
                false);

        //绑定事件
        displayHelper.bindDownloadClick(meRecordDownloadButton, currentVoice, presenter.downloadClickListener);
        displayHelper.bindAuditionClick(meRecordAudition, currentVoice, presenter.auditionClickListener);
        displayHelper.bindItemClick(meRecordLayout, currentVoice, presenter.itemClickListener, 0);

        // Download controls appear only when the publish state is 4, and audition appears only
        // when there is also an audition url. getAudition() is dereferenced here, so it must be
        // non-null.
        setMeRecordVisibility(currentVoice.getPublishState() == 4,
                !TextUtils.isEmpty(currentVoice.getAudition().getUrl()));

        // In state 3 the subtitle shows the remaining time. Example: 60 or less uses the "will
        // finish" text, while 61 is formatted by TimeUtils into the HTML making string.
        if(currentVoice.getPublishState() == 3) {
            meRecordSubtitle.setText(currentVoice.getRemainingTime() <= 60 ?
                    JarUtils.getResources().getString(R.string.nsdk_voice_item_making_will_finish) :
                    Html.fromHtml(JarUtils.getResources().getString(R.string.ndsk_voice_item_making,
                            TimeUtils.formatDuration(currentVoice.getRemainingTime()))));
        }

        if(currentVoice.getPublishState() == 2) {
            // In state 2 the subtitle shows the queue. Example: a count of 0 uses the "will
            // finish" text, while 3 is inserted into the HTML queuing string.
            meRecordSubtitle.setText(currentVoice.getQueueCount() < 1 ?
                    JarUtils.getResources().getString(R.string.ndsk_voice_item_queuing_will_finish) :
                    Html.fromHtml(JarUtils.getResources().getString(R.string.ndsk_voice_item_queuing,
                            String.valueOf(currentVoice.getQueueCount()))));
        }
    }

    /**
     * Added first in initView, so the hot tab is always index 0. That keeps gridFragments
     * non-empty for onPause and onResume. It loads from the hot url, has auto-load on, and
     * receives this fragment's own arguments.
     */
    private void addHotTab() {
        VoiceUserType voiceUserType = new VoiceUserType();
        voiceUserType.setName("人气");
        voiceUserType.setTag(HttpUrlConfig.getInstance().getUrl("voiceUserHot"));
        voiceUserType.setEnabled(false);
        VoiceUserGridFragment gridFragment = addGridFragment(voiceUserType);
        gridFragment.setAutoLoadEnabled(true);
        gridFragment.setArguments(getArguments());
        pagerAdapter.notifyDataSetChanged();
        tabLayout.notifyDataSetChanged();
    }

    @Override
    public void refreshAllGrids() {
        // Calls cancelLoading on every grid page that has been added.
        for(VoiceUserGridFragment fragment: gridFragments) {
            fragment.cancelLoading();
        }
    }

    @Override
    public void updateAuditionStatus(int status, String url) {
        if(currentVoice != null) {
            // An empty url resets the card to status 0, and a matching url applies the new status.
            // Any other url leaves the status as it is, but the card is redrawn in every case.
            if(TextUtils.isEmpty(url)) {
                currentVoice.setAuditionStatus(0);
            } else if(TextUtils.equals(url, currentVoice.getAudition().getUrl())) {
                currentVoice.setAuditionStatus(status);
            }
            refreshMeRecord();
        }
    }

    @Override
    protected void initView(View v) {
        presenter = new VoiceUserPresenter(getContext(), getVoiceContext(), this);

        viewPager = rootView.findViewById(R.id.voice_user_viewpager);
        tabLayout = rootView.findViewById(R.id.slidingTabLayout);
        tipLayout = rootView.findViewById(R.id.voice_user_tip_layout);

        // Reads gridFragments on each call, so tabs added later only appear after
        // notifyDataSetChanged.
        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return gridFragments.size();
            }


            @Override
            public Fragment getItem(int position) {
                return gridFragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Tab titles come from getUserGroupId, not from the group name.
                return gridFragments.get(position).getUserGroupId();
            }
        };

        viewPager.setAdapter(pagerAdapter);

        tabLayout.setViewPager(viewPager);

        scrollView = v.findViewById(R.id.voice_user_fragment_scrollview);
        scrollView.setTopHeight(topHeight);

        // The cast assumes the pager's parent is a LinearLayout. The height is the screen height,
        // and the bottom padding reserves the header height.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
        layoutParams.height = viewPagerHeight;
        viewPager.setLayoutParams(layoutParams);
        viewPager.setPadding(0, 0, 0, (int)bottomPadding);

        //设置顶部制作语音模型
        initMeRecordViews(v);
        // Order matters: the card views must exist first, the hot tab must precede the user tabs,
        // and the buffered list is applied now that pagerAdapter is set.
        addHotTab();
        setVoiceList(pendingVoiceList);
        presenter.init();

        MessageCenter.getInstance().register(messageListener, VoiceChangedEvent.class);
    }

    @Override
    public void setCurrentVoice(VoiceItem item) {
        // A null item or one with an empty id clears the current voice, hides the card and shows
        // the tip layout instead.
        if(item == null || TextUtils.isEmpty(item.getId())) {
            currentVoice = null;
            meRecordLayout.setVisibility(View.GONE);
            tipLayout.setVisibility(View.VISIBLE);
            return;
        }
        currentVoice = item;
        refreshCurrentVoice();
        if(currentVoice != null) {
            meRecordLayout.setVisibility(View.VISIBLE);
            tipLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void confirmDelete(final String id, int position) {
        // Deleting the voice that VoiceController reports as current is refused with a toast. Any
        // other id gets a confirmation dialog whose confirm action calls deleteRecord.
        if(TextUtils.equals(id, VoiceController.getInstance().getCurrentVoiceId())) {
            TipTool.onCreateToastDialog(getContext(), "无法删除当前正在使用的语音包");
            return;
        }
        showDialog(VoiceDialogUtils.createDeleteDialog(getActivity(),
                new BNBaseDialog.OnNaviClickListener() {
                    @Override
                    public void onClick() {
                        presenter.deleteRecord(id);
                    }
                }, null));
    }

    @Override
    public void updateDownloadProgress(String id, int progress, int filesize) {
        if(currentVoice == null) return;
        // Progress updates for any id other than the current voice's are ignored.
        if(TextUtils.equals(id, currentVoice.getId())) {
            currentVoice.getDownloadInfo().setTotal(filesize);
            currentVoice.getDownloadInfo().setProgress(progress);
            refreshMeRecord();
        }
    }

    @Override
    public void updateVoiceState(String id, int state, boolean notify) {
        if(currentVoice == null) return;
        // Only the current voice's publish state is updated, and refreshMeRecord then re-evaluates
        // the visibility and subtitle for that state.
        if(TextUtils.equals(id, currentVoice.getId())) {
            currentVoice.setPublishState(state);
            refreshMeRecord();
        }
    }

    public void setVoiceList(List<VoiceUserType> voiceList) {
        // A null list is ignored. Before the view is ready, only the most recent list is kept.
        // Afterwards each type gets the list url and is appended after the existing tabs, with no
        // check for types that were added before.
        if(voiceList == null) return;
        //当前fragment还未创建好的时候要暂时保存数据，等待处理
        if(!isViewCreated() || pagerAdapter == null) {
            this.pendingVoiceList = voiceList;
        } else {
            for(VoiceUserType type: voiceList) {
                type.setTag(HttpUrlConfig.getInstance().getUrl("voiceUserList"));
                addGridFragment(type);
            }
            pagerAdapter.notifyDataSetChanged();
            tabLayout.notifyDataSetChanged();
            pendingVoiceList = null;
        }
    }

    @Override
    public void refreshCurrentVoice() {
        // Binds the presenter to the current voice before redrawing the card, so the card's click
        // handlers act on the same voice.
        presenter.bindVoice(currentVoice);
        refreshMeRecord();
    }

    @Override
    public void onVoiceRemoved(String id) {
        if(currentVoice == null) return;
        // Clears the card only when the removed id belongs to the current voice.
        if(TextUtils.equals(id, currentVoice.getId())) {
            setCurrentVoice(null);
        }
    }

    //***************system method************//
    @Override
    public boolean isNaviPage() {
        // Returns a constant false, unlike VoiceSquareFragment, where the value depends on
        // PAGE_TYPE.
        return false;
    }

    @Override
    public Activity getHostActivity() {
        return super.getActivity();
    }

    @Override
    protected View createContentView() {
        View contentView = JarUtils.inflate(getContext(), R.layout.nsdk_layout_voice_user_fragment, null);
        return contentView;
    }

    /**
     *  当前页面被销毁时候
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ((MessageBus)MessageCenter.getInstance()).unregister(messageListener);
        // The listener is unregistered first, so no VoiceChangedEvent reaches the presenter after
        // it is destroyed.
        presenter.destroy();
    }

    /**
     *  当前页面暂停时候
     */
    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
        // Only the page currently shown in the pager is paused. Its index always exists because
        // the hot tab is added during initView.
        int position = viewPager.getCurrentItem();
        if (gridFragments.get(position) != null) {
            gridFragments.get(position).onPause();
        }
    }

    /**
     * 当前页面继续时
     */
    @Override
    public void onResume() {
        super.onResume();
        // Reloads records before resuming the presenter, then resumes only the visible grid page.
        presenter.loadRecords();
        presenter.resume();
        int position = viewPager.getCurrentItem();
        if (gridFragments.get(position) != null) {
            gridFragments.get(position).onResume();
        }
    }

    /**
     * Reloads only the user's records on a voice change, not the tab list. It checks for a
     * presenter before calling it.
     */
    private MessageCenter.MessageListener messageListener = new MessageCenter.MessageListener() {
        @Override
        public void onMessage(Object event) {
            if(event instanceof VoiceChangedEvent ) {
                if(presenter != null) {
                    presenter.loadRecords();
                }
            }
        }
    };

    @Override
    public String getTitle() {
        return "私人定制";
    }
}
