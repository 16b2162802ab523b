/*
 * Checks driving-licence recognition on Robolectric. A picture file and a text file of key=value
 * lines with the same base name go into a temporary folder. The service is called with the
 * picture's path, and the JSON handed to the listener must carry the name from the text file.
 */
package com.melvolin.driver.certification.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.alibaba.fastjson.JSON;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecognizeServiceTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void drivingLicenceFieldsComeBackAsTheServiceJson() throws Exception {
        File picture = folder.newFile("DriverLicenseFront_20261210.jpg");
        // The text file takes the picture's base name with a .txt extension. Its 姓名 (name) line is
        // the value the final assertion looks for under words_result.
        Files.write(new File(folder.getRoot(), "DriverLicenseFront_20261210.txt").toPath(),
                "姓名=张三\n证号=440106196601011234\n".getBytes(StandardCharsets.UTF_8));
        // Slot 0 takes a result and slot 1 an error. An array is used because the anonymous
        // listener can only capture effectively final locals. The asserts run straight after the
        // call, so the callback must have come by then.
        String[] answer = new String[2];

        RecognizeService.recDrivingLicense(RuntimeEnvironment.getApplication(), picture.getPath(),
                new RecognizeService.ServiceListener() {
                    @Override
                    public void onResult(String result) {
                        answer[0] = result;
                    }

                    @Override
                    public void onError(String error) {
                        answer[1] = error;
                    }
                });

        assertNull(answer[1]);
        assertEquals("张三", JSON.parseObject(answer[0]).getJSONObject("words_result")
                .getJSONObject("姓名").getString("words"));
    }
}
