/*
 * Shows operation city names as search results and colors each literal occurrence of the current
 * search word in a name. setWord stores the word, convert passes each name with it to rendText,
 * and rendText wraps the name in a SpannableString that SpanUtils.addStyle fills with spans from
 * mSpanCreator. Rows also report divider sizes for DrawableDivider.
 */
package com.sydefen.bus.driver.module.netbus.adapter;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mdroid.lib.core.utils.text.SpanUtils;
import com.mdroid.lib.core.utils.text.URLSpan;
import com.mdroid.lib.core.view.recyclerView.flexibledivider.DrawableDivider;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.bean.apibean.OperationCity;

import java.util.List;
import java.util.regex.Pattern;

public class CitySearchAdapter extends BaseRecyclerViewAdapter<OperationCity> implements DrawableDivider.DrawableProvider {

    /**
     * Null until setWord runs; after that it is never null, since empty or null input is stored as
     * the empty string.
     */
    private String mWord;

    public CitySearchAdapter(List<OperationCity> data) {
        super(R.layout.item_city_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OperationCity item) {
        helper.setText(R.id.tv_city_name, rendText(item.name, mWord));
    }

    /**
     * Only stores the word; rows already bound keep their old highlighting until they are bound
     * again.
     */
    public void setWord(String word) {
        if (TextUtils.isEmpty(word)) {
            mWord = "";
        } else {
            mWord = word;
        }
    }

    // Highlights the parts of text that match the search key
    private CharSequence rendText(String text, String key) {
        CharSequence sequence = text;
        // An empty key or an empty name skips highlighting and returns the name as given, null
        // included.
        if (!TextUtils.isEmpty(key)) {
            if (!TextUtils.isEmpty(text)) {
                SpannableString sS = new SpannableString(text);
                // The key is matched as literal text. Any error is swallowed here, and the name
                // is then shown without highlighting.
                try {
                    // For example the key "a.b" colors only that exact text, never "axb".
                    SpanUtils.addStyle(sS, Pattern.compile(Pattern.quote(key)), null, mSpanCreator);
                } catch (Exception ignored) {
                }
                sequence = sS;
            }
        }
        return sequence;
    }

    private URLSpan.SpanCreator mSpanCreator = new URLSpan.SpanCreator() {
        @Override
        public URLSpan create(String span) {
            // The matched string is ignored, so every match gets the same main color, resolved
            // from mContext's resources and theme.
            return new URLSpan(null, ResourcesCompat.getColor(mContext.getResources(), R.color.main_color_normal, mContext.getTheme()), 0, 0, false);
        }
    };

    @Override
    public int dividerSize(int position, RecyclerView parent) {
        // Position 0 gets size 0, every other position gets 2.
        return position == 0 ? 0 : 2;
    }

    @Override
    public Drawable dividerDrawable(int position, RecyclerView parent) {
        return null;
    }
}
