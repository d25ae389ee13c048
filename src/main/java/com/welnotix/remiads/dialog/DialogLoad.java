/*
 * Shows a loading dialog built in code: a rounded translucent panel half the screen width holding
 * a caption and a spinner, all sized as fractions of the screen width. Each onShowDialog overload
 * stores its text for onCreate, updates the live TextView if it already exists, and shows the
 * dialog if it is not visible. onUpdateProgress replaces the caption with a percentage, but only
 * once the view exists. The back key does not dismiss it.
 */
package com.welnotix.remiads.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welnotix.remiads.R;

public class DialogLoad extends Dialog {

    private TextView tvTitle;
    private String textStr;

    private int textRes;

    public DialogLoad(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All sizes derive from the screen width in pixels. At 1080 px the panel is 540 px wide
        // with a 27 px corner radius, the text is 43.2 px and the spinner is 54 px square.
        int sx = getContext().getResources().getDisplayMetrics().widthPixels;

        LinearLayout ll1 = new LinearLayout(getContext());
        ll1.setGravity(Gravity.CENTER);

        LinearLayout ll2 = new LinearLayout(getContext());
        ll2.setOrientation(LinearLayout.VERTICAL);
        ll2.setGravity(Gravity.CENTER_HORIZONTAL);
        ll2.setBackground(bgLayout(Color.parseColor("#f1ffffff"), sx / 20));

        ll1.addView(ll2, (sx / 2), LinearLayout.LayoutParams.WRAP_CONTENT);
        setContentView(ll1);
        //=====================================
        tvTitle = new TextView(getContext());

        // Caption precedence: a stored resource id wins, then a stored string, then the default
        // loading text. A textRes of 0 means no id was given.
        if (textRes != 0)
            tvTitle.setText(textRes);
        else if (textStr != null)
            tvTitle.setText(textStr);
        else
            tvTitle.setText(R.string.ads_load);

        tvTitle.setTextColor(Color.parseColor("#454545"));

        // The weight-based Typeface.create overload needs API 28. Older versions fall back to the
        // plain normal style.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            tvTitle.setTypeface(Typeface.create(Typeface.SANS_SERIF, 400, false));
        else
            tvTitle.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));

        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, (sx * 4.0f) / 100);
        // At 1080 px this gives 60 px above the caption and 21 px below it.
        tvTitle.setPadding(0, sx / 18, 0, sx / 50); //(l,t,r,b)
        ll2.addView(tvTitle, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        ProgressBar progressBar = new ProgressBar(getContext());
        LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(sx / 20, sx / 20);
        // The bottom margin matches the caption's top padding, so the panel is inset evenly above
        // and below its content.
        lparams.setMargins(0, 0, 0, sx / 18);
        ll2.addView(progressBar, lparams);

    }

    //----------------------------------------------------------------------------------------------------------------------------------------
    public void onShowDialog(int resText) {
        // Stored so onCreate applies it if the view is not built yet; textRes stays set, so a later
        // string call is shadowed on recreation.
        this.textRes = resText;
        if (tvTitle != null) {
            tvTitle.setText(resText);
        }
        // A call while the dialog is visible only swaps the text and does not show it again.
        if (!isShowing()) {
            show();
        }
    }

    /**
     * textStr is used by onCreate only while textRes is still 0.
     */
    public void onShowDialog(String text) {
        this.textStr = text;
        if (tvTitle != null) {
            tvTitle.setText(text);
        }
        if (!isShowing()) {
            show();
        }
    }


    //----------------------------------------------------------------------------------------------------------------------------------------
    public void onUpdateProgress(int percent) {
        // The percentage is not stored, so a value sent before the first show is dropped. For
        // example, 42 becomes "42%".
        if (tvTitle != null) {
            tvTitle.setText(percent + "%");
        }
    }

    /**
     * The corner radius is half the given size: sx / 20 = 54 at 1080 px becomes 27.
     */
    private GradientDrawable bgLayout(int color, int cornerSize) {
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setCornerRadius(cornerSize / 2.0f);
        gd.setColor(color);
        return gd;
    }


}
