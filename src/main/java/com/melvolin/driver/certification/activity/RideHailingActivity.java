/*
 * Ride-hailing qualification screen backed by VerifiedViewModel set to type 4. The view model owns
 * the captured photo and the submit state, and this activity only mirrors its LiveData into views.
 * Tapping the card or the add button asks the view model to open the camera. Submitting passes the
 * photo on to InputRideHailingActivity and closes this screen, and skipping asks for confirmation
 * first.
 */
package com.melvolin.driver.certification.activity;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.certification.viewmodel.VerifiedViewModel;
import com.melvolin.driver.databinding.ActivityRideHailingBinding;
import com.melvolin.driver.tools.CameraUtils;
import com.melvolin.driver.tools.DialogUtils;

import java.io.Serializable;

/**
 * 网约车资格认证
 */
public class RideHailingActivity extends BaseActivity implements View.OnClickListener {

	private ActivityRideHailingBinding binding;

	private VerifiedViewModel viewModel;

	@Override
	protected void initData ( ) {
		viewModel = new ViewModelProvider(this).get(VerifiedViewModel.class);
		viewModel.setType(4);

		viewModel.getphotoFront()
				 .observe(this, file -> {
					 // A null file means nothing has been captured yet, so the sample licence
					 // drawable is shown in its place.
					 RequestBuilder<Drawable> builder = file == null ? Glide.with(this)
																		 .load(R.drawable.img_ride_hailing_license) : Glide.with(this)
																														  .load(file);
					 builder.into(binding.imgRideHailing);
				 });

		// The LiveData carries a colour resource id, which is resolved here and drawn as a rounded
		// background with a 28 corner radius.
		viewModel.getSubmitColor()
				 .observe(this, integer -> binding.btnUpload.setBackground(shapeUtils.corner(28f)
																			   .fill(getResources().getColor(integer,
																											 null))
																			   .build()));

		viewModel.getSubmitClickable()
				 .observe(this, aBoolean -> {
					 // Removing the listener as well as clearing clickable keeps taps on a
					 // disabled button from reaching onClick.
					 if (aBoolean) binding.btnUpload.setOnClickListener(this);
					 else binding.btnUpload.setOnClickListener(null);
					 binding.btnUpload.setClickable(aBoolean);
				 });

		viewModel.getShowFrontFab()
				 .observe(this, integer -> {
					 binding.fabAddRideHailing.setVisibility(integer);
					 // The skip link is the inverse of the add button: INVISIBLE while the button
					 // is VISIBLE, and VISIBLE for any other state, including GONE.
					 binding.txtSkip.setVisibility(integer == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
				 });
	}

	@Override
	protected void initView ( ) {
		binding = DataBindingUtil.setContentView(this, R.layout.activity_ride_hailing);
		setStatusBarColor(getColor(R.color.black));


		binding.setOnClick(this);

		// This is the button's look until the submit-colour observer supplies its own colour.
		binding.btnUpload.setBackground(shapeUtils.corner(28f)
												  .fill(getResources().getColor(R.color.add_Remarks, null))
												  .build());
	}

	@Override
	public void onClick (View v) {
		Bundle bundle;
		switch (v.getId()) {
			case R.id.img_back :
				onBackPressed();
				break;
			case R.id.cv_rideHailing :
			case R.id.fab_addRideHailing :
				viewModel.openCamera(this,
									 1);
				break;
			case R.id.txt_skip :
				DialogUtils.showTipDialog(this,
										  "系统提示",
										  "是否确定跳过网约车资格认证？",
										  "取消",
										  "确定",
										  new DialogUtils.onClickListener( ) {

											  @Override
											  public void negativeClick ( ) {
											  }

											  @Override
											  public void positiveClick ( ) {
												  onBackPressed();
											  }

											  @Override
											  public void onClick (
												  DialogInterface dialog,
												  int which
											  ) {
											  }

											  @Override
											  public void cancelClick ( ) {
											  }
										  });
				break;
			case R.id.btnUpload :
				bundle = new Bundle( );
				// The photo value is cast to Serializable, so it must be serializable or null to
				// be stored in the Bundle.
				bundle.putSerializable("photo",
									   (Serializable) viewModel.getphotoFront()
												.getValue( ));
				startActivity(InputRideHailingActivity.class,
							  bundle);
				// 跳转后关闭当前页面
				onBackPressed();
		}
	}

	@Override
	protected void onDestroy ( ) {
		super.onDestroy( );
		// Runs after super, so the camera cache is cleared whenever this screen is destroyed,
		// whether it was left by back, skip or submit.
		CameraUtils.clearCache(this);
	}
}
