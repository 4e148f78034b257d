/*
 * Renders Station objects as list_item_change_station rows in either a grouped layout or a
 * single-stop layout. convert sets the connector lines from the row's position. It then picks
 * splisIItem for rows with a spelis group or orderType 2, and pingItem for all others. splisIItem
 * fills up to four numbered slots; pingItem shows one stop and two move buttons. The
 * IsCanChangeStation flag, changed through setCanChangeSttion, is consulted only inside pingItem,
 * so it affects a row only when that row is next bound.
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

public class SmallBusChangeStationAdapter extends BaseRecyclerViewAdapter<Station> {

    /**
     * When false, both move buttons are greyed and disabled on every row regardless of position.
     */
    private boolean IsCanChangeStation = true; // 是否可以更改站点

    public SmallBusChangeStationAdapter(List<Station> data) {
        super(R.layout.list_item_change_station, data);
    }

    /**
     * Just stores the flag; rows pick it up when they are bound again.
     */
    public void setCanChangeSttion(boolean IsCanChangeStation){
        this.IsCanChangeStation = IsCanChangeStation;
    }

    @Override
    protected void convert(BaseViewHolder helper, final Station item) {
        // A lone row gets both connector lines, the first row only the top one, and the last row
        // only the bottom one. Middle rows get neither.
        if(getItemCount() == 1){
            helper.setVisible(R.id.line_top,true );
            helper.setVisible(R.id.line_bottom,true );
        }else if(helper.getAdapterPosition()==0){
            helper.setVisible(R.id.line_top,true );
            helper.setVisible(R.id.line_bottom,false);
        }else if(helper.getAdapterPosition()+1== getItemCount()){
            helper.setVisible(R.id.line_top,false );
            helper.setVisible(R.id.line_bottom,true );
        }else{
            helper.setVisible(R.id.line_top,false );
            helper.setVisible(R.id.line_bottom,false );
        }

        // The null check comes before the comparison because orderType is boxed and unboxing null
        // would throw. spelis null with orderType 2 goes to splisIItem; spelis null with orderType
        // null goes to pingItem.
        if(item.spelis != null || (item.orderType !=null && item.orderType == 2)){
            splisIItem(helper,item);
        }else{
            pingItem(helper,item);
        }
    }

    /**
     * Switches the row to the grouped layout. With no spelis group it shows the station itself in
     * one slot and stops. With a group, each slot (on, byway 1, byway 2, off) appears only when
     * its StationItem is non-null.
     */
    private void  splisIItem(BaseViewHolder helper, Station item) {
        helper.setVisible(R.id.item_pint_ly,false);
        helper.setVisible(R.id.item_spelis_ly,true);
        if(item.spelis == null){

            // Everything is hidden first because a recycled holder can still show slots from a
            // previous row.
            helper.setVisible(R.id.item_spelis_ly1,false);
            helper.setVisible(R.id.item_spelis_ly2,false);
            helper.setVisible(R.id.item_spelis_ly3,false);
            helper.setVisible(R.id.item_spelis_ly4,false);
            helper.setVisible(R.id.img_switf_byway,false);

            // The number shown is index plus one, padded to two digits below 10: index 0 gives
            // "01", index 9 gives "10", index 120 gives "121".
            int number = item.index + 1;
            // A positive goOnNum uses slot 1, and anything else uses slot 4. goOnNum 0 with
            // getOffNum 3 writes "0上3下" into slot 4.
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
            // The early return stops the code below from dereferencing the null spelis.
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

        // The swap icon is hidden here when byway 1 is null, but the byway 2 block runs later and
        // can show it again. Its final state matches bywayStation2 only: byway 1 null with byway 2
        // set leaves it visible.
        if (spelisStation.bywayStation1 == null) {
            helper.setVisible(R.id.item_spelis_ly2,false);
            helper.setVisible(R.id.img_switf_byway,false);
        } else {
            // The byway slots set only a number and a name, with no on/off count text.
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

            // Taps on the swap icon and on the third slot both go through the adapter's
            // child-click listener.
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
        helper.setText(R.id.tv_name,"" + item.stationName);
        helper.setText(R.id.tv_name_up_down, item.goOnNum + "上" + item.getOffNum + "下");

        TextView tvNumber = (TextView)helper.getView(R.id.tv_number);
        // A positive boarding count gives a green circle; a zero or negative count gives an orange
        // one.
        if(item.goOnNum>0){
            tvNumber.setBackgroundResource(R.drawable.circle_green);
        }else{
            tvNumber.setBackgroundResource(R.drawable.circle_orange);
        }

        // img_right_1 carries the down icons and img_right_2 the up icons. Click listeners are set
        // on every bind, and setEnabled below controls whether taps register.
        ImageView imgLeft = (ImageView)helper.getView(R.id.img_right_1);
        ImageView imgRight = (ImageView)helper.getView(R.id.img_right_2);
        helper.setOnClickListener(R.id.img_right_1,new OnItemChildClickListener());
        helper.setOnClickListener(R.id.img_right_2,new OnItemChildClickListener());
        if(!IsCanChangeStation){
            imgRight.setImageResource(R.drawable.icon_changeup_gray);
            imgRight.setEnabled(false);
            imgLeft.setEnabled(false);
            imgLeft.setImageResource(R.drawable.icon_changedown_gray);

        }else {
            // A single row can move neither way. The first row cannot go up, the last cannot go
            // down, and middle rows can go both ways. With three rows, row 0 keeps down only, row
            // 2 keeps up only, and row 1 keeps both.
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
                // Middle rows hide both connector lines here, as convert also does for these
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
