/*
 * Renders a list of Station objects as list_item_change_station rows. Each row shows one of two
 * sub-layouts inside the same item view. convert first sets the top and bottom connector lines
 * from the row's position. It then sends a row that has a spelis group, or has orderType 2, to
 * splisIItem, which fills up to four numbered slots. Every other row goes to pingItem, which shows
 * one stop with two move buttons. The IsCanChangeStation flag, set through setCanChangeSttion, is
 * read only by pingItem while binding, so rows already on screen keep their old button state until
 * they are bound again.
 */
package com.dalnolia.pingche.dialog.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.bean.localbean.SpelisStation;
import com.dalnolia.pingche.bean.localbean.Station;
import com.dalnolia.pingche.bean.localbean.StationItem;

import java.util.List;

public class BookingStationAdapter extends BaseRecyclerViewAdapter<Station> {

    /**
     * When false, pingItem greys out and disables both move buttons on every row, whatever the
     * row's position.
     */
    private boolean IsCanChangeStation = true; // 是否可以更改站点

    public BookingStationAdapter(List<Station> data) {
        super(R.layout.list_item_change_station, data);
    }

    /**
     * Only stores the flag; a row shows the new value the next time it is bound.
     */
    public void setCanChangeSttion(boolean IsCanChangeStation) {
        this.IsCanChangeStation = IsCanChangeStation;
    }

    @Override
    protected void convert(BaseViewHolder helper, final Station item) {
        // A lone row gets both connector lines, the first row only the top one, and the last row
        // only the bottom one. Middle rows get neither line.
        if (getItemCount() == 1) {
            helper.setVisible(R.id.line_top, true);
            helper.setVisible(R.id.line_bottom, true);
        } else if (helper.getAdapterPosition() == 0) {
            helper.setVisible(R.id.line_top, true);
            helper.setVisible(R.id.line_bottom, false);
        } else if (helper.getAdapterPosition() + 1 == getItemCount()) {
            helper.setVisible(R.id.line_top, false);
            helper.setVisible(R.id.line_bottom, true);
        } else {
            helper.setVisible(R.id.line_top, false);
            helper.setVisible(R.id.line_bottom, false);
        }
       // orderType is null-checked first because it is a boxed number, and unboxing null would
       // throw. With spelis null and orderType 2 the row goes to splisIItem; with spelis null and
       // orderType null it goes to pingItem.
       if(item.spelis != null || (item.orderType !=null && item.orderType == 2)){
            splisIItem(helper,item);
       }else{
            pingItem(helper,item);
       }

    }

    /**
     * Shows the grouped layout and hides the single-stop one. Without a spelis group it puts the
     * station itself into one slot and returns early. With a group, each of the four slots (on,
     * two byways, off) is shown only when its StationItem is non-null.
     */
    private void  splisIItem(BaseViewHolder helper, Station item) {
        helper.setVisible(R.id.item_pint_ly,false);
        helper.setVisible(R.id.item_spelis_ly,true);
        if(item.spelis == null){

            // All slots and the swap icon start hidden because a recycled holder may still show
            // slots from an earlier row.
            helper.setVisible(R.id.item_spelis_ly1,false);
            helper.setVisible(R.id.item_spelis_ly2,false);
            helper.setVisible(R.id.item_spelis_ly3,false);
            helper.setVisible(R.id.item_spelis_ly4,false);
            helper.setVisible(R.id.img_switf_byway,false);

            // The display number is index plus one, zero-padded below 10: index 0 gives "01",
            // index 9 gives "10", index 120 gives "121".
            int number = item.index + 1;
            // A stop with boarders fills the first slot and any other stop fills the fourth. For
            // example, goOnNum 0 with getOffNum 3 puts "0上3下" in slot 4.
            if (item.goOnNum > 0) {
                helper.setVisible(R.id.item_spelis_ly1,true);
                helper.setText(R.id.tv_name1, "" + item.stationName);
                helper.setText(R.id.tv_number1,number < 10 ? "0"+ number  : number + "");
                helper.setText(R.id.tv_name_up_down1, item.goOnNum + "上" + item.getOffNum + "下");
            }else{
                helper.setVisible(R.id.item_spelis_ly4,true);
                helper.setText(R.id.tv_name4, "" + item.stationName);
                helper.setText(R.id.tv_number4,number < 10 ? "0"+ number  : number + "");
                helper.setText(R.id.tv_name_up_down4, item.goOnNum + "上" + item.getOffNum + "下");
            }
            // Returning here keeps the code below from reading fields of the null spelis.
            return;
        }

        SpelisStation spelisStation = item.spelis;
        if (spelisStation.onStation == null) {
            helper.setVisible(R.id.item_spelis_ly1,false);

        } else {
            helper.setVisible(R.id.item_spelis_ly1,true);

            StationItem onStation = spelisStation.onStation;
            int number = onStation.index + 1;
            helper.setText(R.id.tv_number1,number <10?"0"+number : number + "");
            helper.setText(R.id.tv_name1, "" + onStation.stationName);
            helper.setText(R.id.tv_name_up_down1, onStation.goOnNum + "上" + onStation.getOffNum + "下");

            helper.setOnClickListener(R.id.item_spelis_ly1, new OnItemChildClickListener());
        }

        // The swap icon is hidden here and again when bywayStation2 is null, but the later block
        // shows it. Its final visibility therefore follows bywayStation2 alone: with byway1 null
        // and byway2 set, the icon stays visible.
        if (spelisStation.bywayStation1 == null) {
            helper.setVisible(R.id.item_spelis_ly2,false);
            helper.setVisible(R.id.img_switf_byway,false);
        } else {
            // Byway slots get only a number and a name; no boarding or alighting text is written
            // for them.
            helper.setVisible(R.id.item_spelis_ly2,true);

            helper.setOnClickListener(R.id.item_spelis_ly2, new OnItemChildClickListener());
            StationItem bywayStation1 = spelisStation.bywayStation1;
            int number = bywayStation1.index + 1;
            helper.setText(R.id.tv_number2,number <10?"0"+number : number + "");
            helper.setText(R.id.tv_name2, "" + bywayStation1.stationName);
        }

        if(spelisStation.bywayStation2 == null) {
            helper.setVisible(R.id.item_spelis_ly3,false);
            helper.setVisible(R.id.img_switf_byway,false);
        }else {
            helper.setVisible(R.id.item_spelis_ly3,true);
            helper.setVisible(R.id.img_switf_byway,true);

            StationItem byWayStation2 = spelisStation.bywayStation2;
            int number = byWayStation2.index + 1;
            helper.setText(R.id.tv_number3,number <10?"0"+number : number + "");
            helper.setText(R.id.tv_name3, "" + byWayStation2.stationName);

            // Both the swap icon and the third slot report child clicks through the adapter's
            // listener.
            helper.setOnClickListener(R.id.img_switf_byway, new OnItemChildClickListener());
            helper.setOnClickListener(R.id.item_spelis_ly3, new OnItemChildClickListener());
        }


        if (spelisStation.offStation == null) {
            helper.setVisible(R.id.item_spelis_ly4,false);
        } else {
            helper.setVisible(R.id.item_spelis_ly4,true);

            StationItem endStation = spelisStation.offStation;
            int number = endStation.index + 1;
            helper.setText(R.id.tv_number4,number <10?"0"+number : number + "");
            helper.setText(R.id.tv_name4, "" + endStation.stationName);
            helper.setText(R.id.tv_name_up_down4, endStation.goOnNum + "上" + endStation.getOffNum + "下");
            helper.setOnClickListener(R.id.item_spelis_ly4, new OnItemChildClickListener());
        }
    }

