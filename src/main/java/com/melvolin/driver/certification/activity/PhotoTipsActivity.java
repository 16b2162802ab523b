/*
 * Shows a shooting-guide screen for one of six photo kinds chosen by the "picType" extra, then
 * opens the OCR camera and hands the saved file path back to the caller. initData reads the type
 * and fills the prompt texts and sample image. The take-photo button calls requestCodeCamera,
 * which stamps imgName and gives the camera an output path built from it. onActivityResult
 * rebuilds that same path from imgName and returns it as "filePath" before closing, so imgName is
 * the state that ties the launch to its result.
 */
package com.melvolin.driver.certification.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.bumptech.glide.Glide;
import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.databinding.ActivityTakeACarPhotoPromptBinding;
import com.melvolin.driver.tools.DateUtils;
import com.melvolin.driver.tools.FileUtil;
import com.melvolin.driver.tools.LogUtils;

import java.text.SimpleDateFormat;

/**
 * 拍摄提示
 */
public class PhotoTipsActivity extends BaseActivity implements View.OnClickListener {

	private ActivityTakeACarPhotoPromptBinding binding;

	/**
	 * Set by setImgName to the content type plus a time stamp. It is read both when the camera
	 * starts and when its result arrives, so both use the same file.
	 */
	private String imgName;

	//拍摄类型
	private int tipType;

	/**
	 * 驾驶证认证照片：1：驾驶证，2：副页
	 * 行驶证认证照片：3：行驶证，4：副页
	 * 车辆照片：5：左侧，6：右侧
	 */
	private static final int REQUEST_CODE_VEHICLE_LICENSE = 120;

	/**
	 * requestCodeCamera picks a request code per type: 121 for types 1 and 2 and any unmatched
	 * type, 120 for types 3 and 4, and 122 for types 5 and 6. onActivityResult only logs the code.
	 */
	private static final int REQUEST_CODE_DRIVING_LICENSE = 121;
	private static final int REQUEST_CODE_VEHICLE = 122;


	/**
	 * Maps tipType to a title string, an instruction string and a sample drawable. Types 1 to 4
	 * share the certificate instruction, while 5 and 6 use car-side texts. An unknown type gives
	 * an empty title and resource 0. This needs binding, so initView must already have run.
	 */
	private void initViewByType ( ) {
		String picPrompt;
		String carPrompt;
		int res;
		switch (tipType) {
			case 1 :
				picPrompt = getString(R.string.txt_drivers_license_front);
				carPrompt = getString(R.string.txt_certificate_prompt);
				res = R.drawable.img_driver_license_front;
				break;
			case 2 :
				picPrompt = getString(R.string.txt_drivers_license_back);
				carPrompt = getString(R.string.txt_certificate_prompt);
				res = R.drawable.img_driver_license_back;
				break;
			case 3 :
				picPrompt = getString(R.string.txt_driving_license_front);
				carPrompt = getString(R.string.txt_certificate_prompt);
				res = R.drawable.img_driving_license_front;
				break;
			case 4 :
				picPrompt = getString(R.string.txt_driving_license_back);
				carPrompt = getString(R.string.txt_certificate_prompt);
				res = R.drawable.img_driving_license_backs;
				break;
			case 5 :
				picPrompt = getString(R.string.txt_car_left_pic_prompt);
				carPrompt = getString(R.string.txt_car_left_prompt);
				res = R.drawable.img_car_left_front;
				break;
			case 6 :
				picPrompt = getString(R.string.txt_car_right_pic_prompt);
				carPrompt = getString(R.string.txt_car_back_prompt);
				res = R.drawable.img_car_right_back;
				break;
			default :
				picPrompt = "";
				carPrompt = getString(R.string.txt_certificate_prompt);
				res = 0;
				break;
		}

		// The fixed drawable stays as the view's background, while Glide sets the type's sample as
		// the image content on top of it.
		binding.imgPic.setBackgroundResource(R.drawable.img_car_pic);
		binding.txtPicPrompt.setText(picPrompt);
		binding.txtCarLeftPrompt.setText(carPrompt);
		Glide.with(this)
			.load(res)
			.into(binding.imgPic);
	}

