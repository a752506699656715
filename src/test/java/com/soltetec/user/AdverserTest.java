/*
 * Drives the app from its main screen into the customer-service dialog and checks what the dialog
 * shows and how it closes. The one test starts the app through TestServer and clicks the service
 * icon in the main title bar. It then takes the dialog activity that the click started and binds
 * its layout so the views can be read.
 */
package com.soltetec.user;

import static com.soltetec.gliese.TestServer.startApp;
import static com.soltetec.gliese.TestServer.startedActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.soltetec.gliese.TestServer;
import com.soltetec.user.databinding.ActivityMeAdverserBinding;
import com.soltetec.user.ui.adverser.AdverserDialogActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdverserTest {
    @BeforeClass
    public static void startServer() {
        // Reading the static SERVER field makes the JVM load and initialize TestServer before any
        // test in this class runs. The getClass() call only turns that field access into a
        // statement.
        TestServer.SERVER.getClass();
    }

    @Test
    public void theMainScreensServiceButtonOpensTheCustomerServiceDialogWithTheEmailAndOkClosesIt() throws Exception {
        startApp().findViewById(com.soltetec.gliese.R.id.app_main_title).findViewById(com.nortevio.uiframework.R.id.ivService).performClick();
        AdverserDialogActivity dialog = startedActivity(AdverserDialogActivity.class);
        ActivityMeAdverserBinding view = ActivityMeAdverserBinding.bind(SettingsTest.root(dialog));
        assertEquals("联系客服", view.tvTitle.getText().toString());
        // The contact line has to carry both the label prefix and the address at its end, so it is
        // checked from both sides instead of for equality.
        assertTrue(view.tvAdverserPhone.getText().toString().startsWith("邮箱："));
        assertTrue(view.tvAdverserPhone.getText().toString().endsWith("feedback@support.example"));
        view.tvOk.performClick();
        assertTrue(dialog.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
    }
}
