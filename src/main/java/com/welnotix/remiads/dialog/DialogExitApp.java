/*
 * Shows an exit confirmation dialog that contains a medium-rectangle banner ad, and reports the
 * user's choice through ExitResult. The owner calls showDialog, which shows the window and then
 * plays the entry animation on the dialog container. Both buttons go through hideDialog, which
 * plays the exit animation and only after it ends cancels the dialog and, for the exit button,
 * calls onExit. The owner calls onDestroy to release the ad view.
 */
package com.welnotix.remiads.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.welnotix.remiads.R;

public class DialogExitApp extends Dialog {

    /**
     * Supplied by the owner; it is called only after the exit button's hide animation has
     * finished.
     */
    private final ExitResult exitResult;
    private AdView adView;
    private LinearLayout llDialog;

    //---------------------------------------------------------------------------------------------------------------------------------
    public DialogExitApp(Context context, ExitResult exitResult) {
        super(context, R.style.ThemeDialogLight);
        this.exitResult = exitResult;
        // The no-title feature must be requested before any content is set, so it is done here
        // rather than in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            // A transparent window background lets only the layout's own shape show around the
            // dialog.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The back key does not dismiss the dialog, so the only way out is one of the two buttons.
        setCancelable(false);
    }

    //---------------------------------------------------------------------------------------------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exit_app);

        llDialog = findViewById(R.id.ll_dialog);

        // Both listeners pass the clicked view's id, which hideDialog uses to tell exit from
        // cancel.
        findViewById(R.id.tv_cancel).setOnClickListener(view -> hideDialog(view.getId()));
        findViewById(R.id.tv_exit).setOnClickListener(view -> hideDialog(view.getId()));

        LinearLayout llAds = findViewById(R.id.ll_ads);

        // A new AdView is built each time onCreate runs and kept in adView so onDestroy can
        // release it.
        adView = new AdView(getContext());
        llAds.addView(adView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        // The same ad unit as the app's other ad slots; it is set before the ad loads.
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading starts as soon as the content is built, which happens on the first show.
        adView.loadAd(adRequest);

    }


    //---------------------------------------------------------------------------------------------------------------------------------
    public void showDialog() {
        // On the first call show() runs onCreate, so llDialog is assigned before the animation
        // below uses it.
        show();
        //animation
        llDialog.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.show_dialog));
    }

    //---------------------------------------------------------------------------------------------------------------------------------
    public void hideDialog(int id) {
        // Uses llDialog, so onCreate must already have run, meaning the dialog has been shown
        // once.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.hide_dialog);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The dialog is cancelled before the callback, so it is already gone when onExit
                // runs; a cancel tap ends here.
                cancel();
                if (id == R.id.tv_exit)
                    exitResult.onExit();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        llDialog.startAnimation(animation);
    }

    /**
     * Implemented by the owner to react when the user confirms the exit.
     */
    public interface ExitResult {
        void onExit();
    }

    //---------------------------------------------------------------------------------------------------------------------------------
    public void onDestroy() {
        // Releases the ad; adView is only set once onCreate has run.
        adView.destroy();
    }
    //---------------------------------------------------------------------------------------------------------------------------------
}
