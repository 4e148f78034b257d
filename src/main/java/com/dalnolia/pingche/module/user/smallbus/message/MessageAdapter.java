/*
 * RecyclerView adapter that draws each MessageBean as a list row: title, formatted creation time,
 * a red dot while unread, and the body text. For the order task codes, the body gets trailing link
 * text coloured and sized with spans. The adapter also serves as DrawableDivider's provider,
 * returning no drawable and zero size.
 */
package com.dalnolia.pingche.module.user.smallbus.message;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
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
import com.mdroid.lib.core.utils.AndroidUtils;

import java.util.List;

public class MessageAdapter extends BaseRecyclerViewAdapter<MessageBean> implements DrawableDivider.DrawableProvider {

    /**
     * Screen width in pixels minus 50 dp, computed once at construction.
     */
    int screenWidth;
    public MessageAdapter(List<MessageBean> data, Context context) {
        super(R.layout.module_smallbus_list_item_message, data);
        screenWidth = context.getResources().getDisplayMetrics().widthPixels -
                AndroidUtils.dp2px(context, 50);

    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        helper.setText(R.id.tv_item_message_phone, item.title);
        helper.setText(R.id.tv_item_message_times,
                TimeUtil.formatyyyyMMddHHmmss(item.ctime)
        );

        // The red dot is shown while isHasRead is false and hidden once the message is read.
        if (!item.isHasRead) {
            helper.setVisible(R.id.message_red_point, true);
        } else {
            helper.setVisible(R.id.message_red_point, false);
        }

        TextView textView = (TextView) helper.getView(R.id.tv_item_message_text);

        // A null content is treated as empty so the span offsets below stay valid.
        String content = item.content == null ? "" : item.content;
        // order-related task codes get a highlighted "view order" link text
        if (item.taskName != null &&  (item.taskName.equals("1002")
                || item.taskName.equals("1003")
                || item.taskName.equals("1004")
                || item.taskName.equals("1005"))) {
            SpannableStringBuilder builder = new SpannableStringBuilder(content + " 查看订单 >");
            // The spans cover only the appended text. For content of 10 characters, the builder
            // holds 17, and the spans run from 10 to 17.
            int start = content.length();
            int end = builder.length();
            ForegroundColorSpan blueSpan = new ForegroundColorSpan(0xff1B6FFF);
            builder.setSpan(blueSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The size is 14 times scaledDensity in pixels, so it follows the user's font scale;
            // at scaledDensity 3.0 it becomes 42 px.
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int)(14 * textView.getResources().getDisplayMetrics().scaledDensity));
            builder.setSpan(
                    sizeSpan,
                    start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(builder, TextView.BufferType.SPANNABLE);
        } else {
            textView.setText(content);
        }
        // End truncation applies to both the plain and the spanned text.
        textView.setEllipsize(TextUtils.TruncateAt.END);

    }

    /**
     * Padding and paint are cached on first use by toggleEllipsize; -1 and null mean not yet read.
     */
    private int paddingLeft = -1;
    private int paddingRight = -1;
    private TextPaint paint = null;

    /**
     * 2个状态，溢出和不溢出
     */
    private void toggleEllipsize(final Context context, final TextView textView,
                                 final int maxLines, final String originText, final String endText,
                                 final int endColorId, boolean isExpand) {
        // Empty or null text is only logged; no layout listener is registered.
        if (TextUtils.isEmpty(originText)) {
            Log.d("onGlobalLayout", "出现了空------ --");
            return;
        }
        final boolean finalIsExpand = isExpand;
        // The view's width is known only after layout, so the work runs in a global layout
        // listener. The listener is not removed, so it runs again on each later layout pass.
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                if (finalIsExpand) {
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
                    TextPaint viewPaint = paint;
                    float textSize = textView.getTextSize();
                    // Room for endText is reserved as one text-size width per character; textSize
                    // 40 px with a 4-character endText reserves 160 px.
                    float paddingWidth = endText.length() * textSize;
                    // Width for the text is the inner width times maxLines, minus that reserve.
                    // Width 1000, paddings 20 and 20, and maxLines 2 give 1920 - 160 = 1760 px.
                    float allowWidth = ((textView.getWidth() - paddingLeft - paddingRight) * maxLines) - paddingWidth;
                    CharSequence ellipsizeText = TextUtils.ellipsize(originText, viewPaint,
                            allowWidth, TextUtils.TruncateAt.END);
                    int originTextLength = originText.length();
                    // If ellipsize did not shorten the text, it fits, and the original is shown
                    // without endText.
                    if (!(ellipsizeText.length() < originTextLength)) {
                        textView.setText(originText);
                    } else {
                        final CharSequence expandText = ellipsizeText + endText;
                        SpannableStringBuilder msp=new SpannableStringBuilder(expandText);
                        // Only the appended endText is coloured.
                        msp.setSpan(new ForegroundColorSpan(context.getResources().getColor(endColorId)),
                                expandText.length() - endText.length(),
                                expandText.length(),
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                        textView.setText(msp);
                    }
                }
            }
        });
    }


    /**
     * Shows the delete popup at the view; its click handler only returns false.
     */
    private void showDeleteMenu(View view, final MessageBean bean) {
        PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
        popupMenu.inflate(R.menu.delete_menu);
        popupMenu.setGravity(Gravity.END);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return false;
            }
        });
        popupMenu.show();
    }

    /**
     * Returning null here and 0 below gives rows no visible divider.
     */
    @Override
    public Drawable dividerDrawable(int position, RecyclerView parent) {
        return null;
    }

    @Override
    public int dividerSize(int position, RecyclerView parent) {
        return 0;
    }
}
