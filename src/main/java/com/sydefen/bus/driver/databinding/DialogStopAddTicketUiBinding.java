/*
 * Binds the dialog_stop_add_ticket_ui layout, a LinearLayout root with nine required children: an
 * ImageView, seven TextViews and one nested LinearLayout. inflate creates the view tree and calls
 * bind. bind looks each child up by ID in a fixed sequence and builds the binding only when all
 * nine are present; otherwise it throws a NullPointerException naming the first missing field.
 * Every child field is public and final, so callers read and configure the views directly but
 * cannot swap them after binding.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class DialogStopAddTicketUiBinding implements ViewBinding {
    public final ImageView addClose;
    public final TextView addTicketFinish;
    public final TextView addTicketOrderNum;
    /**
     * closeDisable is bound as a LinearLayout while closeEnable is a TextView. bind's casts throw
     * ClassCastException if the XML declares other types for these IDs.
     */
    public final LinearLayout closeDisable;
    public final TextView closeEnable;
    private final LinearLayout rootView;
    public final TextView tvAddticketCode;
    public final TextView tvBusno;
    public final TextView tvOperationArea;
    public final TextView tvRefresh;

    private DialogStopAddTicketUiBinding(LinearLayout rootView, ImageView addClose, TextView addTicketFinish, TextView addTicketOrderNum, LinearLayout closeDisable, TextView closeEnable, TextView tvAddticketCode, TextView tvBusno, TextView tvOperationArea, TextView tvRefresh) {
        this.rootView = rootView;
        this.addClose = addClose;
        this.addTicketFinish = addTicketFinish;
        this.addTicketOrderNum = addTicketOrderNum;
        this.closeDisable = closeDisable;
        this.closeEnable = closeEnable;
        this.tvAddticketCode = tvAddticketCode;
        this.tvBusno = tvBusno;
        this.tvOperationArea = tvOperationArea;
        this.tvRefresh = tvRefresh;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root carries no parent-derived layout parameters until it is
     * attached somewhere.
     */
    public static DialogStopAddTicketUiBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation never attaches by itself; when z is true the root is added to viewGroup
     * afterwards, which needs viewGroup to be non-null.
     */
    public static DialogStopAddTicketUiBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.dialog_stop_add_ticket_ui, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * The order is add_close, add_ticket_finish, add_ticket_order_num, close_disable,
     * close_enable, tv_addticket_code, tv_busno, tv_operation_area, tv_refresh. If tv_busno is
     * missing, six lookups succeed, the seventh fails, the message names tvBusno, and the last two
     * IDs are not searched.
     */
    public static DialogStopAddTicketUiBinding bind(View view) {
        String str;
        ImageView addClose = (ImageView) view.findViewById(R.id.add_close);
        if (addClose != null) {
            TextView addTicketFinish = (TextView) view.findViewById(R.id.add_ticket_finish);
            if (addTicketFinish != null) {
                TextView addTicketOrderNum = (TextView) view.findViewById(R.id.add_ticket_order_num);
                if (addTicketOrderNum != null) {
                    LinearLayout closeDisable = (LinearLayout) view.findViewById(R.id.close_disable);
                    if (closeDisable != null) {
                        TextView closeEnable = (TextView) view.findViewById(R.id.close_enable);
                        if (closeEnable != null) {
                            TextView tvAddticketCode = (TextView) view.findViewById(R.id.tv_addticket_code);
                            if (tvAddticketCode != null) {
                                TextView tvBusno = (TextView) view.findViewById(R.id.tv_busno);
                                if (tvBusno != null) {
                                    TextView tvOperationArea = (TextView) view.findViewById(R.id.tv_operation_area);
                                    if (tvOperationArea != null) {
                                        TextView tvRefresh = (TextView) view.findViewById(R.id.tv_refresh);
                                        if (tvRefresh != null) {
                                            // Constructed only when all nine children are
                                            // non-null. The root is cast to LinearLayout at this
                                            // point, so a different root type fails here rather
                                            // than earlier.
                                            return new DialogStopAddTicketUiBinding((LinearLayout) view, addClose, addTicketFinish, addTicketOrderNum, closeDisable, closeEnable, tvAddticketCode, tvBusno, tvOperationArea, tvRefresh);
                                        }
                                        str = "tvRefresh";
                                    } else {
                                        str = "tvOperationArea";
                                    }
                                } else {
                                    str = "tvBusno";
                                }
                            } else {
                                str = "tvAddticketCode";
                            }
                        } else {
                            str = "closeEnable";
                        }
                    } else {
                        str = "closeDisable";
                    }
                } else {
                    str = "addTicketOrderNum";
                }
            } else {
                str = "addTicketFinish";
            }
        } else {
            str = "addClose";
        }
        // One throw serves every branch; only the field name in str varies, e.g. tvRefresh when
        // only the last lookup fails.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
