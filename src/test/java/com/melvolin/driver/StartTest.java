package com.melvolin.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvolin.driver.app.TestDriverApplication;
import com.melvolin.driver.login.activity.LoginActivity;
import com.melvolin.driver.login.activity.PrivacyPolicyActivity;
import com.melvolin.driver.login.activity.TextProtocolActivity;
import com.melvolin.driver.tools.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.stream.IntStream;

import javax.imageio.ImageIO;

/**
 * Starts the app as a user does, against the stand-in server running in this process: the launcher
 * activity that the manifest names, its first screen printed and saved as a picture
 * (first-screen.png in the build directory), then the first run's privacy policy, the texts it
 * links to and, once agreed, the login screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void firstRunGoesFromTheLauncherThroughThePolicyToLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the launcher is built, so its start finds them already held.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The launcher is resolved from the manifest rather than named here. This is null, and the
        // next line throws, if the manifest has no launcher activity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity first = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the welcome screen's fade-in
        System.out.println("server: " + TestDriverApplication.server.baseUrl());
        System.out.println("first screen (" + first.getClass().getSimpleName() + "): " + visibleTexts(first.getWindow().getDecorView()));
        File png = screenshot(first, "first-screen.png");
        BufferedImage image = ImageIO.read(png);
        // At least one pixel must differ from the top-left one, so a blank or single-colour
        // drawing fails. Index i maps to x = i % width and y = i / width.
        assertTrue(IntStream.range(0, image.getWidth() * image.getHeight())
                .anyMatch(i -> image.getRGB(i % image.getWidth(), i / image.getWidth()) != image.getRGB(0, 0)));

        // first run: after the welcome delay the privacy policy opens
        assertTrue(TestDriverApplication.await(() -> shadowOf(first).peekNextStartedActivity() != null));
        // Unlike peek, this removes the intent, so a later call returns the next one.
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), next.getComponent().getClassName());
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, next).setup().get();
        TextView content = policy.findViewById(R.id.txtContent);
        assertTrue(content.getText().toString().contains("《用户服务协议》和《隐私政策》"));

        // the linked privacy policy's text comes from the server
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        // The second clickable span, in the order getSpans returns them. This throws if there are
        // fewer than two.
        links[1].onClick(content);
        Intent protocol = shadowOf(policy).getNextStartedActivity();
        assertEquals(TextProtocolActivity.class.getName(), protocol.getComponent().getClassName());
        TextProtocolActivity text = Robolectric.buildActivity(TextProtocolActivity.class, protocol).setup().get();
        TextView title = text.findViewById(R.id.txt_title);
        TextView body = text.findViewById(R.id.txtContent);
        assertEquals("隐私政策", title.getText().toString());
        // The body text is the failure message, so a wrong text shows in the report.
        assertTrue(body.getText().toString(), TestDriverApplication.await(() -> body.getText().toString().contains("蜂派出行隐私政策")));

        // agreeing leads on to login, and the next start is no longer a first run
        policy.findViewById(R.id.txtAgree).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(policy).getNextStartedActivity().getComponent().getClassName());
        // The default is true, so false proves the flag was written.
        assertFalse(SPUtils.getInstance("driver_info").getBoolean("isFirstTime", true));
    }

    /** the texts of the shown text views under the view, in layout order */
    static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        // Empty texts are skipped. isShown also requires every ancestor to be visible, so a hidden
        // parent hides its texts. The walk is depth-first, parent before children.
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** draws the activity's window into a PNG in the build directory (where the resources Robolectric reads are) */
    static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // createBitmap throws for zero width or height, so the window must already be laid out,
        // which setup() does.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        Properties config = new Properties();
        try (InputStream in = StartTest.class.getClassLoader().getResourceAsStream("com/android/tools/test_config.properties")) {
            // load(null) throws if the Android Gradle plugin did not write this file for the unit
            // tests.
            config.load(in);
        }
        File dir = new File(config.getProperty("android_resource_apk")).getParentFile();
        File png = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("first screen saved: " + png);
        return png;
    }
}
