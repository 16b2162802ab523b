/*
 * Runs real-name verification by photographing both sides of an ID card with the OCR camera screen
 * and sending each photo to Baidu OCR. A tap on a card goes to requestCodeCamera. It stops that
 * side's scan animation, records the picture type and file name in the view model, then launches
 * CameraActivity with an output path. onActivityResult rebuilds the same path from the view
 * model's image name. It starts recognition and stores the path, and the view model then reports
 * it back through the photo observers. Each photo observer loads the image and starts a shrinking
 * overlay animation, which the image-upload observer ends. Recognition results go into the view
 * model. The upload button reads the combined IdCardBeanData and opens CheckVerifiedActivity2.
 */
package com.melvolin.driver.certification.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.bumptech.glide.Glide;
import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.certification.bean.IdCardBeanData;
import com.melvolin.driver.certification.viewmodel.VerifiedViewModel2;
import com.melvolin.driver.databinding.ActivityVerified2Binding;
import com.melvolin.driver.tools.FileUtil;
import com.melvolin.driver.tools.LogUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 实名认证页面
 *
 */
public class VerifiedActivity2 extends BaseActivity
                                       implements View.OnClickListener {

    private VerifiedViewModel2        viewModel;
    private ActivityVerified2Binding  binding;
    /**
     * Height of the front card, recorded in setViewAnim. It is the start and restore height for
     * both overlay animations.
     */
    private int                       cardHeight;
    /**
     * Scan animators keyed "IDCardFront" or "IDCardBack", created lazily by startAnim and read by
     * setViewAnim and the image-upload observer.
     */
    private Map<String, ValueAnimator> valueAnimatorMap;

    /**
     * 识别身份证图片
     *
     * @param contentType       身份证正反面标志
     *                             {@link IDCardParams#ID_CARD_SIDE_FRONT}
     *                             {@link IDCardParams#ID_CARD_SIDE_BACK}
     * @param filePath file
     */
    private void recIDCard(String contentType, String filePath) {
        // 身份证识别参数设置
        IDCardParams param = new IDCardParams();
        // 身份证正面或反面的图片文件
        param.setImageFile(new File(filePath));
        // "front":身份证正面
        // "back":身份证反面
        param.setIdCardSide(contentType);
        // 检测图片方向
        param.setDetectDirection(true);
        // 图像质量
        param.setImageQuality(20);
        //使用百度OCR进行识别
        OCR.getInstance(this)
                .recognizeIDCard(param, new OnResultListener<IDCardResult>() {
                    // Runs when recognition succeeds. A null result is ignored. The captured
                    // contentType decides which side of the card the view model fills.
                    @Override
                    public void onResult(IDCardResult result) {
                        LogUtils.d("recIDCard: " + result);
                        if (result == null) {
                            return;
                        }
                        LogUtils.d(result.toString());
                        switch (contentType) {
                            case IDCardParams.ID_CARD_SIDE_FRONT://正面
                                viewModel.setPositiveIdCardInfo(result);//设置正面身份证信息
                                break;
                            case IDCardParams.ID_CARD_SIDE_BACK://反面
                                viewModel.setNegativeIdCardInfo(result);//设置反面身份证信息
                                break;
                        }
                    }

                    // Errors are not handled, so the view model keeps whatever card info it had.
                    @Override
                    public void onError(OCRError error) {
                    }
                });
    }

    /**
     * 结束正在执行的扫描动画并还原控件
     *
     * @param nameKey key
     */
    private void setViewAnim(String nameKey) {
        //记录卡片高度，用于还原动画控件的大小
        cardHeight = binding.cvIdCardFront.getHeight();
        // Nothing to stop until startAnim has created the map and an animator for this key.
        if (valueAnimatorMap == null) return;
        ValueAnimator animator = valueAnimatorMap.get(nameKey);
        if (animator == null) return;
        View view;
        switch (nameKey) {
            case "IDCardFront":
                view = binding.viewPositive;
                // Acts only while the animator is running. end() also fires the end listener, and
                // the overlay is then set back to full card height and hidden.
                if (animator.isRunning() && view != null) {
                    animator.end();
                    FrameLayout.LayoutParams params =
                            (FrameLayout.LayoutParams) view.getLayoutParams();
                    params.height = cardHeight;
                    view.setLayoutParams(params);
                    view.setVisibility(View.INVISIBLE);
                }
                break;
            case "IDCardBack":
                view = binding.viewNegative;
                if (animator.isRunning() && view != null) {
                    animator.end();
                    FrameLayout.LayoutParams params =
                            (FrameLayout.LayoutParams) view.getLayoutParams();
                    params.height = cardHeight;
                    view.setLayoutParams(params);
                    view.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }

    /**
     * 开始动画
     * @param nameKey key
     * @param view 对应控件
     */
    private void startAnim(String nameKey, View view) {
        // The map is created on the first animation, so it stays null until a photo path arrives.
        if (valueAnimatorMap == null) {
            valueAnimatorMap = new HashMap<>();
        }

        // The overlay starts hidden, or is hidden by the last animation end, so it is shown again
        // before it animates.
        if (view.getVisibility() == View.INVISIBLE) {
            view.setVisibility(View.VISIBLE);
        }

        FrameLayout.LayoutParams params =
                (FrameLayout.LayoutParams) view.getLayoutParams();
        // Runs from cardHeight down to a tenth of it, using integer division before the float
        // conversion: 450 gives 450f to 45f, over 8000 ms.
        ValueAnimator anim =
                ValueAnimator.ofFloat(cardHeight, cardHeight / 10)
                             .setDuration(8 * 1000);
        // Replaces any earlier animator under this key. requestCodeCamera has already ended a
        // running one through setViewAnim.
        valueAnimatorMap.put(nameKey, anim);
        // The update listener reuses the same LayoutParams object and truncates each animated
        // Float to an int height.
        anim.addUpdateListener(animation -> {
            params.height = (int) (float) animation.getAnimatedValue();
            view.setLayoutParams(params);
        });

        // Whether the animation ends by itself or through end(), the overlay returns to card
        // height and is hidden.
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                //还原大小
                params.height = cardHeight;
                view.setLayoutParams(params);
                view.setVisibility(View.INVISIBLE);
            }
        });
        anim.start();
    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(VerifiedViewModel2.class);
        //监听提交按钮背景
        viewModel.getSubmitColor().observe(this,
                integer -> binding.btnUpload.setBackground(
                        shapeUtils.corner(28)
                                  .fill(getResources().getColor(integer, null))
                                  .build()));
        //监听提交按钮是否可以点击
        viewModel.getSubmitClickable().observe(this, b -> {
            if (b) {
                binding.btnUpload.setOnClickListener(this);
            } else {
                binding.btnUpload.setOnClickListener(null);
            }
            binding.btnUpload.setClickable(b);
        });

        // An empty path shows the placeholder. A real path loads the photo and starts the front
        // scan animation.
        viewModel.getPositivePhoto().observe(this,
                path -> {
                    if(path.isEmpty()){
                        Glide.with(this).load(R.drawable.img_id_card_positive)
                                .into(binding.imgIdCardFront);
                    }else{
                        Glide.with(this).load(path).into(binding.imgIdCardFront);
                        startAnim("IDCardFront",
                                binding.viewPositive);
                    }
                });

        // Same handling for the back side, using the "IDCardBack" animator and overlay.
        viewModel.getNegativePhoto().observe(this,
                path -> {
                    if(path.isEmpty()){
                        Glide.with(this).load(R.drawable.img_id_card_back)
                                .into(binding.imgIdCardObverse);
                    }else{
                        Glide.with(this).load(path).into(binding.imgIdCardObverse);
                        startAnim("IDCardBack",
                                binding.viewNegative);
                    }
                });

        //监听选择正面照片按钮控件是否显示
        viewModel.getShowPositiveFab().observe(this,
                integer -> binding.fabAddIdCardFront.setVisibility(integer));
        //监听选择反面照片按钮控件是否显示
        viewModel.getShowNegativePhoto().observe(this,
                integer -> binding.fabAddIdCardObverse.setVisibility(integer));

        // Value 0 ends the front animation and value 1 ends the back one. Any other value is
        // ignored.
        viewModel.getImageUpload().observe(this, integer -> {
            switch (integer) {
                case 0:
                    valueAnimatorMap.get("IDCardFront").end();
                    break;
                case 1:
                    valueAnimatorMap.get("IDCardBack").end();
                    break;
            }
        });
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verified2);
        binding.setOnClick(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful camera result that carries an intent is processed.
        if (requestCode == REQUEST_CODE_CAMERA
                && resultCode == RESULT_OK
                && data != null) {
            String contentType =
                    data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
            // The path is rebuilt from the stored image name, matching the one given to the camera
            // in requestCodeCamera, so it points at the file the camera wrote.
            String filePath = FileUtil.getSaveFile(getApplicationContext(),
                    viewModel.getImgName()).getAbsolutePath();
            LogUtils.d(filePath);

            // The content type echoes the string sent in requestCodeCamera and picks both the OCR
            // side and which photo path the view model stores.
            if (!TextUtils.isEmpty(contentType)) {
                if ("IDCardFront".equals(contentType)) {
                    // Recognition runs asynchronously, so the photo path is set before any OCR
                    // result comes back.
                    recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, filePath);
                    viewModel.setPositivePhoto(filePath);
                } else if ("IDCardBack".equals(contentType)) {
                    recIDCard(IDCardParams.ID_CARD_SIDE_BACK, filePath);
                    viewModel.setNegativePhoto(filePath);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        String type;
        switch (v.getId()) {
            //返回上一页
            case R.id.img_back:
                onBackPressed();
                break;

            case R.id.fab_addIdCardFront:
            case R.id.cv_idCardFront:
                type = "IDCardFront";
                requestCodeCamera(type);
                break;
            case R.id.fab_addIdCardObverse:
            case R.id.cv_idCardObverse:
                type = "IDCardBack";
                requestCodeCamera(type);
                break;
            case R.id.btnUpload:
                // Sends whatever card info the view model has combined from the OCR results and
                // photo paths.
                IdCardBeanData idCardInfo = viewModel.getIdCardInfo();
                LogUtils.d(idCardInfo.getName() + "\n" +
                           idCardInfo.getGender() + "\n" +
                           idCardInfo.getNation() + "\n" +
                           idCardInfo.getAddress() + "\n" +
                           idCardInfo.getBirthday() + "\n" +
                           idCardInfo.getIdCardNo() + "\n" +
                           idCardInfo.getIssueOrganization() + "\n" +
                           idCardInfo.getValidPeriodStart() + "\n" +
                           idCardInfo.getValidPeriodStop() + "\n" +
                           idCardInfo.getFrontPhoto() + "\n" +
                           idCardInfo.getBackPhoto()
                );
                Bundle bundle = new Bundle();
                bundle.putSerializable("idCardBeanData", idCardInfo);
                startActivity(CheckVerifiedActivity2.class, bundle);
                break;
        }
    }

    /**
     * Request code matched in onActivityResult for the camera launched by requestCodeCamera.
     */
    private static final int REQUEST_CODE_CAMERA = 102;
    private static final int REQUEST_CODE_PICK_IMAGE_FRONT = 201;
    private static final int REQUEST_CODE_PICK_IMAGE_BACK = 202;

    @Override
    protected void onDestroy() {
        // Photos are deleted and the native camera helper is released before super.onDestroy.
        viewModel.deletePhoto();
        // 释放内存资源
        CameraNativeHelper.release();
        super.onDestroy();
    }

    //自定义相机
    public void requestCodeCamera(String requestCode) {
        // Stops this side's running scan animation and records cardHeight before a new photo is
        // taken, so startAnim later has a height to animate.
        setViewAnim(requestCode);
        //记录图片类型
        viewModel.setPictureType(requestCode);
        //记录图片名字
        viewModel.setImgName(requestCode);

        // The output path and content type go to CameraActivity. The content type comes back in
        // the result to select the card side.
        Intent intent   = new Intent(this, CameraActivity.class);
        String filePath = FileUtil.getSaveFile(getApplication(), viewModel.getImgName())
                                  .getAbsolutePath();
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, filePath);
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, requestCode);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }
}