    private void pingItem(BaseViewHolder helper, Station item) {
        helper.setVisible(R.id.item_pint_ly,true);
        helper.setVisible(R.id.item_spelis_ly,false);
        int number = item.index + 1;
        helper.setText(R.id.tv_number, number < 10 ? "0" + number : number + "");
        helper.setText(R.id.tv_name, "" + item.stationName);
        helper.setText(R.id.tv_name_up_down, item.goOnNum + "上" + item.getOffNum + "下");

        TextView tvNumber = (TextView) helper.getView(R.id.tv_number);
        // The number circle is green for a stop with boarders and orange for a zero or negative
        // count.
        if (item.goOnNum > 0) {
            tvNumber.setBackgroundResource(R.drawable.circle_green);
        } else {
            tvNumber.setBackgroundResource(R.drawable.circle_orange);
        }

        // img_right_1 holds the down icons and img_right_2 the up icons. Listeners are attached on
        // every bind, and setEnabled below decides whether each button responds to taps.
        ImageView imgLeft = (ImageView) helper.getView(R.id.img_right_1);
        ImageView imgRight = (ImageView) helper.getView(R.id.img_right_2);
        helper.setOnClickListener(R.id.img_right_1, new OnItemChildClickListener());
        helper.setOnClickListener(R.id.img_right_2, new OnItemChildClickListener());
        if(!IsCanChangeStation){
            imgRight.setImageResource(R.drawable.icon_changeup_gray);
            imgRight.setEnabled(false);
            imgLeft.setEnabled(false);
            imgLeft.setImageResource(R.drawable.icon_changedown_gray);

        }else {
            // A lone row can move neither way. Otherwise the first row cannot move up, the last
            // cannot move down, and middle rows can do both. With three rows, row 0 keeps only
            // down, row 2 only up, and row 1 both.
            if (helper.getAdapterPosition() == 0 && helper.getAdapterPosition() + 1 == getItemCount()) {
                imgRight.setImageResource(R.drawable.icon_changeup_gray);
                imgRight.setEnabled(false);
                imgLeft.setEnabled(false);
                imgLeft.setImageResource(R.drawable.icon_changedown_gray);
            } else if (helper.getAdapterPosition() == 0) {
                imgRight.setEnabled(false);
                imgLeft.setEnabled(true);
                imgRight.setImageResource(R.drawable.icon_changeup_gray);
                imgLeft.setImageResource(R.drawable.icon_changedown_yellow);
            } else if (helper.getAdapterPosition() + 1 == getItemCount()) {
                imgLeft.setEnabled(false);
                imgRight.setEnabled(true);
                imgRight.setImageResource(R.drawable.icon_changeup_blue);
                imgLeft.setImageResource(R.drawable.icon_changedown_gray);
            } else {
                // Middle rows also hide both connector lines here, as convert does for these
                // positions.
                helper.setVisible(R.id.line_top, false);
                helper.setVisible(R.id.line_bottom, false);
                imgRight.setEnabled(true);
                imgLeft.setEnabled(true);
                imgRight.setImageResource(R.drawable.icon_changeup_blue);
                imgLeft.setImageResource(R.drawable.icon_changedown_yellow);
            }
        }
    }
}
