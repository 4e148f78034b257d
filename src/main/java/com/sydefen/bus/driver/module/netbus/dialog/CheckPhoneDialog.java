/*
 * Collects a four-character code in four single-character boxes and shows itself from the
 * constructor. Each time an edit leaves the joined code exactly four characters long, it reports
 * the code to OnInputCompleteListener. Each box's tag holds its position in editTexts, which the
 * text watcher and key listener use to move focus forward on a typed character and back on
 * deletion. When phoneTail has at least two characters, its first two fill boxes one and two, and
 * focus later starts on box three. The caller answers onComplete with checkPhoneSuccess to close
 * the dialog or checkPhoneFailure to show the warning, which the next shorter code hides again.
 */
package com.sydefen.bus.driver.module.netbus.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mdroid.lib.core.utils.AndroidUtils;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.util.LogUtils;

public class CheckPhoneDialog extends Dialog {
    private final EditText[] editTexts;
    private LinearLayout warnLayout;
    public CheckPhoneDialog(Activity context,String phoneTail, OnInputCompleteListener listener) {
        super(context, R.style.PrivacyThemeDialog);
        setContentView(R.layout.dialog_check_phone_ui);
        ImageView closeIv = findViewById(R.id.check_close);
        warnLayout = findViewById(R.id.check_warn);
        warnLayout.setVisibility(View.GONE);
        EditText phoneCode1 = findViewById(R.id.check_phone_code1);
        EditText phoneCode2 = findViewById(R.id.check_phone_code2);
        EditText phoneCode3 = findViewById(R.id.check_phone_code3);
        EditText phoneCode4 = findViewById(R.id.check_phone_code4);
        phoneCode1.setTag(0);
        phoneCode2.setTag(1);
        phoneCode3.setTag(2);
        phoneCode4.setTag(3);
        // Only the first two characters of phoneTail are used; null or shorter values leave all
        // boxes empty. The watchers are attached later, so this prefill neither moves focus nor
        // fires the listener.
        if(phoneTail!=null&&phoneTail.length()>=2){
            phoneCode1.setText(phoneTail.substring(0,1));
            phoneCode2.setText(phoneTail.substring(1,2));
        }

        editTexts = new EditText[]{phoneCode1, phoneCode2, phoneCode3, phoneCode4};
        phoneCode1.setSelection(0);
        closeIv.setClickable(true);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        for (EditText editText:editTexts){
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    LogUtils.d("CheckPhoneDialog","onTextChanged ---- "+charSequence.length());
                    if(charSequence.length()==1){
                        // Typing a character into box i moves focus to box i+1; the last box (tag
                        // 3) keeps focus.
                        int index = (int)editText.getTag();
                        if(index<editTexts.length-1){
                            editTexts[index+1].requestFocus();
                        }
                    }
                    // Deleting the box's character moves focus to the previous box; box 0 stays
                    // where it is.
                    if(charSequence.length()==0){
                        int index = (int)editText.getTag();
                        index--;
                        if(index>=0){
                            editTexts[index].requestFocus();
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String code = getVerifyCode();
                    // Fires on every edit that leaves exactly four characters, so a code can be
                    // reported more than once as boxes are changed.
                    if(code.length()==4){
                        if(listener!=null){
                            listener.onComplete(CheckPhoneDialog.this,code);
                        }
                    }else{
                        // Any shorter code hides the warning shown by checkPhoneFailure.
                        warnLayout.setVisibility(View.GONE);
                    }
                }
            });
            editText.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View view, int i, KeyEvent keyEvent) {
                    if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && i == KeyEvent.KEYCODE_DEL) {
                        // 在这里处理删除完成的逻辑
                        Log.d("CheckPhoneDialog","删除键按下");
                        // On an empty box the delete key has nothing to remove, so focus goes back
                        // and the previous box is cleared; returning true consumes the key, while
                        // returning false for a non-empty box lets the EditText delete normally.
                        if(editText.getText().toString().isEmpty()){
                            // 向上一个EditText移动焦点
                            int index = (int)editText.getTag();
                            index--;
                            if(index>=0){
                                editTexts[index].requestFocus();
                                editTexts[index].setText("");
                            }
                            return true;
                        }

                    }
                    return false;
                }
            });
        }
        // Focus and the soft keyboard are requested one second after construction, on the first
        // empty box: box three when two characters were prefilled, otherwise box one.
        phoneCode1.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(phoneTail!=null&&phoneTail.length()>=2){
                    if(phoneCode3!=null){
                        phoneCode3.setFocusable(true);
                        phoneCode3.setFocusableInTouchMode(true);
                        phoneCode3.requestFocus();
                        showKeyboard(phoneCode3,context);
                    }

                }else{
                    if(phoneCode1!=null){
                        phoneCode1.setFocusable(true);
                        phoneCode1.setFocusableInTouchMode(true);
                        phoneCode1.requestFocus();
                        showKeyboard(phoneCode1,context);
                    }

                }

            }
        },1000);
        Display d = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = (int) (d.getWidth() * 0.9);
        // Raises the window 80 dp from its default position; show() is called only after these
        // attributes are set.
        p.y = p.y - AndroidUtils.dp2px(context,80);
        getWindow().setAttributes(p);

        show();

    }

    /**
     * 显示键盘
     * @param editText   输入框
     * @param context    上下文
     */
    private void showKeyboard(View editText,Context context){

        InputMethodManager imm =(InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The flag value 1 is InputMethodManager.SHOW_IMPLICIT.
        if (imm != null)
            imm.showSoftInput(editText, 1);
    }

    public void checkPhoneSuccess(){
        dismiss();
    }

    public void checkPhoneFailure(){
        warnLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Concatenates the boxes in order; empty boxes add nothing, so the length counts filled boxes
     * only when each holds at most one character.
     */
    public String getVerifyCode(){
        StringBuilder inputCode = new StringBuilder();
        for (EditText editText: editTexts){
            inputCode.append(editText.getText().toString());
        }
        return inputCode.toString();
    }


    public interface OnInputCompleteListener{
        void onComplete(CheckPhoneDialog dialog,String verifyCode);
    }
}
