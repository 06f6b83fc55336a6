/*
 * Robolectric tests that drive FXAlertDialog inside a real Activity and read its views by resource
 * id. Each test calls show first, which builds and displays a new dialog and stores it in the
 * shared field that view and labels read from. The agree flag selects the texts shown: the
 * agreement wording when true and a confirm-before-revoking prompt when false. Clicking a button
 * should report the choice through the listener and close the dialog.
 */
package org.cocos2dx.cpp.xieyi;

import static org.junit.Assert.*;

import android.app.Activity;
import android.text.*;
import android.text.method.LinkMovementMethod;
import android.text.style.*;
import android.widget.TextView;
import com.zmhy.jtwxd.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FXAlertDialogTest {
    private Boolean result;
    private FXAlertDialog dialog;

    private void show(boolean isAgree) {
        SpannableString ss = new SpannableString("请阅读《隐私政策》");
        // The span covers indices 3 to 9, which is the bracketed title through the end of the
        // 9-character text.
        ss.setSpan(new URLSpan("https://localhost/"), 3, 9, 0);
        dialog = new FXAlertDialog(Robolectric.buildActivity(Activity.class).setup().get(), ss, isAgree);
        // The listener copies the choice into result, which stays null until a button is clicked.
        dialog.setListener(isOk -> result = isOk);
        dialog.show();
    }

    private TextView view(int id) {
        return dialog.findViewById(id);
    }

    private String labels() {
        // Joins the title and both button texts with "|" so that one assertion checks all three.
        return view(R.id.fx_id_real_tip).getText() + "|" + view(R.id.fx_btn_realname_ok).getText()
                + "|" + view(R.id.fx_btn_realname_next).getText();
    }

    @Test
    public void showsAgreementWithTappableLinks() {
        show(true);
        assertEquals("用户协议与隐私政策|同意|不同意", labels());
        TextView content = view(R.id.fx_tv_new_rule);
        assertEquals("请阅读《隐私政策》", content.getText().toString());
        assertEquals(1, ((Spanned) content.getText()).getSpans(0, 9, ClickableSpan.class).length);
        assertTrue(content.getMovementMethod() instanceof LinkMovementMethod);
        // Back press must leave the dialog open, so the user can only leave by choosing a button.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void asksAgainBeforeRevoking() {
        show(false);
        assertEquals("温馨提示|我再想想|取消授权", labels());
    }

    @Test
    public void reportsChoiceAndCloses() {
        show(true);
        view(R.id.fx_btn_realname_ok).performClick();
        // Unboxing result would throw if the listener never ran.
        assertTrue(result && !dialog.isShowing());
        show(true);
        view(R.id.fx_btn_realname_next).performClick();
        assertFalse(result || dialog.isShowing());
    }
}
