/*
 * Binds each MessageBean to a list row: the title, the formatted creation time, a red dot shown
 * only for unread messages, and the content cut to two lines with an ellipsis at the end. It gives
 * DrawableDivider no drawable and a size of 0. toggleEllipsize measures a TextView after layout
 * and trims its text to fit a given number of lines, followed by a coloured suffix.
 */
package com.sydefen.bus.driver.module.netbus.message;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mdroid.lib.core.view.recyclerView.flexibledivider.DrawableDivider;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.util.TimeUtil;
import com.dalnolia.pingche.bean.apibean.MessageBean;
import com.dalnolia.pingche.utils.DimensionUtils;

import java.util.List;

public class MessageAdapter extends BaseRecyclerViewAdapter<MessageBean> implements
        DrawableDivider.DrawableProvider {

    /**
     * -1 means the value has not yet been read from a TextView. The first measured view's padding
     * and paint are cached and reused for later rows.
     */
    private int paddingLeft = -1;
    private int paddingRight = -1;
    private TextPaint paint = null;
    int screenWidth;


    public MessageAdapter(List<MessageBean> data, Context context) {
        super(R.layout.module_netbus_list_item_message, data);
        // Screen width minus 50dp in pixels; for example, a 1080px screen at 3x density gives 1080
        // - 150 = 930.
        screenWidth = context.getResources().getDisplayMetrics().widthPixels - DimensionUtils.dip2px(context, 50.0F);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        helper.setText(R.id.tv_item_message_phone, item.title);   //标题
        helper.setText(R.id.tv_item_message_times, TimeUtil.formatyyyyMMddHHmmss(item.ctime));    //时间

        // isHasRead is set by the activity from the stored ids before the data reaches this
        // adapter.
        if (!item.isHasRead) {
            helper.setVisible(R.id.message_red_point, true);
        } else {
            helper.setVisible(R.id.message_red_point, false);
        }
        //超出两行变省略号
        TextView tv = (TextView) helper.getView(R.id.tv_item_message_text);
        tv.setText(item.content, TextView.BufferType.NORMAL);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setMaxLines(2);

    }


    /**
     * Does nothing for empty text. Otherwise, on each global layout it shows the full text when
     * isExpand is set. If not, it fits the text into minLines lines, leaving room for endText, and
     * appends endText in the color endColorID.
     */
    private void toggleEllipsize(final Context context, final TextView textView, final int minLines,
                                 final String originText,
                                 final String endText,
                                 final int endColorID,
                                 final boolean isExpand) {
        if (TextUtils.isEmpty(originText)) {
            Log.d("onGlobalLayout", "出现了空------ --");
            return;
        }
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (isExpand) {
                    textView.setText(originText);
                } else {

                    if (paddingLeft == -1) {
                        paddingLeft = textView.getPaddingLeft();
                    }
                    if (paddingRight == -1) {
                        paddingRight = textView.getPaddingRight();
                    }

                    if (paint == null) {
                        paint = textView.getPaint();
                    }

                    // Reserves one text-size width for each suffix character; for example, 14px
                    // text and a 4-character suffix reserve 56px.
                    float endTextWidth = textView.getTextSize() * endText.length();
                    // Width for all lines combined: a 600px view with 20px padding on each side, 2
                    // lines and 56px reserved gives (600 - 40) * 2 - 56 = 1064px.
                    final float realTextViewWidth = (textView.getWidth() - paddingLeft - paddingRight) * minLines - endTextWidth;
                    CharSequence charSequence = TextUtils.ellipsize(originText, paint, realTextViewWidth,
                            TextUtils.TruncateAt.END);
                    // Only text that was shortened gets the suffix, with the color span covering
                    // its last endText.length() characters.
                    if (charSequence.length() < originText.length()) {
                        CharSequence result = charSequence + endText;
                        SpannableStringBuilder ssbuIlder = new SpannableStringBuilder(result);
                        ssbuIlder
                                .setSpan(new ForegroundColorSpan(context.getResources().getColor(endColorID)),
                                        result.length() - endText.length(), result.length(),
                                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                );
                        textView.setText(ssbuIlder);
                    } else {
                        textView.setText(originText);
                    }

                }


            }
        });


    }


    /**
     * Shows the delete menu anchored to the end of the view; its item listener takes no action and
     * returns false.
     */
    private void showDeleteMenu(View view, MessageBean bean) {

        PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
        popupMenu.inflate(R.menu.delete_menu);
        popupMenu.setGravity(Gravity.END);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                return false;
            }
        });
        popupMenu.show();
    }

    @Override
    public Drawable dividerDrawable(int position, RecyclerView parent) {
        return null;
    }

    @Override
    public int dividerSize(int position, RecyclerView parent) {
        return 0;
    }
}
