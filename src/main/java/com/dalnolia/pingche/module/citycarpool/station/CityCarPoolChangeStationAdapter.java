/*
 * Renders each Station row of the station-ordering list in one of two layouts. convert first sets
 * the connector lines from the row's position, then picks pingItem or splisIItem from the item's
 * spelis and orderType. pingItem shows one station with a zero-padded number, a coloured badge and
 * up/down arrow images, enabled by row position and the IsCanChangeStation flag. splisIItem fills
 * up to four sub-rows (on, two byway, off) from the spelis group, or a single sub-row when spelis
 * is null. Arrow and swap images are wired to OnItemChildClickListener instances, so clicks on
 * them go to that listener type rather than being handled in this class.
 */
package com.dalnolia.pingche.module.citycarpool.station;

import android.widget.ImageView;
import android.widget.TextView;

import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.bean.localbean.SpelisStation;
import com.dalnolia.pingche.bean.localbean.Station;
import com.dalnolia.pingche.bean.localbean.StationItem;

import java.util.List;

/**
 * 类描述：编辑站点并排序
 */
public class CityCarPoolChangeStationAdapter extends BaseRecyclerViewAdapter<Station> {

    /**
     * Read only in pingItem. When false, every single-station row gets grey, disabled arrows. The
     * setter does not refresh the list, so a change shows only on rows bound afterwards.
     */
    private boolean IsCanChangeStation = true;

    /**
     * Every row inflates list_item_change_station, which holds both the single-station layout and
     * the split layout; each bind toggles between them.
     */
    public CityCarPoolChangeStationAdapter(List<Station> data) {
        super(R.layout.list_item_change_station, data);
    }

    /**
     * 是否允许调整站点顺序
     */
    public void setCanChangeSttion(boolean isCanChange) {
        IsCanChangeStation = isCanChange;
    }

    /**
     * The top line is shown on the first row, the bottom line on the last, and both on a single
     * row. Middle rows have both lines hidden.
     */
    @Override
    protected void convert(BaseViewHolder helper, Station item) {
        if (getItemCount() == 1) {
            helper.setVisible(R.id.line_top, true);
            helper.setVisible(R.id.line_bottom, true);
        } else {
            if (helper.getAdapterPosition() == 0) {
                helper.setVisible(R.id.line_top, true);
                helper.setVisible(R.id.line_bottom, false);
            } else if (helper.getAdapterPosition() + 1 == getItemCount()) {
                helper.setVisible(R.id.line_top, false);
                helper.setVisible(R.id.line_bottom, true);
            } else {
                helper.setVisible(R.id.line_top, false);
                helper.setVisible(R.id.line_bottom, false);
            }
        }
        // orderType is checked for null before the comparison so a missing value is not unboxed. A
        // row with orderType 2 uses the split layout even when spelis is null, and then lands in
        // splisIItem's null-spelis branch.
        if (item.spelis == null && (item.orderType == null || item.orderType != 2)) {
            pingItem(helper, item);
        } else {
            splisIItem(helper, item);
        }
    }

    /**
     * Hides the single-station layout and shows the split layout, then decides which of the four
     * numbered sub-rows appear.
     */
    private void splisIItem(BaseViewHolder helper, Station item) {
        helper.setVisible(R.id.item_pint_ly, false);
        helper.setVisible(R.id.item_spelis_ly, true);
        // All four sub-rows and the swap image are hidden first, because a recycled holder may
        // still show views from an earlier item. Exactly one sub-row is then shown: slot 1 when
        // goOnNum is above zero, otherwise slot 4.
        if (item.spelis == null) {
            helper.setVisible(R.id.item_spelis_ly1, false);
            helper.setVisible(R.id.item_spelis_ly2, false);
            helper.setVisible(R.id.item_spelis_ly3, false);
            helper.setVisible(R.id.item_spelis_ly4, false);
            helper.setVisible(R.id.img_switf_byway, false);
            int number = item.index + 1;
            if (item.goOnNum > 0) {
                helper.setVisible(R.id.item_spelis_ly1, true);
                helper.setText(R.id.tv_name1, item.stationName + "");
                // Pads single digits to two characters. For example, index 4 gives number 5, shown
                // as "05", while index 11 gives "12".
                String n = number < 10 ? "0" + number : number + "";
                helper.setText(R.id.tv_number1, n);
                // Count text is goOnNum, 上, getOffNum, 下. For example, 3 and 1 give "3上1下".
                helper.setText(R.id.tv_name_up_down1, item.goOnNum + "上" + item.getOffNum + "下");
            } else {
                helper.setVisible(R.id.item_spelis_ly4, true);
                helper.setText(R.id.tv_name4, item.stationName + "");
                String n = number < 10 ? "0" + number : number + "";
                helper.setText(R.id.tv_number4, n);
                helper.setText(R.id.tv_name_up_down4, item.goOnNum + "上" + item.getOffNum + "下");
            }
        } else {
            // Each slot is shown only when its StationItem is non-null. Numbers come from that
            // StationItem's own index, not from the row's Station.
            SpelisStation spelisStation = item.spelis;
            if (spelisStation.onStation == null) {
                helper.setVisible(R.id.item_spelis_ly1, false);
            } else {
                helper.setVisible(R.id.item_spelis_ly1, true);
                StationItem station = spelisStation.onStation;
                int number = station.index + 1;
                String n = number < 10 ? "0" + number : number + "";
                helper.setText(R.id.tv_number1, n);
                helper.setText(R.id.tv_name1, station.stationName + "");
                helper.setText(R.id.tv_name_up_down1, station.goOnNum + "上" + station.getOffNum + "下");
            }
            // The swap image is hidden here, but the bywayStation2 check below runs last and
            // decides its final state.
            if (spelisStation.bywayStation1 == null) {
                helper.setVisible(R.id.item_spelis_ly2, false);
                helper.setVisible(R.id.img_switf_byway, false);
            } else {
                // Byway slots show only a number and a name. They carry no boarding or alighting
                // count.
                helper.setVisible(R.id.item_spelis_ly2, true);
                StationItem station = spelisStation.bywayStation1;
                int number = station.index + 1;
                String n = number < 10 ? "0" + number : number + "";
                helper.setText(R.id.tv_number2, n);
                helper.setText(R.id.tv_name2, station.stationName + "");
            }

            // The swap image ends up visible only when bywayStation2 is present, whatever
            // bywayStation1 holds.
            if (spelisStation.bywayStation2 == null) {
                helper.setVisible(R.id.item_spelis_ly3, false);
                helper.setVisible(R.id.img_switf_byway, false);
            } else {
                helper.setVisible(R.id.item_spelis_ly3, true);
                helper.setVisible(R.id.img_switf_byway, true);
                StationItem station = spelisStation.bywayStation2;
                int number = station.index + 1;
                String n = number < 10 ? "0" + number : number + "";
                helper.setText(R.id.tv_number3, n);
                helper.setText(R.id.tv_name3, station.stationName + "");
                // The swap click listener is attached only in this branch, together with making
                // the image visible.
                helper.setOnClickListener(R.id.img_switf_byway, new OnItemChildClickListener());
            }
            if (spelisStation.offStation == null) {
                helper.setVisible(R.id.item_spelis_ly4, false);
            } else {
                helper.setVisible(R.id.item_spelis_ly4, true);
                StationItem station = spelisStation.offStation;
                int number = station.index + 1;
                String n = number < 10 ? "0" + number : number + "";
                helper.setText(R.id.tv_number4, n);
                helper.setText(R.id.tv_name4, station.stationName + "");
                helper.setText(R.id.tv_name_up_down4, station.goOnNum + "上" + station.getOffNum + "下");
            }

        }
    }

