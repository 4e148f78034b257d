/*
 * Binds address search results to rows: a name with the search word highlighted, an alias or
 * district line, an icon picked by row kind and search mode, and the straight-line distance from
 * the app's current position. The caller sets the mode through setFrom, setIsAny and setWord
 * before the list binds. The adapter also supplies a zero-size divider drawable to the list's
 * divider decoration.
 */
package com.dalnolia.pingche.module.smallbus.adapter;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.mdroid.lib.core.utils.text.SpanUtils;
import com.mdroid.lib.core.utils.text.URLSpan;
import com.mdroid.lib.core.view.recyclerView.flexibledivider.DrawableDivider;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.bean.chartered.Address;

import java.text.DecimalFormat;
import java.util.List;
import java.util.regex.Pattern;

public class SearchAddressAdapter extends BaseRecyclerViewAdapter<Address> implements DrawableDivider.DrawableProvider {

    //目的地
    private final int TYPE_ADDTICKRT_END = 30086;
    //出发点
    private final int TYPE_ADDTICKRT_ON = 29986;

    /**
     * Formats distances under a kilometre as whole metres.
     */
    private final DecimalFormat format = new DecimalFormat("######0");
    /**
     * Formats kilometre distances with at most two decimals.
     */
    private final DecimalFormat formatKM = new DecimalFormat("#.##");
    private URLSpan.SpanCreator mSpanCreator;
    private String mWord;
    private final Drawable mDivider;
    /**
     * Compared with the two type constants to choose the on- or off-station icon.
     */
    private int mType;
    private boolean isAny;

    public void setFrom(int type) {
        mType = type;
    }

    public void setIsAny(boolean isAny) {
        this.isAny = isAny;
    }

    public SearchAddressAdapter(List<Address> data) {
        super(R.layout.smallbus_list_item_search_address, data);
        // Ignores the url it is given and colours the matched text with the main colour.
        mSpanCreator = new URLSpan.SpanCreator() {
            @Override
            public URLSpan create(String url) {
                return new URLSpan(null, ResourcesCompat.getColor(mContext.getResources(),
                        R.color.main_color_normal, mContext.getTheme()), 0, 0, false);
            }
        };
        mDivider =  ResourcesCompat.getDrawable(App.Instance().getResources(), R.color.window_background, App.Instance().getTheme());
    }

    /**
     * Null or empty input is stored as an empty string, which rendText treats as "no highlight".
     */
    public void setWord(String word) {
        if (TextUtils.isEmpty(word)) {
            mWord = "";
        } else {
            mWord = word;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Address item) {
        // A row whose locationName contains "当前位置" shows that name as is, with no highlighting.
        if (!TextUtils.isEmpty(item.locationName) && item.locationName.contains("当前位置")) {
            helper.setText(R.id.adapter_search_address_tv_name, item.locationName);
        } else {
            helper.setText(R.id.adapter_search_address_tv_name, rendText(item.name, mWord));
        }
        // The address line is made visible again on every bind, because a recycled row may have
        // been hidden by an earlier item.
        helper.setVisible(R.id.adapter_search_address_tv_addr,true);
        if (item.systemStationTag){//在站点库内
            // Inside the station library the alias wins, then the district; with neither, the line
            // is hidden.
            if (TextUtils.isEmpty(item.alias)){
                if (!TextUtils.isEmpty(item.district)){
                    helper.setText(R.id.adapter_search_address_tv_addr, item.district);
                }else {
                    helper.setVisible(R.id.adapter_search_address_tv_addr,false);
                }
            }else {//alias 不为空的时候才显示
                helper.setText(R.id.adapter_search_address_tv_addr,item.alias);
            }
        }else {//在站点库外
            if (!TextUtils.isEmpty(item.district)){
                helper.setText(R.id.adapter_search_address_tv_addr,item.district);
            }else {
                helper.setVisible(R.id.adapter_search_address_tv_addr,false);
            }
        }

        if (!TextUtils.isEmpty(item.locationName) && item.locationName.contains("当前位置")) {
            helper.setImageResource(R.id.icon, R.drawable.icon_current_location);
        } else {
            // In any-location mode every non-current row gets the generic location icon, whatever
            // mType is.
            if (!isAny) {
                if (mType == TYPE_ADDTICKRT_ON) {
                    helper.setImageResource(R.id.icon, R.drawable.ic_search_on_station);
                }
                if (mType == TYPE_ADDTICKRT_END) {
                    helper.setImageResource(R.id.icon, R.drawable.ic_search_off_station);
                }
            } else {
                helper.setImageResource(R.id.icon, R.drawable.icon_location);
            }
        }

        //距离
        LatLng currentlatLng = App.getInstance().getLatLng();
        if (currentlatLng != null) {
            // The distance is measured in metres between the current position and the item's
            // coordinates.
            float distance = AMapUtils.calculateLineDistance(new LatLng(currentlatLng.latitude, currentlatLng.longitude), new LatLng(item.lat, item.lng));
            if (!TextUtils.isEmpty(item.locationName) && item.locationName.contains("当前位置")) {
                helper.setText(R.id.tv_distance, "");
            } else {
                // For example, 850.4 m shows as "850 m", and 1234 m becomes 1.234 km, shown as
                // "1.23 km".
                if (distance < 1000) {
                    helper.setText(R.id.tv_distance, format.format(distance) + " m");
                } else {
                    helper.setText(R.id.tv_distance, formatKM.format(distance / 1000) + " km");
                }
            }
        } else {
            helper.setText(R.id.tv_distance, "");
        }

        // Items with a positive time always end with an empty distance, even after one was
        // computed above.
        if (item.time > 0) {
            helper.setText(R.id.tv_distance, "");
        }
    }

    /**
     * Returns the plain string when either the text or the word is empty; otherwise it returns a
     * spannable with every literal match of the word styled.
     */
    private CharSequence rendText(String str, String word) {
        if (!TextUtils.isEmpty(word) && !TextUtils.isEmpty(str)) {
            SpannableString spannableString = new SpannableString(str);
            try {
                // The word is matched as literal text. Any error is swallowed and the name is
                // left plain.
                SpanUtils.addStyle(spannableString, Pattern.compile(Pattern.quote(word)), null, mSpanCreator);
            } catch (Exception e) {
            }
            return spannableString;
        } else {
            return str;
        }
    }

    @Override
    public Drawable dividerDrawable(int position, RecyclerView parent) {
        return mDivider;
    }

    @Override
    public int dividerSize(int position, RecyclerView parent) {
        // A size of zero means the divider drawable takes no space between rows.
        return 0;
    }
}
