/*
 * Runs the invite-passenger screen: initData loads promotion stats and protocol text through
 * callbacks on ShareQrCodeViewModel and observes its QR link LiveData. Tapping the share area
 * calls setQRCodeLinks, and the QR dialog is shown only from that observer, through showQrCode.
 * Both full-screen dialogs are built on first use and then reused. onClick serves the buttons of
 * the main layout and of the QR dialog alike.
 */
package com.melvolin.driver.mine.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.base.RecyclerViewOnScrollListener;
import com.melvolin.driver.databinding.ActivityShareInvitationQRCodeBinding;
import com.melvolin.driver.databinding.ActivityShareQrCodeBinding;
import com.melvolin.driver.databinding.RevenueBreakDownFragmentBinding;
import com.melvolin.driver.mine.adapter.RevenueBreakAdapter;
import com.melvolin.driver.mine.bean.ShareQrCodeLinkBean;
import com.melvolin.driver.mine.viewmodel.ShareQrCodeViewModel;
import com.melvolin.driver.tools.Qrutils;
import com.melvolin.driver.tools.ToastUtils;

/**
 * 邀请乘客：推广收益统计与活动说明，点击分享二维码展示司机的邀请二维码，点击查看收益明细展示推广收益列表
 */
public class ShareQrCodeActivity extends BaseActivity implements View.OnClickListener {

    private ActivityShareQrCodeBinding binding;
    private ShareQrCodeViewModel viewModel;
    /**
     * Null until showQrCode first builds the QR dialog; onClick relies on that to skip the dialog
     * branches.
     */
    private ActivityShareInvitationQRCodeBinding qrBinding;
    private Dialog qrDialog;
    /**
     * Latest QR image, kept so the download button saves exactly what is displayed.
     */
    private Bitmap qrBitmap;
    private Dialog revenueDialog;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_qr_code);
        binding.imgBack.setOnClickListener(this);
        binding.imgClose.setOnClickListener(this);
        binding.rlShareQr.setOnClickListener(this);
        binding.txtViewRevenueBreakdown.setOnClickListener(this);
        binding.llText.setOnClickListener(this);
        binding.imgRightArrow.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(ShareQrCodeViewModel.class);
        // Six header counters are filled from the one homepage bean the callback delivers, each
        // turned into text with String.valueOf.
        viewModel.getDriverPromotionHomepage(bean -> {
            binding.txtInviteCountValue.setText(String.valueOf(bean.getCumulativeInvitation()));
            binding.txtNewUserValue.setText(String.valueOf(bean.getNewUsersAddedYesterday()));
            binding.txtNewUserOrderValue.setText(String.valueOf(bean.getNewUserOrder()));
            binding.txtYearningsValue.setText(String.valueOf(bean.getYesterdayEarnings()));
            binding.txtTotalRevenue.setText(String.valueOf(bean.getTotalRevenue()));
            binding.txtSettled.setText(String.valueOf(bean.getAmountSettled()));
        });
        viewModel.getProtocolText(protocolText -> binding.txtProtocolText.setText(protocolText));
        // With this activity as owner, showQrCode runs only while the screen is active, once for
        // each link bean posted.
        viewModel.getShareQrCodeLinkBean().observe(this, this::showQrCode);
    }

    /**
     * 展示邀请二维码
     */
    private void showQrCode(ShareQrCodeLinkBean linkBean) {
        // A null bean leaves any dialog and earlier image unchanged.
        if (linkBean == null) return;
        // Built once; later calls only refresh the image and driver details and show the same
        // dialog again.
        if (qrDialog == null) {
            qrBinding = ActivityShareInvitationQRCodeBinding.inflate(getLayoutInflater());
            qrBinding.imgBack.setOnClickListener(this);
            qrBinding.imgDownload.setOnClickListener(this);
            qrBinding.imgWeChat.setOnClickListener(this);
            qrBinding.imgWeChatFriend.setOnClickListener(this);
            qrDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            qrDialog.setContentView(qrBinding.getRoot());
        }
        // One bitmap feeds both the small and the large image view and is regenerated for every
        // new link.
        qrBitmap = Qrutils.createQRImage(this, linkBean.getQrCodeLink(), null);
        qrBinding.imgQr.setImageBitmap(qrBitmap);
        qrBinding.imgBigQr.setImageBitmap(qrBitmap);
        qrBinding.txtDriverName.setText(linkBean.getDriverName());
        Glide.with(this).load(linkBean.getDriverAvatar()).into(qrBinding.imgDriverHeader);
        qrDialog.show();
    }

    /**
     * 收益明细：推广收益列表，下拉刷新、上拉加载更多
     */
    private void showRevenueBreakdown() {
        // List, adapter, scroll listener and LiveData observer are set up only once, so repeated
        // taps add no duplicate observers.
        if (revenueDialog == null) {
            RevenueBreakDownFragmentBinding listBinding = RevenueBreakDownFragmentBinding.inflate(getLayoutInflater());
            RecyclerView list = listBinding.getRoot().findViewById(R.id.recyclerView);
            RevenueBreakAdapter adapter = new RevenueBreakAdapter(this, R.layout.adapter_revenue_break_item, null);
            list.setLayoutManager(new LinearLayoutManager(this));
            list.setAdapter(adapter);
            list.addOnScrollListener(new RecyclerViewOnScrollListener() {
                @Override
                public void onRefresh() {
                    viewModel.refresh();
                }

                @Override
                public void onLoadMore() {
                    viewModel.loadMore();
                }
            });
            // Every list the view model publishes replaces the adapter's data.
            viewModel.getListData().observe(this, adapter::setList);
            revenueDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            revenueDialog.setContentView(listBinding.getRoot());
        }
        // Runs on every open, not just the first, so the list reloads each time the dialog is
        // shown.
        viewModel.refresh();
        revenueDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Main-layout views are tested first; they exist from initView onward.
        if (v == binding.imgBack) {
            onBackPressed();
        } else if (v == binding.imgClose) {
            binding.clTxtContent.setVisibility(View.GONE);
        } else if (v == binding.rlShareQr) {
            viewModel.setQRCodeLinks();
        } else if (v == binding.txtViewRevenueBreakdown || v == binding.llText || v == binding.imgRightArrow) {
            showRevenueBreakdown();
        } else if (qrBinding == null) {
            return;
        } else if (v == qrBinding.imgBack) {
            qrDialog.dismiss();
        } else if (v == qrBinding.imgDownload) {
            // 保存二维码到相册
            if (qrBitmap != null && MediaStore.Images.Media.insertImage(getContentResolver(), qrBitmap, "qr_code", "") != null) {
                // Reached only when insertImage returned a URI string; it returns null when the
                // insert fails, and then no message is shown.
                ToastUtils.showShort("二维码已保存到相册");
            }
        } else if (v == qrBinding.imgWeChat || v == qrBinding.imgWeChatFriend) {
            // 分享邀请链接
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // Both share buttons send the same plain-text link, read from the LiveData's current
            // value; the system chooser picks the target app.
            intent.putExtra(Intent.EXTRA_TEXT, viewModel.getShareQrCodeLinkBean().getValue().getQrCodeLink());
            startActivity(Intent.createChooser(intent, null));
        }
    }
}