	@Override
	protected void initData ( ) {
		// Falls back to type 1 when the caller sends no "picType".
		tipType = getIntent().getIntExtra("picType", 1);

		initViewByType();
	}

	@Override
	protected void initView ( ) {
		binding = DataBindingUtil.setContentView(this, R.layout.activity_take_a_car_photo_prompt);
		binding.setOnClick(this);

		setStatusBarColor(getColor(R.color.black));

		binding.btnTakePhoto.setBackground(shapeUtils.corner(24f)
													 .fill(getResources().getColor(R.color.add_Remarks, null))
													 .build());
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
		// Only a successful capture is handled; a cancelled camera leaves this screen open with no
		// result set. The path is rebuilt from imgName rather than read from data, so imgName must
		// still hold the value requestCodeCamera set.
		if (resultCode == Activity.RESULT_OK) {
			String absolutePath = FileUtil.getSaveFile(getApplicationContext(),
													   getImgName())
										  .getAbsolutePath();
			LogUtils.d("onActivityResult : " + requestCode + "----" + absolutePath);

			// Reusing the launching Intent sends its original extras, including picType, back to
			// the caller together with the new filePath.
			Intent intent = getIntent();
			intent.putExtra("filePath",
							absolutePath);
			setResult(Activity.RESULT_OK,
					  intent);
			// Closes this screen so the result reaches the activity that started it.
			onBackPressed();
		}
	}

	@Override
	public void onClick (View v) {
		switch (v.getId()) {
			case R.id.btnTakePhoto :
				requestCodeCamera();
				break;
			case R.id.img_back :
				onBackPressed();
				break;
		}
	}

	/**
	 * Each case fixes three things: the contentType extra the camera receives, the base of the
	 * timestamped file name, and the request code. Types 5 and 6 send the camera "vehicleFront"
	 * and "DrivingLicenseCarBack" while naming their files DrivingLicenseCarFront and
	 * DrivingLicenseCarBack.
	 */
	public void requestCodeCamera ( ) {
		int requestCode = REQUEST_CODE_DRIVING_LICENSE;

		String contentType;

		Intent intent = new Intent(this,
								   CameraActivity.class);

		switch (tipType) {
			case 1 :
				contentType = "DriverLicenseFront";
				intent.putExtra("contentType",
								contentType);
				setImgName(contentType);
				requestCode = REQUEST_CODE_DRIVING_LICENSE;
				break;
			case 2 :
				contentType = "DriverLicenseBack";
				intent.putExtra("contentType",
								contentType);
				setImgName(contentType);
				requestCode = REQUEST_CODE_DRIVING_LICENSE;
				break;
			case 3 :
				contentType = "DrivingLicenseFront";
				intent.putExtra("contentType",
								contentType);
				setImgName(contentType);
				requestCode = REQUEST_CODE_VEHICLE_LICENSE;
				break;
			case 4 :
				contentType = "DrivingLicenseBack";
				intent.putExtra("contentType",
								contentType);
				setImgName(contentType);
				requestCode = REQUEST_CODE_VEHICLE_LICENSE;
				break;
			case 5 :
				intent.putExtra("contentType",
								"vehicleFront");
				contentType = "DrivingLicenseCarFront";
				setImgName(contentType);
				requestCode = REQUEST_CODE_VEHICLE;
				break;
			case 6 :
				contentType = "DrivingLicenseCarBack";
				intent.putExtra("contentType",
								"DrivingLicenseCarBack");
				setImgName(contentType);
				requestCode = REQUEST_CODE_VEHICLE;
				break;
		}

		// getImgName is read after the switch, so the timestamp is taken once and the camera
		// writes to the exact file that onActivityResult later looks up.
		intent.putExtra("outputFilePath",
						FileUtil.getSaveFile(getApplication(),
											 getImgName())
								.getAbsolutePath());
		startActivityForResult(intent,
							   requestCode);
	}

	public String getImgName ( ) {
		return imgName;
	}

	public void setImgName (final String imgName) {
		// Example: "DriverLicenseFront" becomes "DriverLicenseFront_" followed by a 14-digit stamp
		// of year, month, day, hour, minute and second. Two calls within the same second produce
		// the same name.
		final SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
		this.imgName = imgName + "_" + DateUtils.millis2String(System.currentTimeMillis(),
															   df);
	}
}
