/*
 * Binds the dialog_smallbus_empty_dispatcher layout, whose LinearLayout root contains eight
 * required children: six TextViews, an ImageView and a nested LinearLayout. Construction goes
 * through inflate, which creates the tree, then bind, which resolves the children by ID one after
 * another. bind creates the binding only when none is missing. The nested LinearLayout and the
 * tvEmptyArrowtime TextView are separate fields, so a caller can change the container's visibility
 * and the TextView's text through different references.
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

public final class DialogSmallbusEmptyDispatcherBinding implements ViewBinding {
    public final TextView emptyDispTitle;
    public final TextView emptyGuideBnt;
    public final TextView emptyTitleTime;
    public final ImageView icClose;
    private final LinearLayout rootView;
    public final TextView tvEmptyArrowtime;
    /**
     * Although named with a tv prefix, this field is a LinearLayout found by
     * tv_empty_arrowtime_ly. bind casts to that type, so declaring a TextView for this ID in XML
     * would raise ClassCastException.
     */
    public final LinearLayout tvEmptyArrowtimeLy;
    public final TextView tvEmptyCountDown;
    public final TextView tvEmptyStation;

    private DialogSmallbusEmptyDispatcherBinding(LinearLayout rootView, TextView emptyDispTitle, TextView emptyGuideBnt, TextView emptyTitleTime, ImageView icClose, TextView tvEmptyArrowtime, LinearLayout tvEmptyArrowtimeLy, TextView tvEmptyCountDown, TextView tvEmptyStation) {
        this.rootView = rootView;
        this.emptyDispTitle = emptyDispTitle;
        this.emptyGuideBnt = emptyGuideBnt;
        this.emptyTitleTime = emptyTitleTime;
        this.icClose = icClose;
        this.tvEmptyArrowtime = tvEmptyArrowtime;
        this.tvEmptyArrowtimeLy = tvEmptyArrowtimeLy;
        this.tvEmptyCountDown = tvEmptyCountDown;
        this.tvEmptyStation = tvEmptyStation;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogSmallbusEmptyDispatcherBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater is told not to attach, leaving attachment to the addView call when z is true.
     * Passing z true with a null viewGroup throws at that call.
     */
    public static DialogSmallbusEmptyDispatcherBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.dialog_smallbus_empty_dispatcher, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Eight lookups run in nesting order: empty_disp_title, empty_guide_bnt, empty_title_time,
     * ic_close, tv_empty_arrowtime, tv_empty_arrowtime_ly, tv_empty_count_down, tv_empty_station.
     * A layout missing ic_close fails on the fourth step with the name icClose, and the last four
     * IDs are not looked up.
     */
    public static DialogSmallbusEmptyDispatcherBinding bind(View view) {
        String str;
        TextView emptyDispTitle = (TextView) view.findViewById(R.id.empty_disp_title);
        if (emptyDispTitle != null) {
            TextView emptyGuideBnt = (TextView) view.findViewById(R.id.empty_guide_bnt);
            if (emptyGuideBnt != null) {
                TextView emptyTitleTime = (TextView) view.findViewById(R.id.empty_title_time);
                if (emptyTitleTime != null) {
                    ImageView icClose = (ImageView) view.findViewById(R.id.ic_close);
                    if (icClose != null) {
                        TextView tvEmptyArrowtime = (TextView) view.findViewById(R.id.tv_empty_arrowtime);
                        if (tvEmptyArrowtime != null) {
                            // Cast to LinearLayout rather than TextView; a different view type
                            // under this ID throws ClassCastException before the null check.
                            LinearLayout tvEmptyArrowtimeLy = (LinearLayout) view.findViewById(R.id.tv_empty_arrowtime_ly);
                            if (tvEmptyArrowtimeLy != null) {
                                TextView tvEmptyCountDown = (TextView) view.findViewById(R.id.tv_empty_count_down);
                                if (tvEmptyCountDown != null) {
                                    TextView tvEmptyStation = (TextView) view.findViewById(R.id.tv_empty_station);
                                    if (tvEmptyStation != null) {
                                        // Reached only with all eight children non-null; the root
                                        // cast to LinearLayout is the last check.
                                        return new DialogSmallbusEmptyDispatcherBinding((LinearLayout) view, emptyDispTitle, emptyGuideBnt, emptyTitleTime, icClose, tvEmptyArrowtime, tvEmptyArrowtimeLy, tvEmptyCountDown, tvEmptyStation);
                                    }
                                    str = "tvEmptyStation";
                                } else {
                                    str = "tvEmptyCountDown";
                                }
                            } else {
                                str = "tvEmptyArrowtimeLy";
                            }
                        } else {
                            str = "tvEmptyArrowtime";
                        }
                    } else {
                        str = "icClose";
                    }
                } else {
                    str = "emptyTitleTime";
                }
            } else {
                str = "emptyGuideBnt";
            }
        } else {
            str = "emptyDispTitle";
        }
        // str holds the field name set by the innermost failing branch, so exactly one name
        // appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
