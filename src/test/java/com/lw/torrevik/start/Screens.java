package com.lw.torrevik.start;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Screenshot + visible texts of an activity (needs @GraphicsMode(NATIVE) for real pixels). */
public final class Screens {
    private Screens() {}

    public static File shot(Activity a, String name) throws IOException {
        View decor = a.getWindow().getDecorView();
        if (decor.getWidth() == 0 || decor.getHeight() == 0) {
            int w = a.getResources().getDisplayMetrics().widthPixels, h = a.getResources().getDisplayMetrics().heightPixels;
            decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, w, h);
        }
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        decor.draw(canvas);
        // the popups and dialogs shown over it, where they stand on the screen
        for (View w : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (w == decor || !w.isShown() || AppRun.activityOf(w) != a) continue;
            int[] at = new int[2];
            w.getLocationOnScreen(at);
            // Robolectric leaves a window at 0,0: place it by its gravity and offsets, dimming behind, as the phone does
            WindowManager.LayoutParams lp = w.getLayoutParams() instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) w.getLayoutParams() : null;
            if (lp != null && at[0] == 0 && at[1] == 0) {
                Rect frame = new Rect();
                Gravity.apply(lp.gravity == 0 ? Gravity.CENTER : lp.gravity, w.getWidth(), w.getHeight(), new Rect(0, 0, bmp.getWidth(), bmp.getHeight()), lp.x, lp.y, frame);
                at[0] = frame.left;
                at[1] = frame.top;
            }
            if (lp != null && (lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
            canvas.save();
            canvas.translate(at[0], at[1]);
            w.draw(canvas);
            canvas.restore();
        }
        File dir = new File(System.getProperty("shot.dir", "target/screenshots"));
        dir.mkdirs();
        // a nested view's name (outer/inner) makes a flat file name
        File f = new File(dir, name.replace('/', '_') + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) { bmp.compress(Bitmap.CompressFormat.PNG, 100, out); }
        return f;
    }

    public static List<String> visibleTexts(Activity a) {
        List<String> out = new ArrayList<>();
        if (a.getTitle() != null) out.add("[title] " + a.getTitle());
        collect(a.getWindow().getDecorView(), out);
        return out;
    }

    static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.add("[" + v.getClass().getSimpleName() + "] " + t);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
