/*
 * Shows a QR code screen with a remark line that the driver sets through a dialog. initView
 * inflates the layout, attaches ButterKnife click handling to its root and gives the commit button
 * a rounded amber background. Taps on the remark, commit and modify views all reach onViewClicked.
 * The two remark paths open the dialog through setNote.
 */
package com.melvolin.driver.qrcode.fragment;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseFragment;
import com.melvolin.driver.databinding.FragmentQrCodeLayoutBinding;
import com.melvolin.driver.tools.DialogUtils;
import com.melvolin.driver.tools.ShapeUtils;

public class QrCodeFragment extends BaseFragment {


    private FragmentQrCodeLayoutBinding binding;
    private String price = "";
    private String note = "";
    @Override
    protected void initData() {

    }

    @Override
    protected View initView() {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_qr_code_layout, container, false);
        // Binding must happen on the inflated root before any tap, since onViewClicked is reached
        // only through these ButterKnife listeners.
        ButterKnife.bind(this, binding.getRoot());

        //设置提交按钮的背景
        binding.btnCommit.setBackground(
                new ShapeUtils().corner(28f)
                        .fill(getResources().getColor(R.color.amber_500, null))
                        .build());
        return binding.getRoot();
    }

    @OnClick({R.id.txt_note, R.id.btn_commit, R.id.txt_modify})
    public void onViewClicked(View view) {
        String remark = "";
        switch (view.getId()) {
            // Tapping the remark opens the dialog empty, while the modify link opens it prefilled
            // with the current remark text.
            case R.id.txt_note:     //备注短语
                setNote(remark);

                break;
            case R.id.btn_commit:   //提交
                break;
            case R.id.txt_modify:   //修改备注
                remark = binding.txtNote.getText().toString();
                setNote(remark);
                break;
        }
    }

    /**
     * 设置备注
     */
    private void setNote(String remark) {
        // A non-empty result shows the remark in white, stops taps on it and shows the modify
        // link. An empty result restores the hint text and color, makes the remark tappable again
        // and hides the link. The remark and the modify link therefore always switch together.
        DialogUtils.qrDialogShow(getActivity(), remark, new DialogUtils.OnConfirmListener() {
            @Override
            public void onConfirmClick(String remark) {
                if (!"".equals(remark)) {
                    binding.txtNote.setText(remark);
                    binding.txtNote.setTextColor(getResources().getColor(R.color.white, null));
                    binding.txtNote.setClickable(false);
                    binding.txtModify.setVisibility(View.VISIBLE);
                } else {
                    binding.txtNote.setText(getResources().getString(R.string.txt_receivingAmountNote));
                    binding.txtNote.setClickable(true);
                    binding.txtModify.setVisibility(View.INVISIBLE);
                    binding.txtNote.setTextColor(getResources().getColor(R.color.add_Remarks, null));
                }

            }
        });
    }


}
