/*
 * Builds in code an immersive full-screen prompt with two choices, a premium button and a
 * watch-video button. Each button cancels the dialog and then calls the matching DialogAdsResult
 * method. The constructor hides the status and navigation bars and installs a listener that hides
 * them again whenever the system brings them back. onCreate lays out a rounded panel 72% of the
 * screen width holding a title, a description and the two buttons, with every size a fraction of
 * the screen width. Unlike the other dialogs here it stays cancelable, so the back key closes it
 * without calling either method.
 */
package com.welnotix.remiads.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnotix.remiads.R;
import com.welnotix.remiads.itf.DialogAdsResult;

public class DialogLoadVideoAds extends Dialog {

    private final DialogAdsResult dialogResult;

    public DialogLoadVideoAds(Context context, DialogAdsResult dialogResult) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The immersive-sticky flag set hides both system bars; a swipe shows them only briefly
        // over the content.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> {
            // A cleared fullscreen bit means the bars have come back, so the same flag set is
            // applied again to hide them.
            if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        });
        this.dialogResult = dialogResult;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // At 1080 px the panel is 777 px wide (1080 * 72 / 100 = 777.6, truncated), pad is 43,
        // each button is 140 px tall and the icon is 64 px square.
        int sx = getContext().getResources().getDisplayMetrics().widthPixels;

        LinearLayout ll1 = new LinearLayout(getContext());
        ll1.setGravity(Gravity.CENTER);

        LinearLayout ll2 = new LinearLayout(getContext());
        ll2.setOrientation(LinearLayout.VERTICAL);
        ll2.setGravity(Gravity.CENTER_HORIZONTAL);

        ll1.addView(ll2, (sx * 72 / 100), LinearLayout.LayoutParams.WRAP_CONTENT);
        setContentView(ll1);
        // One spacing unit for all margins and padding below, so the whole layout scales with the
        // screen width.
        int pad = sx / 25;
        //------------------------------------
        ll2.setBackground(bgLayout(getContext(), Color.parseColor("#eaffffff")));
        //------------------------------------
        TextView tv_title = new TextView(getContext());
        tv_title.setTextColor(Color.BLACK);
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (sx * 4.3f) / 100);
        tv_title.setTypeface(tv_title.getTypeface(), Typeface.BOLD);
        tv_title.setText(R.string.title_ads_video);
        // The title is kept to one line.
        tv_title.setSingleLine();
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // A bottom margin of pad / 6 (7 px at pad 43) keeps the title close to the description.
        llp.setMargins(pad, pad, pad, pad / 6); //(l,t,r,b)
        ll2.addView(tv_title, llp);
        //------------------------------------
        TextView tv_ct = new TextView(getContext());
        tv_ct.setTextColor(Color.BLACK);
        tv_ct.setTextSize(TypedValue.COMPLEX_UNIT_PX, (sx * 3.3f) / 100);
        tv_ct.setGravity(Gravity.CENTER_HORIZONTAL);
        tv_ct.setText(R.string.content_ads_video);
        LinearLayout.LayoutParams llp1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // At pad 43 the description gets 28 px above and 64 px below, which separates it from the
        // buttons.
        llp1.setMargins(pad, pad * 2 / 3, pad, pad * 3 / 2); //(l,t,r,b)
        ll2.addView(tv_ct, llp1);
        //------------------------------------
        int tv_h = sx * 13 / 100;

        TextView tv_pro = new TextView(getContext());
        tv_pro.setBackgroundResource(R.drawable.bg_tv_pro);
        tv_pro.setTextColor(Color.WHITE);
        // The title's typeface is reused, so the button labels match the title's bold style.
        tv_pro.setTypeface(tv_title.getTypeface(), Typeface.BOLD);
        tv_pro.setTextSize(TypedValue.COMPLEX_UNIT_PX, (sx * 4.3f) / 100);
        tv_pro.setText(R.string.premium);
        tv_pro.setGravity(Gravity.CENTER);
        tv_pro.setOnClickListener(v -> {
            // The dialog is cancelled before the callback, so it is already closed when onPremium
            // runs.
            cancel();
            dialogResult.onPremium();
        });
        LinearLayout.LayoutParams llp3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, tv_h);
        llp3.setMargins(pad, pad / 2, pad, pad); //(l,t,r,b)
        ll2.addView(tv_pro, llp3);
        //------------------------------------
        int iconSize = sx * 6 / 100;

        // The watch button is a horizontal row holding an icon and a label, so the click listener
        // is set on the row itself.
        LinearLayout ll3 = new LinearLayout(getContext());
        ll3.setOrientation(LinearLayout.HORIZONTAL);
        ll3.setGravity(Gravity.CENTER);
        ll3.setPadding(pad, 0, pad, 0);
        ll3.setBackgroundResource(R.drawable.bg_tv_watch);
        LinearLayout.LayoutParams llp4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, tv_h);
        llp4.setMargins(pad, 0, pad, pad); //(l,t,r,b)
        ll2.addView(ll3, llp4);

        ImageView imgVideo = new ImageView(getContext());
        imgVideo.setImageResource(R.drawable.ic_video_ads);
        ll3.addView(imgVideo, iconSize, iconSize);

        TextView tv_watch = new TextView(getContext());
        tv_watch.setText(R.string.watch_video);
        tv_watch.setTypeface(tv_title.getTypeface(), Typeface.BOLD);
        tv_watch.setTextColor(Color.WHITE);
        tv_watch.setTextSize(TypedValue.COMPLEX_UNIT_PX, (sx * 4.4f) / 100);
        tv_watch.setPadding(pad / 2, 0, 0, 0);
        ll3.addView(tv_watch, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        ll3.setOnClickListener(v -> {
            // Same order as the premium button: close first, then hand off to onPlayVideo.
            cancel();
            dialogResult.onPlayVideo();
        });

        //------------------------------------
    }

    //----------------------------------------------------------------------------------------------------------------------------------------
    private GradientDrawable bgLayout(Context context, int color) {
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        int sx = context.getResources().getDisplayMetrics().widthPixels;
        // sx * 4 / 80 equals sx / 20, giving a 54 px radius at 1080 px.
        gd.setCornerRadius((sx * 4.0f) / 80);
        gd.setColor(color);
        return gd;
    }

}
