package com.soltetec.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.soltetec.user.databinding.ActivityMeAdverserBinding;
import com.soltetec.user.ui.adverser.AdverserDialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdverserTest {
    private static ActivityMeAdverserBinding open(int type) {
        Intent intent = new Intent().putExtra(AdverserDialogActivity.TYPE, type);
        return ActivityMeAdverserBinding.bind(SettingsTest.root(Robolectric.buildActivity(AdverserDialogActivity.class, intent).setup().get()));
    }

    @Test
    public void eachTypeTitlesTheDialogAndOkClosesIt() {
        assertEquals("联系客服", open(AdverserDialogActivity.TYPE_CONTACT_US).tvTitle.getText().toString());
        assertEquals("当前暂无权限 请联系客服", open(AdverserDialogActivity.TYPE_NO_PERMISSION).tvTitle.getText().toString());
        assertEquals("请联系客服 选择开课日期", open(AdverserDialogActivity.TYPE_BOOK_DATE).tvTitle.getText().toString());
        ActivityMeAdverserBinding mobile = open(AdverserDialogActivity.TYPE_CHANGE_MOBILE);
        assertEquals("提示", mobile.tvTitle.getText().toString());
        assertTrue(mobile.tvAdverserPhone.getText().toString().startsWith("如需更换手机号，请联系客服。\n邮箱："));
        assertTrue(mobile.tvAdverserPhone.getText().toString().endsWith("feedback@support.example"));
        Activity dialog = (Activity) mobile.getRoot().getContext();
        mobile.tvOk.performClick();
        assertTrue(dialog.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
    }
}
