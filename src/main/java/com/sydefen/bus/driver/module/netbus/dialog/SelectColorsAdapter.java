/*
 * Renders each ColorBean as one grid cell: desc becomes the label, the extra string is parsed as
 * the swatch colour, and the cell outline is blue when isSelected is set and gray otherwise. The
 * selection state lives in the beans, so a cell reflects it only when it is bound.
 */
package com.sydefen.bus.driver.module.netbus.dialog;

import android.graphics.Color;
import android.widget.ImageView;

import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.bean.ColorBean;
import com.sydefen.bus.driver.util.LogUtils;

import java.util.List;

public class SelectColorsAdapter extends BaseRecyclerViewAdapter<ColorBean> {

    public SelectColorsAdapter(List<ColorBean> bus) {
        super(R.layout.list_item_color, bus);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, ColorBean colorBean) {
        LogUtils.d("updateSelectedPassenger", "----- " + colorBean.desc);
        baseViewHolder.setText(R.id.tv_name, colorBean.desc);
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.color_img);
        // Color.parseColor throws IllegalArgumentException on a string it cannot read, so extra
        // must hold a form like "#FFFD5531".
        imageView.setBackgroundColor(Color.parseColor(colorBean.extra));
        if (colorBean.isSelected) {
            baseViewHolder.setBackgroundRes(R.id.item_ly, R.drawable.rectangle_line_blue_radiu6);
        } else {
            baseViewHolder.setBackgroundRes(R.id.item_ly, R.drawable.rectange_gray_corner6);
        }
    }
}
