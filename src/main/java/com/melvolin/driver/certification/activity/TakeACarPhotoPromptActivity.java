/*
 * Shooting-guide screen chosen by the "picType" extra. Types 1 and 2 show car-side samples and
 * texts, while types 3 and 4 show driving-licence pages with an inline instruction text. All setup
 * happens in initView, and initData does nothing. The take-photo button starts the OCR camera with
 * request code 121 and an output path built from a timestamped name. Only types 3 and 4 set a
 * content type and an image name before that launch.
 */
package com.melvolin.driver.certification.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.bumptech.glide.Glide;
import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.databinding.ActivityTakeACarPhotoPromptBinding;
import com.melvolin.driver.tools.DateUtils;
import com.melvolin.driver.tools.FileUtil;

import java.text.SimpleDateFormat;

/**
 * 拍摄提示
 */
public class TakeACarPhotoPromptActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Starts at 0 but is overwritten in initView, falling back to 1 when no extra is sent.
	 */
	private int picType = 0;

	private ActivityTakeACarPhotoPromptBinding binding;

	private String imgName;

	/**
	 * 请求类型编码
	 */
	private static final int REQUEST_CODE_DRIVING_LICENSE = 121;

	private void initViewByType ( ) {

		String picPrompt;
		// This inline instruction is used for types 3, 4 and any unknown type; types 1 and 2
		// replace it with resource strings.
		String carPrompt = "1、请严格按照示例图上传； \n" + "2、四角对齐，信息完整，如模糊、反光、太暗、 \n" + "有遮挡，则不予认证。";
		int res;
		switch (picType) {
			case 1 :
				picPrompt = getString(R.string.txt_car_left_pic_prompt);
				carPrompt = getString(R.string.txt_car_left_prompt);
				res = R.drawable.img_car_left_front;
				break;
			case 2 :
				picPrompt = getString(R.string.txt_car_right_pic_prompt);
				carPrompt = getString(R.string.txt_car_back_prompt);
				res = R.drawable.img_car_right_back;
				break;
			case 3 :
				picPrompt = "行驶证照片（蓝本）";
				res = R.drawable.img_driving_license_front;
				break;
			case 4 :
				picPrompt = "行驶证副页照片（蓝本）";
				res = R.drawable.img_driving_license_backs;
				break;
			default :
				picPrompt = "";
				res = 0;
				break;
		}

		// The fixed drawable stays as the background behind the sample that Glide loads; an
		// unknown type loads resource 0.
		binding.imgPic.setBackgroundResource(R.drawable.img_car_pic);
		binding.txtPicPrompt.setText(picPrompt);
		binding.txtCarLeftPrompt.setText(carPrompt);
		Glide.with(this)
			.load(res)
			.into(binding.imgPic);
	}

	@Override
	protected void initData ( ) {
	}

	@Override
	protected void initView ( ) {
		binding = DataBindingUtil.setContentView(this, R.layout.activity_take_a_car_photo_prompt);
		setStatusBarColor(getColor(R.color.black));

		binding.setOnClick(this);

		// Read after the layout is bound and before initViewByType, which needs both the type and
		// the binding.
		picType = getIntent().getIntExtra("picType", 1);

		initViewByType();

		binding.btnTakePhoto.setBackground(shapeUtils.corner(24f)
													 .fill(getResources().getColor(R.color.add_Remarks,
																				   null))
													 .build());
	}

	@Override
	public void onClick (View v) {
		switch (v.getId()) {
			case R.id.img_back :
				onBackPressed();
				break;
			case R.id.btnTakePhoto :
				requestCodeCamera();
				break;
		}
	}

	public void requestCodeCamera ( ) {
		String contentType;
		Intent intent = new Intent(this,
								   CameraActivity.class);

		switch (picType) {
			case 3 :
				contentType = "DrivingLicenseFront";
				intent.putExtra("contentType",
								contentType);
				setImgName(contentType);
				break;
			case 4 :
				contentType = "DrivingLicenseBack";
				intent.putExtra("contentType",
								contentType);
				setImgName(contentType);
				break;
		}

		// imgName is read after the switch, so for types 3 and 4 it holds the name that was just
		// set.
		intent.putExtra("outputFilePath",
						FileUtil.getSaveFile(getApplication(),
											 getImgName())
								.getAbsolutePath());
		startActivityForResult(intent,
							   REQUEST_CODE_DRIVING_LICENSE);
	}

	public String getImgName ( ) {
		return imgName;
	}

	public void setImgName (final String imgName) {
		final SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
		// For "DrivingLicenseBack" this gives "DrivingLicenseBack_" plus a 14-digit stamp from
		// year down to second. Repeated shots therefore get separate files unless they are taken
		// within the same second.
		this.imgName = imgName + "_" + DateUtils.millis2String(System.currentTimeMillis(),
															   df);
	}
}
