/*
 * Shows a full-window activity holding a non-cancelable login-expired dialog whose one button
 * opens a home screen and closes this activity. Callers start it through launch with a TYPE_
 * constant, which travels as the key_type extra, is read in onCreate and picks the screen; that
 * screen gets a ban extra set to true.
 */
package com.dalnolia.pingche.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalnolia.pingche.module.airport.AirportHomeActivity;
import com.dalnolia.pingche.module.carpool.home.CarpoolHomeActivity;
import com.dalnolia.pingche.module.citycarpool.CityCarPoolHomeActivity;
import com.dalnolia.pingche.module.smallbus.SmallBusHomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DialogActivity extends AppCompatActivity {

    public static final int TYPE_SMALLBUS = 1;
    public static final int TYPE_AIRPORT = 2;
    public static final int TYPE_CARPOOL = 3;
    public static final int TYPE_CITY_CARPOOL = 4;

    /**
     * Uses single-top and clear-top flags, so activities above an existing instance in the task
     * are cleared rather than another copy being stacked. For example, launch(ctx, TYPE_AIRPORT)
     * stores 2 under key_type.
     */
    public static void launch(Context context, int type) {
        Intent intent = new Intent(context, DialogActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("key_type", type);
        context.startActivity(intent);
    }

    private int mType = TYPE_SMALLBUS;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // -1 is MATCH_PARENT, so the window fills the screen in both directions behind the dialog.
        getWindow().setLayout(-1, -1);
        mType = getIntent().getIntExtra("key_type", TYPE_SMALLBUS);
        
        MaterialDialog dialog = new MaterialDialog(this);
        dialog.title(null, "提示");
        dialog.message(null, "您的登录信息已过期, 请重新登录", false, 1f);
        // Not cancelable, so the only way out is the button, which always starts a home screen.
        dialog.setCancelable(false);
        //确定按钮
        dialog.positiveButton(null, "好的", new Function1<MaterialDialog, Unit>() {
            @Override
            public Unit invoke(MaterialDialog dialog) {
                Log.d("lgq", "invoke: ");
                Intent intent = null;
                if (mType == TYPE_SMALLBUS) {
                    intent = new Intent(DialogActivity.this, SmallBusHomeActivity.class);

                } else if (mType == TYPE_AIRPORT) {
                    intent = new Intent(DialogActivity.this, AirportHomeActivity.class);

                }else if (mType == TYPE_CARPOOL) {
                    intent = new Intent(DialogActivity.this, CarpoolHomeActivity.class);

                }else if (mType == TYPE_CITY_CARPOOL) {
                    intent = new Intent(DialogActivity.this, CityCarPoolHomeActivity.class);

                }else {
                    intent = new Intent(DialogActivity.this, SmallBusHomeActivity.class);
                }
                intent.putExtra("ban",true);
                startActivity(intent);
                finish();
                return null;
            }
        });
        dialog.show();
    }

}
