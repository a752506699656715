/*
 * Exercises the profile screen for a logged-in user, and the phone binding that follows a WeChat
 * sign-in without a phone. The first test edits the nickname and checks that the server received
 * it. It also checks that a repeated name or one with special characters is refused with a toast.
 * It then uploads an avatar picked through a faked result and checks the phone and WeChat rows.
 * The second test opens the user home through the router with WeChat credentials and an empty
 * phone. It then completes the bind form with the SMS code the test server issued. Each test
 * starts logged out, with routing from this app.
 */
package com.soltetec.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.PopupWindow;

import com.soltetec.gliese.TestServer;
import com.soltetec.user.databinding.ActivityMeUserinfoBinding;
import com.soltetec.user.databinding.LayoutLoginByPhoneBinding;
import com.soltetec.user.ui.adverser.AdverserDialogActivity;
import com.soltetec.user.ui.bind.BindPhoneActivity;
import com.soltetec.user.ui.userinfo.UserInfoActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config2.AppInfo;
import app.router.service.RouterServices;
import app.share2.UserHelper;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @BeforeClass
    public static void startServer() {
        TestServer.SERVER.getClass();
    }

    @Before
    public void loggedOut() {
        TestServer.routeFromThisApp();
        UserHelper.Companion.getInstance().logout();
    }

    /**
     * Reads the nickname from the stored user, so it reflects what was saved, not what sits in the
     * input field.
     */
    private static String nickname() {
        return UserHelper.Companion.getInstance().getUser().getNickname();
    }

    /**
     * Opens the nickname editor, types the name and confirms. The outcome shows up later, either
     * as a toast or as a saved nickname.
     */
    private static void submitNickname(ActivityMeUserinfoBinding view, String name) throws Exception {
        view.slNickname.performClick();
        view.rlUpdateNickNameContainer.etInputNickname.setText(name);
        view.rlUpdateNickNameContainer.btnSure.performClick();
    }

    @Test
    public void profileChangesTheNicknameUploadsTheAvatarAndSendsPhoneAndWeChatRequestsOn() throws Exception {
        TestServer.login("13812345678");
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        ActivityMeUserinfoBinding view = ActivityMeUserinfoBinding.bind(SettingsTest.root(profile));
        assertEquals(nickname(), view.slNickname.rightText.getText().toString());
        assertTrue(view.slNickname.rightText.getLeft() > view.slNickname.leftText.getRight()); // at the row's end, off its label

        submitNickname(view, "新昵称");
        TestServer.awaitTicking(() -> "新昵称".equals(nickname()));
        assertEquals("新昵称", view.slNickname.rightText.getText().toString());
        // posted returns the bodies the server received on that path. The first recorded body's
        // nickName field carries the new name.
        assertEquals("新昵称", TestServer.SERVER.posted("nickname/update").get(0).get("nickName").getAsString());
        // Submitting the name that is already saved is answered with a toast instead of another
        // update.
        submitNickname(view, "新昵称");
        assertEquals("昵称未修改", TestServer.toast());
        submitNickname(view, "a b!");
        assertEquals("昵称含有特殊字符，请重新输入", TestServer.toast());

        // An 8x8 PNG written to the cache directory stands for the image the picker returns.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The storage and media permissions are granted before the avatar row is clicked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES");
        view.rlAvatar.performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.btn_photo).performClick();
        // The picker request is taken from the shadow. receiveResult then answers it with
        // RESULT_OK and the file's URI, as a gallery would.
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        TestServer.awaitTicking(() -> TestServer.toast().equals("头像上传成功~"));
        assertEquals("头像上传成功~", TestServer.toast());

        view.slPhoneNumber.performClick();
        // The phone row does not edit in place. It opens the customer-service dialog with
        // TYPE_CHANGE_MOBILE.
        assertEquals(AdverserDialogActivity.TYPE_CHANGE_MOBILE, shadowOf(profile).getNextStartedActivity().getIntExtra(AdverserDialogActivity.TYPE, 0));
        view.slWxAccount.performClick();
        // The WeChat authorization attempt ends in the failure toast, which is the outcome this
        // test waits for.
        TestServer.awaitTicking(() -> TestServer.toast().equals("微信授权失败"));
        assertEquals("微信授权失败", TestServer.toast());
    }

    @Test
    public void aWeChatAccountWithoutPhoneBindsOneBySmsCode() throws Exception {
        // A bare Activity serves as the caller, so whatever the router starts can be read from its
        // shadow.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // WeChat tokens with an empty phone lead to BindPhoneActivity, as the assertion below
        // checks.
        RouterServices.getUserRouter().openUserHome(from, "wx-token", "wx-union", "", "wechat");
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), started.getComponent().getClassName());
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, started).setup().get();
        LayoutLoginByPhoneBinding form = LayoutLoginByPhoneBinding.bind(bind.findViewById(R.id.layout_login_by_phone));
        form.etPhone.setText("13712345678");
        form.tvGetCode.performClick();
        TestServer.awaitTicking(() -> TestServer.toast().equals(bind.getString(R.string.login_request_verify_code_success)));
        // lastSmsCode gives the code the server issued for the request above, so the bind is sent
        // with a correct code.
        form.etVerifyCode.setText(TestServer.SERVER.lastSmsCode());
        form.tvLogin.performClick();
        TestServer.awaitTicking(bind::isFinishing);
        assertEquals("绑定成功", TestServer.toast());
        assertTrue(AppInfo.isLogin());
        // The merge request must carry the union id that was passed to openUserHome.
        assertEquals("wx-union", TestServer.SERVER.posted("wechat/merge/phone").get(0).get("unionId").getAsString());
    }
}
