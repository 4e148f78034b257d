/*
 * Renders each keypad label from the caller's string list in one shared row layout, showing either
 * the label text or the delete icon.
 */
package com.sydefen.bus.driver.module.chartered.lineplan.view.input;

import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.mdroid.lib.recyclerview.BaseViewHolder;
import com.sydefen.bus.driver.R;

import java.util.List;

public class InputNumAdapter extends BaseRecyclerViewAdapter<String> {
  public InputNumAdapter(List<String> items) {
    super(R.layout.module_dialog_input_num_list, items);
  }

  @Override protected void convert(BaseViewHolder helper, String input) {
    // Only the exact label "del" switches to the icon; every other string, including ".", is shown
    // as text.
    if (input.equals("del")) {
      helper.setVisible(R.id.tv_title, false);
      helper.setVisible(R.id.iv_delete, true);
    } else {
      helper.setVisible(R.id.tv_title, true);
      helper.setVisible(R.id.iv_delete, false);
      helper.setText(R.id.tv_title, input);
    }
  }
}
