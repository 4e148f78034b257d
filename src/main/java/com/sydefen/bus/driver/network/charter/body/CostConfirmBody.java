/*
 * Confirms a costFee, held as a double, for one rentTicketId.
 */
package com.sydefen.bus.driver.network.charter.body;

import com.sydefen.bus.driver.network.body.BaseBody;

public class CostConfirmBody extends BaseBody {
    public long rentTicketId;
    public double costFee;
}
