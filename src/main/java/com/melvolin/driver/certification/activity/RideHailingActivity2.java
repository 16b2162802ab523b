/*
 * Ride-hailing qualification screen that opens the OCR camera itself and keeps the shot's file
 * name in RideHailingViewModel2. A tap on the card or the add button calls requestCodeCamera,
 * which resets any running overlay animation, names the file and starts the camera.
 * onActivityResult stores the path in the view model, whose photo observer loads it and starts a
 * shrinking overlay animation under the "IDCardFront" key. The image-upload observer ends that
 * animation on 0, and submit forwards the view model's string to InputRideHailingActivity2. The
 * animators live in valueAnimatorMap and share cardHeight with their end listener.
 */
package com.melvolin.driver.certification.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.bumptech.glide.Glide;
import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.certification.viewmodel.RideHailingViewModel2;
import com.melvolin.driver.databinding.ActivityRideHailing2Binding;
import com.melvolin.driver.tools.DialogUtils;
import com.melvolin.driver.tools.FileUtil;
import com.melvolin.driver.tools.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 网约车资格认证
 */
public class RideHailingActivity2 extends BaseActivity implements View.OnClickListener {

	/**
	 * 照相
	 */
	private static final int REQUEST_CODE_GENERAL_BASIC = 106;

	private ActivityRideHailing2Binding binding;

	private RideHailingViewModel2 viewModel;

	/**
	 * startAnim creates this map on first use. It holds the latest animator for each type, so a
	 * new start under the same key replaces the stored one.
	 */
	private Map<String, ValueAnimator> valueAnimatorMap;

	/**
	 * Measured from the card in setViewAnim and used both as the animation's start height and as
	 * the height restored at its end.
	 */
	private int cardHeight;

	/**
	 * Stops a running animator for the given type and snaps its overlay back to full card height,
	 * hidden. Only "IDCardFront" maps to a view; other types, such as the "certificate" passed
	 * from onClick, find no view and change nothing.
	 */
	private void setViewAnim (final String type) {
		// Measured here, before the camera opens, so a later startAnim call has a real height to
		// animate from.
		cardHeight = binding.cvRideHailing.getHeight( );
		if (valueAnimatorMap != null) {
			final ValueAnimator valueAnimator = valueAnimatorMap.get(type);
			if (valueAnimator != null) {
				final View view;
				switch (type) {
					case "IDCardFront" :
						view = binding.viewPositive;
						break;
					default :
						view = null;
						break;
				}
				if (valueAnimator != null && valueAnimator.isRunning( ) && view != null) {
					valueAnimator.end( );
					final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams( );
					params.height = cardHeight;
					view.setLayoutParams(params);
					view.setVisibility(View.INVISIBLE);
				}
			}
		}
	}

	private void startAnim (
		final String type,
		final View view
	) {
		if (valueAnimatorMap == null) valueAnimatorMap = new HashMap<>( );

		if (view.getVisibility( ) == View.INVISIBLE) {
			view.setVisibility(View.VISIBLE);
		}

		final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams( );
		// Integer division sets the end height: for example, a 455 px card shrinks to 45 px over 8
		// seconds.
		final ValueAnimator valueAnimator = ValueAnimator.ofFloat(cardHeight,
																  cardHeight / 10)
														 .setDuration(8000);
		valueAnimatorMap.put(type,
							 valueAnimator);

		valueAnimator.addUpdateListener(animation -> {
			// The animated value is a boxed Float, so it is unboxed before being narrowed to int.
			params.height = (int) (float) animation.getAnimatedValue( );
			view.setLayoutParams(params);
		});

		// This listener fires both when the animation completes and when end() is called, and each
		// time it restores full height and hides the overlay.
		valueAnimator.addListener(new AnimatorListenerAdapter( ) {
			@Override
			public void onAnimationEnd (final Animator animation) {
				super.onAnimationEnd(animation);
				params.height = cardHeight;
				view.setLayoutParams(params);
				view.setVisibility(View.INVISIBLE);
			}
		});
		valueAnimator.start( );
	}

