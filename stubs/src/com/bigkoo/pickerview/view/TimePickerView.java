// Stand-in for the Android-PickerView library's TimePickerView: a dialog with a cancel/title/submit
// header and one WheelView per shown field (year, month, day, hour, minute, second); submit hands the
// picked date, kept inside the range, to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder builder;
    private final Dialog dialog;
    private final LinearLayout container;
    private final TextView titleView;
    private final WheelView[] wheels = new WheelView[FIELDS.length];
    private final int[] minimum = new int[FIELDS.length];
    private Calendar date = Calendar.getInstance();

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        container = new LinearLayout(builder.context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(builder.titleBgColor);

        LinearLayout header = new LinearLayout(builder.context);
        TextView cancel = headerText(builder.cancelText, builder.cancelColor, builder.subCalSize);
        titleView = headerText(builder.title, builder.titleColor, builder.titleSize);
        TextView submit = headerText(builder.submitText, builder.submitColor, builder.subCalSize);
        header.addView(cancel);
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        header.addView(submit);
        container.addView(header);

        LinearLayout row = new LinearLayout(builder.context);
        int startYear = builder.startDate != null ? builder.startDate.get(Calendar.YEAR) : 1900;
        int endYear = builder.endDate != null ? builder.endDate.get(Calendar.YEAR) : 2100;
        // The wheels always offer months 1 to 12 and days 1 to 31, whatever the year, month or
        // start and end dates, unlike the library, whose wheels follow the month shown and the
        // range; pickedDate corrects the choice only on submit.
        int[][] ranges = {{startYear, endYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < FIELDS.length; i++) {
            minimum[i] = ranges[i][0];
            if (builder.type == null || i >= builder.type.length || !builder.type[i]) continue;
            wheels[i] = new WheelView(builder.context);
            wheels[i].setTextSize(builder.contentTextSize);
            wheels[i].setAdapter(new NumberAdapter(ranges[i][0], ranges[i][1]));
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        container.addView(row);

        FrameLayout root = new FrameLayout(builder.context);
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        dialog = new Dialog(builder.context);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);

        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            Calendar picked = pickedDate();
            dialog.dismiss();
            if (builder.listener != null) {
                builder.listener.onTimeSelect(picked.getTime(), v);
            }
        });
        setDate(builder.date != null ? builder.date : Calendar.getInstance());
    }

    private TextView headerText(String text, int color, int size) {
        TextView view = new TextView(builder.context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(size);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    public void setDate(Calendar date) {
        this.date = (Calendar) date.clone();
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] != null) {
                int value = date.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0);
                wheels[i].setCurrentItem(value - minimum[i]);
            }
        }
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    /**
     * Always shows the Dialog, unlike the library, which without isDialog attaches the picker to
     * the activity's window instead.
     */
    public void show() {
        dialog.show();
    }

    public Dialog getDialog() {
        return builder.isDialog ? dialog : null;
    }

    public ViewGroup getDialogContainerLayout() {
        return container;
    }

    private Calendar pickedDate() {
        Calendar picked = (Calendar) date.clone();
        picked.set(Calendar.DAY_OF_MONTH, 1);
        int day = date.get(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] == null) continue;
            int value = minimum[i] + wheels[i].getCurrentItem();
            if (FIELDS[i] == Calendar.DAY_OF_MONTH) {
                day = value;
            } else {
                picked.set(FIELDS[i], FIELDS[i] == Calendar.MONTH ? value - 1 : value);
            }
        }
        // A day past the month's end is cut to its last day: day 31 with February 2023 gives
        // February 28.
        picked.set(Calendar.DAY_OF_MONTH, Math.min(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
        // A date outside the range snaps to the nearer bound here, whereas the library's wheels
        // never offer it.
        if (builder.startDate != null && picked.before(builder.startDate)) picked = (Calendar) builder.startDate.clone();
        if (builder.endDate != null && picked.after(builder.endDate)) picked = (Calendar) builder.endDate.clone();
        return picked;
    }

    private static class NumberAdapter implements WheelAdapter<Integer> {
        private final int min;
        private final int max;

        NumberAdapter(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public Integer getItem(int index) {
            return min + index;
        }

        @Override
        public int indexOf(Integer o) {
            return o - min;
        }
    }
}
