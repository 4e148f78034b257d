/*
 * Resolves fixed color resources to int values through the App singleton's resources, so callers
 * need no Context of their own; getFontColor does the same for any color resource id passed in.
 */
package com.sydefen.bus.driver.util;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;

public class ColorUtils {

    public static int getFontRed(){
        return App.getInstance().getResources().getColor(R.color.red_ff5d3c);
    }

    public static int getFontGray(){
        return App.getInstance().getResources().getColor(R.color.text_gray);
    }
    public static int getFontBlue(){
        return App.getInstance().getResources().getColor(R.color.main_color_normal);
    }

    public static int getFontDark(){
        return App.getInstance().getResources().getColor(R.color.text_black);
    }

    public static int getFontOrange(){
        return App.getInstance().getResources().getColor(R.color.orange_FF9C00);
    }

    public static int getFontSencondGray(){
        return App.getInstance().getResources().getColor(R.color.text_gray_969696);
    }

    /**
     * The argument must be a color resource id such as R.color.text_gray, not a packed ARGB value.
     */
    public static int  getFontColor(int color){
        return App.getInstance().getResources().getColor(color);
    }
}
