/*
 * Carries the ticket id for the cash-payment and online-payment checks.
 */
package com.dalnolia.pingche.module.smallbus.pick.cash;

import com.dalnolia.pingche.bean.localbean.BaseCondition;

/**
 * The ticket being paid.
 */
public class CashCondition extends BaseCondition {
    public int ticketId;
}