	@Override
	protected void initData ( ) {
		viewModel = new ViewModelProvider(this).get(RideHailingViewModel2.class);

		viewModel.getSubmitColor( )
				 .observe(this, integer -> binding.btnUpload.setBackground(shapeUtils.corner(28f)
																			   .fill(getResources( ).getColor(integer,
																											  null))
																			   .build( )));

		viewModel.getSubmitClickable( )
				 .observe(this, aBoolean -> {
					 if (aBoolean) binding.btnUpload.setOnClickListener(this);
					 else binding.btnUpload.setOnClickListener(null);
					 binding.btnUpload.setClickable(aBoolean);
				 });

		viewModel.getPositivePhoto( )
				 .observe(this, s -> {
					 // An empty path shows the sample drawable, while a non-empty one shows the
					 // shot and starts the overlay animation. The view model must never emit null
					 // here.
					 if (s.isEmpty( )) {
						 Glide.with(this)
							 .load(R.drawable.img_ride_hailing_license)
							 .into(binding.imgRideHailing);
					 } else {
						 Glide.with(this)
							 .load(s)
							 .into(binding.imgRideHailing);
						 startAnim("IDCardFront",
								   binding.viewPositive);
					 }
				 });

		viewModel.getShowPositiveFab( )
				 .observe(this, integer -> {
					 binding.fabAddRideHailing.setVisibility(integer);
					 binding.txtSkip.setVisibility(integer == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
				 });

		viewModel.getImageUpload( )
				 .observe(this, i -> {
					 // A value of 0 ends the overlay animation early. This relies on startAnim
					 // having already created the map and its "IDCardFront" entry.
					 if (i == 0) {
						 valueAnimatorMap.get("IDCardFront")
										 .end( );
					 }
				 });
	}

	@Override
	protected void initView ( ) {
		binding = DataBindingUtil.setContentView(this, R.layout.activity_ride_hailing2);
		setStatusBarColor(getColor(R.color.black));

		binding.setOnClick(this);
	}

	@Override
	protected void onActivityResult (
		int requestCode,
		int resultCode,
		@Nullable Intent data
	) {
		super.onActivityResult(requestCode,
							   resultCode,
							   data);
		// Results for other request codes, or from a cancelled camera, are ignored. The path is
		// rebuilt from the name the view model stored in requestCodeCamera before the camera was
		// launched.
		if (requestCode == REQUEST_CODE_GENERAL_BASIC && resultCode == Activity.RESULT_OK) {
			final String path = FileUtil.getSaveFile(getApplication( ),
													 viewModel.getImgName( ))
										.getAbsolutePath( );
			LogUtils.d(path);
			// Setting the path triggers the photo observer, which loads the image and starts the
			// animation.
			viewModel.setPositivePhoto(path);
		}
	}

	@Override
	public void onClick (View v) {
		Bundle bundle;
		switch (v.getId( )) {
			case R.id.img_back :
				onBackPressed( );
				break;
			case R.id.cv_rideHailing :
			case R.id.fab_addRideHailing :
				requestCodeCamera("certificate");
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
												  onBackPressed( );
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
				String rideHailing = viewModel.getRideHailing( );
				bundle = new Bundle( );
				bundle.putString("photo",
								 rideHailing);
				// Unlike RideHailingActivity, this screen stays open after starting the input
				// screen.
				startActivity(InputRideHailingActivity2.class,
							  bundle);
		}
	}

	@Override
	protected void onDestroy ( ) {
		// Cleanup runs before super: the view model deletes its photo, then the camera's native
		// helper is released.
		viewModel.deletePhoto( );
		CameraNativeHelper.release( );
		super.onDestroy( );
	}

	/**
	 * 打开相机拍摄指定类型的照片
	 */
	public void requestCodeCamera (final String contentType) {
		// Resetting first stops a leftover overlay from the previous shot from running on behind
		// the camera.
		setViewAnim(contentType);

		viewModel.setPictureType(contentType);
		// The same stored name feeds the outputFilePath below and the lookup in onActivityResult,
		// so the camera writes one file and the result reads that same file.
		viewModel.setImgName(contentType);
		Intent intent = new Intent(this,
								   CameraActivity.class);

		intent.putExtra("outputFilePath",
						FileUtil.getSaveFile(getApplication( ),
											 viewModel.getImgName( ))
								.getAbsolutePath( ));
		intent.putExtra("contentType",
						contentType);
		startActivityForResult(intent,
							   REQUEST_CODE_GENERAL_BASIC);
	}
}
