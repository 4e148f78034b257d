/*
 * Shows a one-button notice that the login has expired, then logs out and reopens the home screen
 * for the business the user was in. The business type is read from App before logout, and the
 * matching home activity is started with a "mode" extra of "token". The activity then finishes
 * with a fade.
 */
package com.sydefen.bus.driver.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.mdroid.lib.core.dialog.CenterDialog;
import com.mdroid.lib.core.dialog.IDialog;
import com.orhanobut.dialogplus.DialogPlus;
import com.sydefen.bus.driver.enums.BizTypeEnum;
import com.sydefen.bus.driver.module.chartered.home.CharterBusActivity;
import com.sydefen.bus.driver.module.home.ShuttleBusActivity;
import com.sydefen.bus.driver.module.reserved.ReservedBusHomeActivity;

public class DialogActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Stretches the window to the whole screen so the centred dialog is laid out against the
        // full display.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        CenterDialog.create(this, false, "提示", "您的登录信息已过期, 请重新登录", null, null, "好的", new IDialog.OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                // Read before logout() so that the branch below uses the type in effect before
                // logging out, whatever logout changes.
                int bizType = App.getInstance().getBizType();
                App.getInstance().logout();
                // Reserved and charter types get their own home screens; any other value, an
                // unknown one included, falls through to the shuttle home.
                if (bizType == BizTypeEnum.RESERVED_BUS.getType()) {
                    Intent intent = new Intent(DialogActivity.this, ReservedBusHomeActivity.class);
                    intent.putExtra("mode", "token");
                    startActivity(intent);
                } else if (bizType == BizTypeEnum.CHARTER_BUS.getType()) {
                    Intent intent = new Intent(DialogActivity.this, CharterBusActivity.class);
                    intent.putExtra("mode", "token");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(DialogActivity.this, ShuttleBusActivity.class);
                    intent.putExtra("mode", "token");
                    startActivity(intent);
                }
                // finish() comes before the fade override so the transition covers this activity
                // closing and the new one opening.
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        }).show();
    }
}
