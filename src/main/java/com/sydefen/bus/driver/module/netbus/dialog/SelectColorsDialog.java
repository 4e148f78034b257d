/*
 * Shows a bottom-anchored dialog that lists colour choices in a two-column grid and reports the
 * tapped colour through a listener. The constructor marks the preselected entry in the caller's
 * list, builds and shows the dialog, then wires the grid. A tap flags the bean, calls the listener
 * and dismisses. Helpers build the fixed thirteen-colour list and convert between hex strings and
 * numbers.
 */
package com.sydefen.bus.driver.module.netbus.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.bean.ColorBean;
import com.sydefen.bus.driver.module.netbus.DividerGridItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SelectColorsDialog {

    private RecyclerView mRecyclerView;
    private SelectColorsAdapter mColorsAdapter;
    private OnTimeSelect mListener;
    private List<ColorBean> mList;
    private ColorBean mSelectColor;
    private Dialog mBottomDialog;
    private Context mContext;

    public void setOnColorListener(OnTimeSelect listener) {

        this.mListener = listener;
    }

    /**
     * Items are marked by matching key against selectColor, and the caller's own ColorBean objects
     * are changed in place. A null or empty list returns before any field is set, so isShowing
     * then reports false. With no preselected colour, the existing isSelected flags stay as the
     * caller left them.
     */
    public SelectColorsDialog(Context context, ColorBean selectColor, List<ColorBean> list) {

        if (list == null || list.size() == 0) {
            return;
        }
        this.mSelectColor = selectColor;
        this.mContext = context;
        this.mList = list;

        if (mSelectColor != null) {
            for (ColorBean colorBean : list) {
                colorBean.isSelected = colorBean.key == mSelectColor.key;
            }
        }

        mBottomDialog = new Dialog(mContext, R.style.BottomDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_color_selelct, null);
        mBottomDialog.setContentView(contentView);
        // The view gets layout params only once setContentView attaches it, so this read must
        // follow that call. Setting the width to the screen width makes the sheet span the full
        // width.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        mBottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        mBottomDialog.show();
        mRecyclerView = (RecyclerView) contentView.findViewById(R.id.color_recyclerView);
        initPickView();

        contentView.findViewById(R.id.select_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomDialog.dismiss();
            }
        });
    }

    private void initPickView() {
        if (mList != null) {
            int size = mList.size();
        }
        mColorsAdapter = new SelectColorsAdapter(mList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        gridLayoutManager.setAutoMeasureEnabled(true);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(mColorsAdapter);
        Drawable colorDrawable = ResourcesCompat.getDrawable(App.Instance().getResources(), R.color.transparent, App.Instance().getTheme());
        mRecyclerView.addItemDecoration(new DividerGridItemDecoration(colorDrawable, colorDrawable, 20, 20, 2));
        mColorsAdapter.setOnRecyclerViewItemClickListener(new BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Position i indexes mList, the same list the adapter was built from. Only the
                // tapped bean's flag is set here, and the other beans keep theirs. The listener
                // runs before dismissal, and with no listener set the tap only closes the dialog.
                ColorBean colorBean = mList.get(i);
                colorBean.isSelected = true;
                if (mListener != null) {
                    mListener.OnColorSelectLisenning(colorBean);
                }
                mBottomDialog.dismiss();
            }
        });
    }

    public interface OnTimeSelect {
        void OnColorSelectLisenning(ColorBean colorBean);
    }

    public void show() {
        mBottomDialog.show();
    }

    public boolean isShowing() {
        if (mBottomDialog == null) {
            return false;
        }
        return mBottomDialog.isShowing();
    }

    public Dialog getDialog() {
        return mBottomDialog;
    }


    /**
     * Parses a bare hex string with radix 16 into a long, so "FF000000" gives 4278190080, a value
     * an int could not hold. A leading "#", as stored in extra, makes parseLong throw
     * NumberFormatException.
     */
    public long stringToColor(String strColor) {
        return Long.parseLong(strColor, 16);
    }

    /**
     * The int is masked to its low 32 bits when widened to long, so 0xFF000000 yields "FF000000",
     * which stringToColor accepts.
     */
    public String colorToHex(int color) {
        return Long.toHexString(color & 0xFFFFFFFFL).toUpperCase();
    }


    /**
     * Builds thirteen beans from two parallel arrays, pairing hexColrs[i] with colorNames[i], so
     * both arrays must keep the same length and order. Keys run from 1 to 13 (index plus one), and
     * extra gains the "#" prefix that parseColor needs. The preselected colour is matched here by
     * desc, whereas the constructor matches it by key.
     */
    public List<ColorBean> getColors() {

        // argb
        String[] hexColrs = {"FF000000", "FFE7E7E7", "FFA3A3A3", "FFFFFFFF", "FFFD5531", "FFC4903C", "FF4181E2", "FF804317", "FFA72BBF", "FF5BCD90", "FFE434AB", "FFF3BE4C", "FFFE7F32"};
        String[] colorNames = {"黑色", "银色", "灰色", "白色", "红色", "金色(米/香槟)", "蓝色", "棕色(褐/咖啡)", "紫色", "绿色", "粉色", "黄色", "橙色"};
        List<ColorBean> colorBeans = new ArrayList<>();
        for (int i = 0; i < hexColrs.length; i++) {
            ColorBean colorBean = new ColorBean();
            colorBean.desc = colorNames[i];
            colorBean.extra = "#" + hexColrs[i];
            colorBean.key = i + 1;
            // When a selection exists, its desc must be non-null, or equals throws.
            if (mSelectColor != null && mSelectColor.desc.equals(colorBean.desc)) {
                colorBean.isSelected = true;
            } else {
                colorBean.isSelected = false;
            }
            colorBeans.add(colorBean);
        }

        return colorBeans;
    }


}
