/*
 * Walks a driver through the certification screens under Robolectric, with a temporary folder as
 * the camera's picture directory and the in-process server recording each submitted step. Helpers
 * open the activity a screen started, hand results back as a screen started for a result would,
 * lay out recycler rows to reach their views, and submit a check screen, waiting until the
 * server's driver record holds that step's kind. One test covers all four steps and the hub's
 * statuses; the others cover an ID card with no readable text, typed in by hand, and a seat count
 * read with its unit.
 */
package com.melvolin.driver.certification.activity;

import static com.melvolin.driver.app.TestDriverApplication.await;
import static com.melvolin.driver.app.TestDriverApplication.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.melvolin.driver.R;
import com.melvolin.driver.app.TestDriverApplication;
import com.melvolin.driver.certification.dialog.ChooseCarColorDialogActivity;
import com.melvolin.driver.home.activity.NotCertifiedActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class CertificationJobTest {

    /**
     * A new folder for each test; its path is set as the picture directory at the start of each
     * test and cleared after it.
     */
    @Rule
    public TemporaryFolder camera = new TemporaryFolder();

    @After
    public void putTheCameraAway() {
        System.clearProperty(CameraActivity.PICTURE_DIR_PROPERTY);
    }

    /** puts a picture the stand-in camera "sees" for contentType, with the text recognition reads from it */
    private void picture(String contentType, String text) throws Exception {
        // Four bytes starting with the JPEG marker 0xFF 0xD8, in a file named after the content
        // type.
        Files.write(new File(camera.getRoot(), contentType + ".jpg").toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2});
        // With null text no .txt file is written, so nothing is recognised from that picture.
        if (text != null) {
            Files.write(new File(camera.getRoot(), contentType + ".txt").toPath(), text.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** opens the screen `from` started (for a result or not) and checks it is the expected one */
    private static <T extends Activity> T open(Activity from, Class<T> type) {
        // Peeking leaves the start queued, which answer relies on when it later takes it from the
        // for-result queue.
        Intent started = shadowOf(from).peekNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        T opened = open(from, type);
        // Consumes the start so the next peek on from sees only later starts.
        shadowOf(from).getNextStartedActivity();
        return opened;
    }

    /** hands the answer of `opened`, started by `from` for a result, back to `from` */
    private static void answer(Activity from, Activity opened) {
        // Takes the start from the for-result queue, drops the same start from the plain queue,
        // then delivers the opened screen's result code and data to from as if it had finished.
        Intent started = shadowOf(from).getNextStartedActivityForResult().intent;
        shadowOf(from).getNextStartedActivity();
        shadowOf(from).receiveResult(started, shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
    }

    /** the stand-in camera, started by `from`, answers with its picture */
    private static void takePicture(Activity from) {
        answer(from, open(from, CameraActivity.class));
    }

    /** a picture taken through the photo tips screen that `from` opened */
    private static void takePictureWithTips(Activity from) {
        PhotoTipsActivity tips = open(from, PhotoTipsActivity.class);
        // The tips screen starts the camera itself, so the camera answers tips, and tips then
        // answers from.
        tips.findViewById(R.id.btnTakePhoto).performClick();
        takePicture(tips);
        answer(from, tips);
    }

    private static View item(RecyclerView list, int position) {
        // A height of 20000 lays out enough rows for the positions used here, up to brand row 9; a
        // row outside the laid-out area would have no holder and this would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String status(Activity hub, int position) {
        return text(item(hub.findViewById(R.id.recyclerView), position), R.id.txt_status);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    private static <T extends Activity> T openStep(Activity hub, int position, Class<T> type) {
        // The status label carries the click that opens the step.
        item(hub.findViewById(R.id.recyclerView), position).findViewById(R.id.txt_status).performClick();
        return next(hub, type);
    }

    /** submits on `check` and awaits the server's record of the step and the new hub it opens */
    private static void submit(Activity check, Store.Driver driver, int kind) throws Exception {
        // Waits for the button to become clickable, then for the server's record of kind, then for
        // the new hub that the submission starts.
        assertTrue(await(() -> check.findViewById(R.id.btnUpload).isClickable()));
        click(check, R.id.btnUpload);
        assertTrue(await(() -> driver.certifications.containsKey(kind)));
        assertTrue(await(() -> shadowOf(check).peekNextStartedActivity() != null));
        // Consuming that start keeps later peeks on check clear.
        next(check, CertificationInformationActivity.class);
    }

    @Test
    public void eachStepFromPictureToSubmittedShowsOnTheHub() throws Exception {
        System.setProperty(CameraActivity.PICTURE_DIR_PROPERTY, camera.getRoot().getPath());
        // Each test signs in its own mobile number, since the server keeps one store for all of
        // them.
        JSONObject login = TestDriverApplication.signIn(RuntimeEnvironment.getApplication(), "13800006001");
        // The server's live driver record; the awaits below poll its certifications map.
        Store.Driver driver = server.store.byToken(login.getString("token"));

        NotCertifiedActivity notCertified = Robolectric.buildActivity(NotCertifiedActivity.class).setup().get();
        click(notCertified, R.id.txtAgree);
        CertificationMainActivity main = next(notCertified, CertificationMainActivity.class);
        click(main, R.id.btnStartCertification);
        CertificationInformationActivity hub = next(main, CertificationInformationActivity.class);
        RecyclerView steps = hub.findViewById(R.id.recyclerView);
        assertTrue(await(() -> steps.getAdapter() != null));
        // Row 0 starts as a form to fill in and row 1 as an upload; rows 1 to 4 are the steps
        // completed below.
        assertEquals(5, steps.getAdapter().getItemCount());
        assertEquals("去填写", status(hub, 0));
        assertEquals("去上传", status(hub, 1));

        // ID card: both sides recognised and uploaded, then confirmed
        picture("IDCardFront", "name=张三\ngender=男\nethnic=汉\naddress=广州市天河区\nbirthday=19900101\nidNumber=440106199001011234\n");
        picture("IDCardBack", "issueAuthority=广州市公安局\nsignDate=20200101\nexpiryDate=20400101\n");
        // The ID step goes straight to the camera, without the tips screen the licence and vehicle
        // steps use.
        VerifiedActivity2 verified = openStep(hub, 1, VerifiedActivity2.class);
        click(verified, R.id.cv_idCardFront);
        takePicture(verified);
        click(verified, R.id.cv_idCardObverse);
        takePicture(verified);
        assertTrue(await(() -> verified.findViewById(R.id.btnUpload).isClickable()));
        click(verified, R.id.btnUpload);
        // The check screen is filled from the recognised front text, so its name field shows the
        // name from the front file.
        CheckVerifiedActivity2 checkId = next(verified, CheckVerifiedActivity2.class);
        assertEquals("张三", text(checkId.getWindow().getDecorView(), R.id.txtNameContent));
        // Kind 1 is the ID card; kinds 2, 3 and 4 follow for licence, vehicle and ride-hailing.
        submit(checkId, driver, 1);

        // driving licence: the front recognised, both pages uploaded, then confirmed
        picture("DriverLicenseFront", "姓名=张三\n证号=440106199001011234\n性别=男\n国籍=中国\n住址=广州市天河区\n出生日期=19900101\n"
                + "初次领证日期=20100101\n准驾车型=C1\n有效期限=20160101\n至=20260101\n");
        // The back page has no text file, so only the front page is read.
        picture("DriverLicenseBack", null);
        DriverLicenseActivity2 licence = openStep(hub, 2, DriverLicenseActivity2.class);
        click(licence, R.id.cv_driverLicenseFront);
        takePictureWithTips(licence);
        click(licence, R.id.cv_driverLicenseObverse);
        takePictureWithTips(licence);
        assertTrue(await(() -> licence.findViewById(R.id.btnUpload).isClickable()));
        click(licence, R.id.btnUpload);
        CheckDriverLicenseActivity2 checkLicence = next(licence, CheckDriverLicenseActivity2.class);
        // The licence class shown comes from the recognised front text.
        assertEquals("C1", text(checkLicence.getWindow().getDecorView(), R.id.txtModelContent));
        submit(checkLicence, driver, 2);

        // vehicle: both licence pages recognised, two car pictures, then brand, model and colour chosen
        picture("DrivingLicenseFront", "号牌号码=粤A12345\n车辆类型=小型轿车\n所有人=张三\n住址=广州市天河区\n使用性质=非营运\n"
                + "品牌型号=丰田牌\n车辆识别代号=LVGBE40K8GP012345\n发动机号码=123456\n注册日期=20180101\n发证日期=20180101\n");
        picture("DrivingLicenseBack", "核定载人数=5人\n");
        // The two car pictures carry no text.
        picture("vehicleFront", null);
        picture("DrivingLicenseCarBack", null);
        VehicleInformationActivity2 vehicle = openStep(hub, 3, VehicleInformationActivity2.class);
        // Four pictures in this order, each taken through the tips screen.
        for (int card : new int[]{R.id.cv_drivingLicenseFront, R.id.cv_drivingLicenseObverse, R.id.cv_carFront, R.id.cv_carObverse}) {
            click(vehicle, card);
            takePictureWithTips(vehicle);
        }
        assertTrue(await(() -> vehicle.findViewById(R.id.btnUpload).isClickable()));
        click(vehicle, R.id.btnUpload);
        CheckVehicleInformationActivity2 checkVehicle = next(vehicle, CheckVehicleInformationActivity2.class);
        click(checkVehicle, R.id.edt_carBrand);
        ChooseBrandActivity brands = next(checkVehicle, ChooseBrandActivity.class);
        RecyclerView brandList = brands.findViewById(R.id.recyclerView);
        assertTrue(await(() -> brandList.getAdapter() != null));
        // A, 奥迪, B, 宝马, 本田, D, 大众, F, 丰田
        assertEquals("丰田", text(item(brandList, 8), R.id.txt_brandName));
        // Choosing a brand changes the list; the test waits for 11 rows, then picks row 9.
        item(brandList, 8).findViewById(R.id.layout).performClick();
        assertTrue(await(() -> brandList.getAdapter().getItemCount() == 11));
        assertEquals("凯美瑞", text(item(brandList, 9), R.id.txt_brandName));
        item(brandList, 9).findViewById(R.id.layout).performClick();
        click(checkVehicle, R.id.edt_carColor);
        ChooseCarColorDialogActivity colors = open(checkVehicle, ChooseCarColorDialogActivity.class);
        // Row 3 of the colour list; answer hands the dialog's result back to the check screen,
        // which then shows the colour.
        item(colors.findViewById(R.id.recyclerView), 3).findViewById(R.id.layout).performClick();
        answer(checkVehicle, colors);
        assertEquals("白色", text(checkVehicle.getWindow().getDecorView(), R.id.edt_carColor));
        submit(checkVehicle, driver, 3);

        // ride-hailing certificate: uploaded, then its details filled in
        picture("certificate", null);
        // Like the ID step, the certificate goes straight to the camera.
        RideHailingActivity2 rideHailing = openStep(hub, 4, RideHailingActivity2.class);
        click(rideHailing, R.id.cv_rideHailing);
        takePicture(rideHailing);
        assertTrue(await(() -> rideHailing.findViewById(R.id.btnUpload).isClickable()));
        click(rideHailing, R.id.btnUpload);
        InputRideHailingActivity2 input = next(rideHailing, InputRideHailingActivity2.class);
        ((TextView) input.findViewById(R.id.edt_nameContent)).setText("张三");
        ((TextView) input.findViewById(R.id.edt_idNum)).setText("440106199001011234");
        ((TextView) input.findViewById(R.id.edt_carModel)).setText("C1");
        ((TextView) input.findViewById(R.id.edt_issuingAuthority)).setText("广州市交通运输局");
        // Each date field opens a date picker, and its positive button accepts the preset date.
        for (View date : new View[]{input.binding.txtCheckFirstContent, input.binding.txtCheckExpirationContent}) {
            date.performClick();
            ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        submit(input, driver, 4);

        // The plate comes from the recognised licence front text, the brand from the choice on the
        // brand list.
        assertEquals("粤A12345", driver.certifications.get(3).getString("plateNo"));
        assertEquals("丰田", driver.certifications.get(3).getString("brand"));
        // The uploaded photo is kept at a server address containing /images/.
        assertTrue(driver.certifications.get(4).getString("photoUrl").contains("/images/"));
        // The statuses are read on the hub opened at the start; p is a final copy of position for
        // the lambda.
        for (int position = 1; position <= 4; position++) {
            int p = position;
            assertTrue(await(() -> status(hub, p).equals("已认证")));
        }
        // a certified step doesn't open again
        item(steps, 1).findViewById(R.id.txt_status).performClick();
        // A null peek means the click on a certified step started nothing.
        assertNull(shadowOf(hub).peekNextStartedActivity());
    }

    @Test
    public void anUnreadableIdCardIsTypedInAndNeedsAWholeNumber() throws Exception {
        System.setProperty(CameraActivity.PICTURE_DIR_PROPERTY, camera.getRoot().getPath());
        JSONObject login = TestDriverApplication.signIn(RuntimeEnvironment.getApplication(), "13800006002");
        Store.Driver driver = server.store.byToken(login.getString("token"));
        // Neither ID picture has text, so the check screen opens with empty fields.
        picture("IDCardFront", null);
        picture("IDCardBack", null);

        VerifiedActivity2 verified = Robolectric.buildActivity(VerifiedActivity2.class).setup().get();
        click(verified, R.id.cv_idCardFront);
        takePicture(verified);
        click(verified, R.id.cv_idCardObverse);
        takePicture(verified);
        assertTrue(await(() -> verified.findViewById(R.id.btnUpload).isClickable()));
        click(verified, R.id.btnUpload);
        CheckVerifiedActivity2 check = next(verified, CheckVerifiedActivity2.class);
        EditText name = check.findViewById(R.id.txtNameContent), number = check.findViewById(R.id.txtIdCardContent);
        assertEquals("", name.getText().toString());

        name.setText("李四");
        // Appending 17 digits one at a time lets the field act on each character; one digit short
        // of a whole number, submit stays unclickable.
        for (char digit : "44010619900101123".toCharArray()) number.append(String.valueOf(digit));
        for (int date : new int[]{R.id.txt_validPeriodStart, R.id.txt_validPeriodStop}) {
            click(check, date);
            ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        assertFalse(check.findViewById(R.id.btnUpload).isClickable());
        number.append("4");
        // The 18th digit completes the number, shown in groups of 3, 3, 4, 4 and 4 digits; the
        // server receives it without spaces.
        assertEquals("440 106 1990 0101 1234", number.getText().toString());
        submit(check, driver, 1);
        assertEquals("440106199001011234", driver.certifications.get(1).getString("idCardNo"));
        // The back photo is uploaded even though nothing was read from it.
        assertTrue(driver.certifications.get(1).getString("backPhoto").contains("/images/"));
    }

    @Test
    public void aSeatCountReadWithItsUnitDoesNotStopTheVehicleStep() throws Exception {
        System.setProperty(CameraActivity.PICTURE_DIR_PROPERTY, camera.getRoot().getPath());
        TestDriverApplication.signIn(RuntimeEnvironment.getApplication(), "13800006003");
        picture("DrivingLicenseFront", null);
        // The seat count is read as 5 followed by a different unit than in the full walk-through;
        // the step must still let the driver submit.
        picture("DrivingLicenseBack", "核定载人数=5座\n");
        picture("vehicleFront", null);
        picture("DrivingLicenseCarBack", null);

        VehicleInformationActivity2 vehicle = Robolectric.buildActivity(VehicleInformationActivity2.class).setup().get();
        for (int card : new int[]{R.id.cv_drivingLicenseFront, R.id.cv_drivingLicenseObverse, R.id.cv_carFront, R.id.cv_carObverse}) {
            click(vehicle, card);
            takePictureWithTips(vehicle);
        }
        // The test ends once upload becomes possible; nothing is submitted.
        assertTrue(await(() -> vehicle.findViewById(R.id.btnUpload).isClickable()));
    }
}
