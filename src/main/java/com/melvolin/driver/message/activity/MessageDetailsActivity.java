/*
 * Shows a message list like the events screen and adds an edit mode for selecting and deleting
 * messages. The selection state is spread over mEditMode, editorStatus, isSelectAll, index and the
 * select flag on each adapter item, and every handler updates these together. The txt_edit click
 * toggles the mode, linear_checked selects or clears all items, and btn_delete deletes the
 * selected items through the ViewModel and then reloads. Outside edit mode, a tap marks the
 * message read and hands its page and extra parameter to switchPage.
 */
package com.melvolin.driver.message.activity;

import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.databinding.ActivityMessageDetailsLayoutBinding;
import com.melvolin.driver.message.adapter.MessageDetailsRecyclerAdapter;
import com.melvolin.driver.message.bean.MessageDetailsItemInfo;
import com.melvolin.driver.message.db.MineMessageInfo;
import com.melvolin.driver.message.viewmodel.MessageDetailsViewModel;
import com.melvolin.driver.tools.BadgeUtil;

import java.util.ArrayList;
import java.util.List;

public class MessageDetailsActivity extends BaseActivity implements MessageDetailsRecyclerAdapter.OnItemClickListener {
    /**
     * mEditMode flips between these two values in updateEditMode; editorStatus mirrors MODE_EDIT
     * for the item-click handler.
     */
    private static final int MODE_CHECK = 0;
    private static final int MODE_EDIT = 1;
    private int mEditMode = MODE_CHECK;
    List<MessageDetailsItemInfo> mList = new ArrayList<>();
    private MessageDetailsRecyclerAdapter adapter;
    /**
     * isSelectAll decides whether linear_checked selects or clears all items, and it tracks which
     * checkbox image is shown.
     */
    private boolean isSelectAll = false;
    private boolean editorStatus = false;

    ActivityMessageDetailsLayoutBinding binding;
    MessageDetailsViewModel viewModel;

    /**
     * index counts the selected items and drives whether delete is enabled. Item taps, select-all
     * and deletion each update it.
     */
    private int index = 0;

