/*
 * Small Android view helpers: coloured text spans, a list scroll estimate, stopping a refresh
 * spinner, tab dividers, a GPS check, and dark or light status bar icons behind a dialog. The
 * status bar path runs from requestStatusBarLightForDialog into processPrivateAPI. That method
 * tries a vendor layout-params field first and falls back to a vendor window method when the first
 * throws. Reflection failures are caught and dropped, so on devices lacking those members the UI
 * stays as it was.
 */
package com.dalnolia.pingche.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.location.LocationManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.mdroid.lib.core.R;
import com.mdroid.lib.core.utils.AndroidUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.sydefen.bus.driver.base.App;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class CommonUtils {
    /**
     * Colours str from start up to, but not including, start + length. For "Fare 25" with start 5
     * and length 2, only "25" is coloured. A range past the string end makes setSpan throw.
     */
    public static SpannableString getColoredString(Context context, String str, int start, int length, int colorRes) {
        SpannableString spanStr = new SpannableString(str);
        spanStr.setSpan(new ForegroundColorSpan(context.getResources().getColor(colorRes)), start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanStr;
    }

    /**
     * Same span as the resource variant, but the colour comes from a string such as "#FF5D3C".
     * Color.parseColor throws IllegalArgumentException on a string it cannot parse.
     */
    public static SpannableString getColoredString(String str, int start, int length, String colorStr) {
        SpannableString spanStr = new SpannableString(str);
        spanStr.setSpan(new ForegroundColorSpan(Color.parseColor(colorStr)), start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanStr;
    }

    /**
     * Computes position times the first visible item's height, minus its top. Item 3 with height
     * 100 and top -40 gives 340. The result is exact only when every item above has that height.
     * It needs a LinearLayoutManager and at least one visible item, or it throws.
     */
    public static int getRecyclerViewScrollY(RecyclerView mRecyclerView) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        View firstVisibleItem = layoutManager.findViewByPosition(firstVisibleItemPosition);
        return firstVisibleItemPosition * firstVisibleItem.getHeight() - firstVisibleItem.getTop();
    }

    public static void stopRefresh(SwipeRefreshLayout swipe) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
    }

    /**
     * If reflection finds no mTabStrip field, the caught exception leaves the tabs without
     * dividers.
     */
    public static void addDivider2TabLayout(TabLayout tabLayout) {
        App appContext = App.getInstance();
        // 反射获取Tablayout的mTabStrip属性
        try {
            // 反射获得TabLayout的mTabStrip字段
            LinearLayout mTabStrip = (LinearLayout) ReflectUtils.getFieldValue(tabLayout, "mTabStrip");
            // 13 dp is converted to pixels for the screen density and used as padding at both ends
            // of each divider.
            mTabStrip.setDividerPadding(AndroidUtils.dp2px(appContext, 13.0F));
            mTabStrip.setDividerDrawable(appContext.getResources().getDrawable(R.drawable.divider));
            //指定将divider显示在tab之间
            mTabStrip.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        } catch (IllegalAccessException | NoSuchFieldException e) {
        }
    }

    public static boolean isLocationEnable(Context context) {
        //判断gps是否打开
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked, so network location alone gives false.
        if (locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 设置状态栏字体图标为深色
     *
     * @param dialog         dialog
     * @param backgroundView dialog佔位的view
     * @param isLighting     是否设置成深色，true为深色，false为浅色
     */
    public static void requestStatusBarLightForDialog(DialogPlus dialog, View backgroundView, boolean isLighting) {
        // The holder view's context must be an Activity, since the window is reached through that
        // cast.
        Window window = ((Activity) dialog.getHolderView().getContext()).getWindow();
        View decorView = window.getDecorView();
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23. OR-ing it in or masking it out
        // changes only that bit and keeps the others.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            //设置状态栏黑色字体
            if (isLighting) {
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
            }
            processPrivateAPI(window, isLighting);
            if (isLighting) {
                backgroundView.setBackgroundColor(Color.WHITE);
            } else {
                backgroundView.setBackgroundColor(Color.LTGRAY);
            }
        } else {
            // Below API 23 the icon colour is not switched, and the background colours are
            // swapped: light gray when isLighting is true, white otherwise.
            if (isLighting) {
                backgroundView.setBackgroundColor(Color.LTGRAY);
            } else {
                backgroundView.setBackgroundColor(Color.WHITE);
            }
        }
    }

    /**
     * 去控制MIUI和FLYME的状态栏颜色
     *
     * @param window
     * @param isLighting
     */
    private static void processPrivateAPI(Window window, boolean isLighting) {
        // The second vendor path runs only when the first throws, and any failure there is
        // ignored.
        try {
            processFlyMe(window, isLighting);
        } catch (Exception e) {
            try {
                processMIUI(window, isLighting);
            } catch (Exception e1) {
            }
        }
    }

    /**
     * 去控制MIUI的状态栏颜色
     *
     * @param window
     * @param isLighting
     * @throws Exception
     */
    private static void processMIUI(Window window, boolean isLighting) throws Exception {
        // 状态栏黑色图标
        Class<? extends Window> clazz = window.getClass();
        Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
        Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
        int darkModeFlag = field.getInt(layoutParams);
        Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
        // The second argument is always the flag. The first is the flag to turn dark icons on, and
        // 0 to turn them off.
        if (isLighting) {
            extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//状态栏黑色字体
        } else {
            extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
        }
    }

    /**
     * 去控制flyme的状态栏颜色
     *
     * @param window
     * @param isLighting
     * @throws Exception
     */
    private static void processFlyMe(Window window, boolean isLighting) throws Exception {
        WindowManager.LayoutParams lp = window.getAttributes();
        Class<?> instance = Class.forName("android.view.WindowManager$LayoutParams");
        // getDeclaredField throws when the field is absent, which sends processPrivateAPI to the
        // other path.
        int darkModeFlag = instance.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON").getInt(lp);
        Field field = instance.getDeclaredField("meizuFlags");
        field.setAccessible(true);
        int originalValue = field.getInt(lp);
        // Only the dark-icon bit changes. With stored bits 0101 and flag 0010, on gives 0111, and
        // from 0111, off gives 0101.
        if (isLighting) {
            field.set(lp, originalValue | darkModeFlag);
        } else {
            field.set(lp, (~darkModeFlag) & originalValue);
        }
    }
}
