/*
 * A non-cancelable dialog that shows styled text with tappable links and reports the user's button
 * choice through an FXCallback. The constructor applies the content layout, then binds the views,
 * fills in the text and wires the buttons, in that order. When isAgree is false, the title and
 * button labels are replaced. The OK button reports true and the cancel button reports false, and
 * both then close the dialog.
 */
package org.cocos2dx.cpp.xieyi;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zmhy.jtwxd.R;

public class FXAlertDialog extends Dialog {
    private Context context;  // 接收传值
    private TextView tv_content;//内容
    private Button btn_ok,btn_cancel;//确定 取消 按钮
    private SpannableString ss;
    private FXCallback fxCallback;

    private TextView tv_title;

    private boolean isAgree;

    public FXAlertDialog(Context context, SpannableString ss, boolean isAgree){
        super(context, R.style.Theme_CustomDialog);
        this.setCancelable(false);
        this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // The layout must be set before initView, since findViewById searches this content view.
        this.setContentView(R.layout.fx_dialog_content);
        this.context = context;
        this.ss = ss;
        this.isAgree = isAgree;
        initView();
        initData();
        initEvent();
    }

    /**
     * Set this before any button can be clicked, because both click handlers call fxCallback
     * directly.
     */
    public void setListener(FXCallback fxCallback) {
        this.fxCallback = fxCallback;
    }
    private void initView() {
        btn_ok = findViewById(R.id.fx_btn_realname_ok);
        btn_cancel = findViewById(R.id.fx_btn_realname_next);
        tv_content = findViewById(R.id.fx_tv_new_rule);
        tv_title = findViewById(R.id.fx_id_real_tip);
    }

    private void initData() {
        // When isAgree is true, the labels defined in the layout stay unchanged.
        if (!isAgree) {
            tv_title.setText("温馨提示");
            btn_cancel.setText("取消授权");
            btn_ok.setText("我再想想");
        }
        tv_content.setText(ss);
        // Without this movement method, clickable spans in ss would not respond to taps.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initEvent() {
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This reports true even when the label reads "我再想想" in the non-agree case.
                fxCallback.onResult(true);
                dismiss();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fxCallback.onResult(false);
                dismiss();
            }
        });
    }
}
