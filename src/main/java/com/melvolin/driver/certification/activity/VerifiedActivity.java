/*
 * Shows an ID card capture screen driven by VerifiedViewModel. Observers copy the view model's
 * visibility, colour, clickability and photo values onto the bound views. Taps on the front
 * controls ask the view model to open the camera with side 1, taps on the back controls use side
 * 2, and the upload button calls uploadIdCard. Once the view model publishes non-null card data,
 * the screen passes it in a Bundle to CheckVerifiedActivity and closes itself.
 */
package com.melvolin.driver.certification.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.certification.viewmodel.VerifiedViewModel;
import com.melvolin.driver.databinding.ActivityVerifiedBinding;

public class VerifiedActivity extends BaseActivity implements View.OnClickListener {

	private VerifiedViewModel viewModel;
	private ActivityVerifiedBinding binding;

	@Override
	protected void initData() {
		//初始化viewModel
		viewModel = new ViewModelProvider(this).get(VerifiedViewModel.class);
		//--设置证件的类型
		viewModel.setType(1);

		//-----有关控件显示隐藏的监听
		//监听选择正面照片按钮控件是否显示
		viewModel.getShowFrontFab().observe(this,
				integer -> binding.fabAddIdCardFront.setVisibility(integer));
		//监听选择反面照片按钮控件是否显示
		viewModel.getShowObverseFab().observe(this,
				integer -> binding.fabAddIdCardObverse.setVisibility(integer));
		//监听加载控件是否显示
		viewModel.getIsLoading().observe(this,
				integer -> binding.loading.setVisibility(integer));

		//监听提交按钮颜色
		viewModel.getSubmitColor().observe(this,
				integer -> binding.btnUpload.setBackground(
						shapeUtils.corner(28)
								.fill(getResources().getColor(integer, null))
								.build()
				));
		//监听提交按钮可点击的点击事件
		viewModel.getSubmitClickable().observe(this, b -> {
			// The listener and the clickable flag change together, so a disabled button is not
			// clickable and has no handler.
			if (b) {
				binding.btnUpload.setOnClickListener(this);
			} else {
				binding.btnUpload.setOnClickListener(null);
			}
			binding.btnUpload.setClickable(b);

		});

		//监听证件图片是否更新
		viewModel.getphotoFront().observe(this,
				file -> (file == null
						? Glide.with(this)
						.load(R.drawable.img_id_card_positive)
						: Glide.with(this)
						.load(file))
						.into(binding.imgIdCardFront));
		// A null file falls back to the placeholder drawable. Either branch yields a request
		// builder that is then loaded into the same image view.
		viewModel.getphotoObverse().observe(this,
				file -> (file == null
						? Glide.with(this)
						.load(R.drawable.img_id_card_back)
						: Glide.with(this)
						.load(file))
						.into(binding.imgIdCardObverse));
		//监听身份证信息，不为空时跳转到身份证信息确认页面
		viewModel.getIdCardBeanData().observe(
				this, data -> {
					// Null values are skipped so that a cleared value does not open the
					// confirmation page.
					if (data == null) return;
					Bundle bundle = new Bundle();
					bundle.putSerializable("idCardBeanData", data);
					startActivity(CheckVerifiedActivity.class, bundle);
					// Closing this screen after starting the next one keeps it out of the back
					// stack.
					onBackPressed();
				});
	}

	@Override
	protected void initView() {
		binding = DataBindingUtil.setContentView(this, R.layout.activity_verified);
		binding.setOnClick(this);
	}

	@Override
	public void onClick(View v) {
		// Only carries the side number passed to openCamera.
		int i = 0;

		switch (v.getId()) {
			//返回上一页
			case R.id.img_back:
				onBackPressed();
				break;
			case R.id.fab_addIdCardFront:
			case R.id.cv_idCardFront:
				i = 1;
				viewModel.openCamera(this, i);
				break;
			case R.id.fab_addIdCardObverse:
			case R.id.cv_idCardObverse:
				i = 2;
				viewModel.openCamera(this, i);
				break;
			case R.id.btnUpload:
				viewModel.uploadIdCard();
				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Photos are cleared after super.onDestroy.
		viewModel.clearPhotos(this);
	}
}