    @Override
    protected void initView() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_details_layout);

        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.amber_500, null));

        ButterKnife.bind(this);

    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(MessageDetailsViewModel.class);

        //传参
        viewModel.setBundle(getIntent().getExtras());

        //观察者
        observe(viewModel);

        // This works like the events screen but waits 800 ms before re-sending the extras.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.line.setVisibility(View.GONE);

                    //请求数据
                    viewModel.setBundle(getIntent().getExtras());
                }
            }, 800);

        });
    }

    private void observe(MessageDetailsViewModel viewModel) {
        //标题
        viewModel.getTitle().observe(this, s -> binding.txtTitle.setText(s));

        //更新角标
        viewModel.getUnReadNum().observe(this, integer -> BadgeUtil.setBadgeCount(MessageDetailsActivity.this, integer));

        //显示文字
        viewModel.getMsgRemind().observe(this, s -> binding.txtRemind.setText("还没有收到" + s + "哦 !"));

        //列表用来填充数据
        viewModel.getMsgList().observe(this, mineMessageInfos -> {
            if (binding.swipeRefreshLayout.isRefreshing()) {
                binding.swipeRefreshLayout.setRefreshing(false);
                viewModel.setIsRefresh(false);
            }

            // A non-empty list hides the placeholder and shows the edit, all-read and divider
            // views; an empty list does the opposite.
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

                    mList.add(messageDetailsItemInfo);
                }

                // A new adapter replaces the old one. Selection flags lived on the discarded item
                // objects, so they are not carried over.
                adapter = new MessageDetailsRecyclerAdapter(this, R.layout.message_details_item, mList);
                GridLayoutManager manager = new GridLayoutManager(this, 1);
                binding.recyclerDetailsMessage.setLayoutManager(manager);
                binding.recyclerDetailsMessage.setAdapter(adapter);

                adapter.setOnItemClickListener(this);

                // With more than one item, the divider shows only when extent plus offset reaches
                // the scroll range, that is, at the bottom of the list.
                binding.recyclerDetailsMessage.addOnScrollListener(new RecyclerView.OnScrollListener() {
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

    /**
     * 编辑按钮
     */
    private void updateEditMode() {
        // Each call flips the mode. Entering edit mode disables pull-to-refresh so the list is not
        // replaced during selection. Leaving it re-enables refresh and clears the selection.
        mEditMode = (mEditMode == MODE_CHECK ? MODE_EDIT : MODE_CHECK);
        if (mEditMode == MODE_EDIT) {
            binding.txtEdit.setText("取消");
            binding.swipeRefreshLayout.setEnabled(false);
            binding.relativeLayout.setVisibility(View.VISIBLE);
            binding.txtAllRead.setVisibility(View.GONE);
            editorStatus = true;
        } else {
            binding.txtEdit.setText("管理");
            binding.swipeRefreshLayout.setEnabled(true);
            binding.relativeLayout.setVisibility(View.GONE);
            editorStatus = false;
            clearAll();
        }

        // The adapter must exist here. txt_edit only becomes visible after a list has been
        // delivered, and the adapter is created in that same step.
        adapter.setEditMode(mEditMode);
    }

    /**
     * 清空状态，全部不选择
     */
    private void clearAll() {
        // Resets the select-all flag and image and disables delete; index itself is left
        // unchanged.
        isSelectAll = false;
        binding.imgChecked.setImageResource(R.drawable.ic_unchecked);

        setBtnBackground(0);
        // All-read stays hidden for an empty list. The loop shows it once any item exists while it
        // clears each item's flag.
        if (adapter.getList().size() == 0) {
            binding.txtAllRead.setVisibility(View.GONE);
        }
        for (int i = 0; i < adapter.getList().size(); i++) {
            adapter.getList().get(i).setSelect(false);
            binding.txtAllRead.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Five ids are routed here: back, edit toggle, select-all, delete and mark all read.
     */
    @OnClick({R.id.img_back, R.id.txt_edit, R.id.linear_checked, R.id.btn_delete, R.id.txt_all_read})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.txt_edit:
                updateEditMode();
                break;
            case R.id.linear_checked:
                //全选
                selectAllMain();
                break;
            case R.id.btn_delete:
                //删除按钮
                deleteData();
                break;
            case R.id.txt_all_read:
                allRead();
                break;
        }
    }

    /**
     * 全部标记为已读
     */
    private void allRead() {
        viewModel.allRead();
    }

    /**
     * 删除数据
     */

    private void deleteData() {
        // With nothing selected, the handler only disables the delete button.
        if (index == 0) {
            binding.btnDelete.setEnabled(false);
        } else {
            // The loop walks from the end so that removing an item does not shift items not yet
            // visited. With 3 items, i=3 checks index 2, then i=2 checks index 1, which is still
            // in place.
            for (int i = adapter.getList().size(); i > 0; i--) {
                MessageDetailsItemInfo itemInfo = adapter.getList().get(i - 1);
                if (itemInfo.isSelect()) {
                    // Each selected id is deleted through the ViewModel and then removed from the
                    // adapter's list.
                    viewModel.deleteData(itemInfo.getMessageId());

                    adapter.getList().remove(itemInfo);
                    index--;
                }
            }

            // index is reset and mEditMode is forced to EDIT so that updateEditMode flips it to
            // CHECK, which leaves edit mode and clears the selection. The extras are then re-sent
            // to reload the list.
            index = 0;
            mEditMode = MODE_EDIT;
            updateEditMode();
            adapter.notifyDataSetChanged();
            viewModel.setBundle(getIntent().getExtras());
        }

    }

    /**
     * 全选按钮
     */
    private void selectAllMain() {

        // The adapter is null until the first list arrives, so select-all does nothing before
        // then.
        if (adapter == null) {
            return;
        }

        int size = adapter.getList().size();
        // Selecting all sets index to the list size. Clearing all sets it to 0, and the checkbox
        // image follows.
        if (!isSelectAll) {
            for (int i = 0; i < size; i++) {
                adapter.getList().get(i).setSelect(true);
            }
            index = adapter.getList().size();
            binding.btnDelete.setEnabled(true);
            binding.imgChecked.setImageResource(R.drawable.ic_checked);
            isSelectAll = true;
        } else {
            for (int i = 0; i < size; i++) {
                adapter.getList().get(i).setSelect(false);
            }
            index = 0;
            binding.btnDelete.setEnabled(false);
            binding.imgChecked.setImageResource(R.drawable.ic_unchecked);
            isSelectAll = false;
        }
        adapter.notifyDataSetChanged();
        // This settles the delete state: an empty list gives an index of 0, so delete ends up
        // disabled even though it was enabled just above.
        setBtnBackground(index);
    }

    private void setBtnBackground(int num) {
        // This only toggles the enabled state: the button is enabled when num is non-zero.
        binding.btnDelete.setEnabled(num != 0);
    }

    @Override
    public void onItemClickListener(int pos, List<MessageDetailsItemInfo> mList) {
        MessageDetailsItemInfo detailsItemInfos = mList.get(pos);
        // In edit mode a tap toggles the item's selection and adjusts index. With 3 items and 2
        // already selected, tapping the third makes index 3, which equals the size, so select-all
        // turns on.
        if (editorStatus) {
            if (!detailsItemInfos.isSelect()) {
                index++;
                detailsItemInfos.setSelect(true);
                if (index == mList.size()) {
                    isSelectAll = true;
                    binding.imgChecked.setImageResource(R.drawable.ic_checked);
                }
            } else {
                // Deselecting any item always clears the select-all flag and image.
                detailsItemInfos.setSelect(false);
                index--;
                isSelectAll = false;
                binding.imgChecked.setImageResource(R.drawable.ic_unchecked);
            }
            setBtnBackground(index);
            adapter.notifyDataSetChanged();
        } else {

            // Outside edit mode, the message is marked read first. Navigation follows unless the
            // item's page value is 6.
            viewModel.basisMessageIDToRead(detailsItemInfos.getMessageId());

            if (detailsItemInfos.getPage() != 6) {
                switchPage(getBaseContext(), detailsItemInfos.getPage(), detailsItemInfos.getExtraParameter());
            }
        }
    }
}
