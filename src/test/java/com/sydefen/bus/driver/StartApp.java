/*
 * The single test walks the app from its launcher intent through up to six activities: each one is
 * built fully, idled, printed and then asked for the next intent it started. The walk ends early
 * when an activity starts nothing. print and tree turn a window's decor view into indented text
 * through dump, which recurses over visible views only. Screen size and density come from the
 * class's Config qualifiers, and these also set the size of the saved image.
 */
package com.sydefen.bus.driver;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydefen.bus.driver.server.BackendServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command: starts the backend stand-in, launches the manifest's launcher activity as a
 * user would, accepts the privacy dialog of a first start, follows each activity the app starts
 * (idling the main looper through Splash's delay), prints each with its view tree, and writes a
 * PNG of the last screen where NATIVE graphics run.
 *
 * <pre>mvn -q test -Dtest=StartApp -Drobolectric.graphicsMode=NATIVE [-Dlaunch.png=target/launch.png]</pre>
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

  @Test
  public void start() throws Exception {
    // The server must be running before the first activity is built, because screens may call it
    // as soon as they are created.
    BackendServer.start();
    Context context = RuntimeEnvironment.getApplication();
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    // A null launch intent means the manifest has no launcher entry, so the walk cannot begin.
    assertNotNull("no MAIN/LAUNCHER activity in the manifest", intent);
    Activity activity = null;
    // Six steps bound the walk, so an app that keeps starting activities still ends.
    for (int step = 0; step < 6 && intent != null; step++) {
      @SuppressWarnings("unchecked")
      Class<? extends Activity> cls =
          (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
      // Builds the class named by the intent's component and passes the intent itself, so any
      // extras reach the new activity.
      activity = Robolectric.buildActivity(cls, intent).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      print(activity);
      Dialog dialog = ShadowDialog.getLatestDialog();
      // Only a showing dialog that contains btn_enter is treated as the first-start privacy
      // dialog; any other dialog is left alone.
      View agree = dialog != null && dialog.isShowing() ? dialog.findViewById(R.id.btn_enter) : null;
      if (agree != null) {
        System.out.println("Dialog shown:");
        System.out.print(tree(dialog.getWindow().getDecorView()));
        agree.performClick();
      }
      // Three seconds of main-looper time let delayed starts, such as Splash's, post their next
      // activity before it is read.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
      // Returns null once this activity has started nothing more, which ends the loop.
      intent = shadowOf(activity).getNextStartedActivity();
    }
    View root = activity.getWindow().getDecorView();
    if (ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE) {
      // The bitmap takes the decor view's laid-out size, which the Config qualifiers set.
      Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      File png = new File(System.getProperty("launch.png", "target/launch.png"));
      // The path is made absolute first, so a bare file name still has a parent directory to
      // create.
      png.getAbsoluteFile().getParentFile().mkdirs();
      try (FileOutputStream out = new FileOutputStream(png)) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("Screenshot: " + png.getPath());
    } else {
      System.out.println("Screenshot skipped: run with -Drobolectric.graphicsMode=NATIVE");
    }
    BackendServer.stop();
  }

  private static void print(Activity activity) {
    System.out.println("Resumed activity: " + activity.getClass().getName());
    System.out.print(tree(activity.getWindow().getDecorView()));
  }

  private static String tree(View root) {
    StringBuilder out = new StringBuilder();
    dump(root, "", out);
    return out.toString();
  }

  private static void dump(View v, String indent, StringBuilder out) {
    // A hidden or gone view is skipped together with its whole subtree.
    if (v.getVisibility() != View.VISIBLE) return;
    out.append(indent).append(v.getClass().getSimpleName());
    if (v.getId() != View.NO_ID) {
      try {
        // getResourceEntryName throws for ids made in code; the line is then written without a
        // name.
        out.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
      } catch (RuntimeException ignored) {
        // an id without a resource name
      }
    }
    // Bounds print as left,top widthxheight relative to the parent, for example [0,63 720x1280].
    out.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
        .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
    if (v instanceof TextView) {
      out.append(" \"").append(((TextView) v).getText()).append('"');
    }
    out.append('\n');
    // Children are indented two more spaces than their parent, so the depth can be read from the
    // indent.
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        dump(g.getChildAt(i), indent + "  ", out);
      }
    }
  }
}