    /**
     * Shows the single-station layout and sets the number badge, name and counts, then the state
     * of the up/down arrows.
     */
    private void pingItem(BaseViewHolder helper, Station item) {
        helper.setVisible(R.id.item_pint_ly, true);
        helper.setVisible(R.id.item_spelis_ly, false);
        int number = item.index + 1;
        String n = number < 10 ? "0" + number : number + "";
        helper.setText(R.id.tv_number, n);
        helper.setText(R.id.tv_name, item.stationName + "");
        helper.setText(R.id.tv_name_up_down, item.goOnNum + "上" + item.getOffNum + "下");

        TextView textView = helper.getView(R.id.tv_number);
        //数字背景
        if (item.goOnNum > 0) {
            // Green badge when anyone boards here (goOnNum > 0). Orange otherwise, including when
            // goOnNum is 0.
            textView.setBackgroundResource(R.drawable.circle_green);
        } else {
            textView.setBackgroundResource(R.drawable.circle_orange);
        }
        ImageView imgBottom = (ImageView) helper.getView(R.id.img_right_1);
        ImageView imgTop = (ImageView) helper.getView(R.id.img_right_2);
        // Listeners are attached on every bind. Rows where an arrow cannot move rely on
        // setEnabled(false), because a disabled view does not deliver taps.
        helper.setOnClickListener(R.id.img_right_1, new OnItemChildClickListener());
        helper.setOnClickListener(R.id.img_right_2, new OnItemChildClickListener());
        //顺序固定按钮置灰色
        if (!IsCanChangeStation) {
            imgTop.setImageResource(R.drawable.icon_changeup_gray);
            imgTop.setEnabled(false);
            imgBottom.setEnabled(false);
            imgBottom.setImageResource(R.drawable.icon_changedown_gray);
        } else {
            // The only row can move neither way, so both arrows are grey and disabled.
            if (helper.getAdapterPosition() == 0 && (helper.getAdapterPosition() + 1) == getItemCount()) {
                imgTop.setImageResource(R.drawable.icon_changeup_gray);
                imgTop.setEnabled(false);
                imgBottom.setEnabled(false);
                imgBottom.setImageResource(R.drawable.icon_changedown_gray);
            } else if (helper.getAdapterPosition() == 0) {
                imgTop.setEnabled(false);
                imgBottom.setEnabled(true);
                imgTop.setImageResource(R.drawable.icon_changeup_gray);
                imgBottom.setImageResource(R.drawable.icon_changedown_yellow);
            } else if (helper.getAdapterPosition() + 1 == getItemCount()) {
                imgBottom.setEnabled(false);
                imgTop.setEnabled(true);
                imgTop.setImageResource(R.drawable.icon_changeup_blue);
                imgBottom.setImageResource(R.drawable.icon_changedown_gray);
            } else {
                // Both lines are hidden again here. This repeats what convert already set for
                // middle rows, so the two places must stay consistent.
                helper.setVisible(R.id.line_top, false);
                helper.setVisible(R.id.line_bottom, false);
                imgTop.setEnabled(true);
                imgBottom.setEnabled(true);
                imgTop.setImageResource(R.drawable.icon_changeup_blue);
                imgBottom.setImageResource(R.drawable.icon_changedown_yellow);
            }
        }
    }
}
