/*
 * Binds a list of strings to rows that show either the string as text or, for the entry "del", a
 * delete icon instead.
 */
package com.dalnolia.pingche.module.smallbus.dialog;

import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;

import java.util.List;

public class InputNumAdapter extends BaseRecyclerViewAdapter<String> {


    public InputNumAdapter(List<String> mData) {
        super(R.layout.module_uplus_dialog_input_num_list, mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, String items) {
        // The literal "del" swaps the text for the icon; visibility is set both ways because rows
        // are recycled.
        if (items.equals("del")) {
            helper.setVisible(R.id.tv_title, false);
            helper.setVisible(R.id.iv_delete, true);
        }else {
            helper.setVisible(R.id.tv_title, true);
            helper.setVisible(R.id.iv_delete, false);
            helper.setText(R.id.tv_title, items);

        }
    }
}
