/*
 * A numeric password field capped at six characters that tells its owner about two events: a
 * deletion whenever the text gets shorter, and completion whenever the text reaches exactly six
 * characters. The watcher compares each new length with the length recorded just before the
 * change. ClearPw raises a flag so that its own reset reports neither event. onDestroy detaches
 * the watcher and both listeners.
 */
package com.sydefen.bus.driver.module.netbus.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 6位数字提现密码输入框：输满6位时回调 OnInputFinished，删除一位时回调删除监听。
 */
public class PasswordInput extends AppCompatEditText {
    private static final int LENGTH = 6;
    private OnInputFinished mOnInputFinished;
    private OnClickListener mOnInputDelect;
    /**
     * True only while ClearPw empties the field, so the watcher ignores that change.
     */
    private boolean mClearing;
    private final TextWatcher mWatcher = new TextWatcher() {
        // Length of the text recorded just before each change.
        private int mBefore;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            mBefore = s.length();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (mClearing) {
                return;
            }
            // Any shrink counts as one deletion, so removing several digits at once still fires a
            // single callback.
            if (s.length() < mBefore && mOnInputDelect != null) {
                mOnInputDelect.onClick(PasswordInput.this);
            }
            // Pasting six digits at once also completes; longer text is first cut to six by the
            // length filter.
            if (s.length() == LENGTH && mOnInputFinished != null) {
                mOnInputFinished.onFinished(s.toString());
            }
        }
    };

    public PasswordInput(Context context) {
        this(context, null);
    }

    public PasswordInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        addTextChangedListener(mWatcher);
    }

    public interface OnInputFinished {
        void onFinished(String password);
    }

    public void setOnInputFinished(OnInputFinished listener) {
        mOnInputFinished = listener;
    }

    public void setOnInputDelect(View.OnClickListener listener) {
        mOnInputDelect = listener;
    }

    /** 清空已输入的密码（不回调删除监听） */
    public void ClearPw() {
        mClearing = true;
        setText("");
        mClearing = false;
    }

    public void invalidateView() {
        invalidate();
    }

    public void onDestroy() {
        removeTextChangedListener(mWatcher);
        mOnInputFinished = null;
        mOnInputDelect = null;
    }
}
