/*
 * Shows the screen that ends registration. It builds its view tree by hand and reads the username
 * and flag that createIntent put on the intent. It then posts a delayed task with the confetti
 * colours and wires click listeners and a back-press callback that receive this activity.
 * completeStartPlaying logs an analytics step, optionally stores the username, and broadcasts a
 * start-playing action restricted to the app's own package. The playingStarted field makes that
 * method act only once per activity instance.
 */
package com.evtario.sportpesa.authmodule.ui.startplaying;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.w_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.g0_2;

import b6.ViewUtils;

import authres.ResourceArrays;
import authres.ResourceIds;
import authres.ResourceLayouts;

import broadcast.BroadcastActions;

import clicks.StartPlayingClickListener;

import com.evtario.sportpesa.commonmodule.data.preferences.BasePreferences;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivityMVVM;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;

import commonres.CommonResourceIds;

import factories.ViewModelFactory;

import nl.dionsegijn.konfetti.KonfettiView;

import particles.ParticleSystemUpdateCallback;

import tasks.DelayedRunnable;

import device.DeviceInfo;

import androidx.lifecycle.ViewModelProvider;

public class StartPlayingActivity extends CommonBaseActivityMVVM<StartPlayingViewModel> {

    public static final int DEFAULT_VALUE = 0;
    public String username;
    /**
     * Decides in completeStartPlaying whether the username is saved and forwarded; it stays false
     * when the extra is absent.
     */
    public boolean hasUsername;

    public w_2 binding;
    /**
     * Set after the first broadcast and never reset, so completeStartPlaying runs its body at most
     * once per instance.
     */
    public boolean playingStarted;

    @Override
    public final BaseViewModel createViewModel() {
        // The provider keeps the view model in this activity's ViewModelStore, so the same
        // instance is returned across configuration changes.
        ViewModelFactory viewModelFactory =
                new ViewModelFactory(this, 0);
        return (StartPlayingViewModel) new ViewModelProvider(this, viewModelFactory)
                .get(StartPlayingViewModel.class);
    }

    /**
     * The keys "kusername" and "any_bool" must match those read in onCreate, and "kusername" is
     * also reused on the broadcast.
     */
    public static Intent createIntent(Context context, String username, boolean hasUsername){
        Intent intent = new Intent(context, StartPlayingActivity.class);
        intent.putExtra("kusername", username);
        intent.putExtra("any_bool", hasUsername);

        return intent;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(
        ResourceLayouts.activity_start_playing, null, false);

        // Views are bound by hand; a missing one fails with its resource name
        int viewId = ResourceIds.btn_start_playing;
        Button startPlayingButton = (Button) ViewUtils.findChildViewById(root, viewId);
        if (startPlayingButton != null) {
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            viewId = ResourceIds.tv_description;
            TextView descriptionView = (TextView) ViewUtils.findChildViewById(root, viewId);
            if (descriptionView != null) {
                viewId = ResourceIds.tv_thank_you_for_completing;
                TextView thankYouView = (TextView) ViewUtils.findChildViewById(root, viewId);
                if (thankYouView != null) {
                    viewId = ResourceIds.v_confetti;
                    KonfettiView confettiView = (KonfettiView) ViewUtils.findChildViewById(root, viewId);
                    if (confettiView != null) {
                        binding = new w_2(rootLayout, startPlayingButton, rootLayout, descriptionView, thankYouView, confettiView, 4);
                        // setContentView must run before the toolbar, parent layout and progress
                        // wheel lookups below, because findViewById searches the content just set.
                        setContentView(binding.i());

                        toolbar = (Toolbar) findViewById(CommonResourceIds.toolbar);
                        parentLayout = (ConstraintLayout) findViewById(CommonResourceIds.fl_parent);
                        progressWheel = (ProgressWheel) findViewById(CommonResourceIds.progressBar);

                        Intent intent = getIntent();
                        // Both extras are optional: without them username stays null and
                        // hasUsername stays false.
                        if (intent != null && intent.hasExtra("kusername"))
                            username = intent.getStringExtra("kusername");

                        if (intent != null && intent.hasExtra("any_bool"))
                            hasUsername = intent.getBooleanExtra("any_bool", false);

                        // Registered with this activity as lifecycle owner, so the callback is
                        // removed when the activity is destroyed.
                        getOnBackPressedDispatcher().addCallback(this, new g0_2(this, true, 4));
                        int[] confettiColors =
                                getResources().getIntArray(ResourceArrays.rega_success_confetti_colors);

                        ((KonfettiView) binding.g).setOnParticleSystemUpdateListener(new ParticleSystemUpdateCallback(this, 4));

                        // Runs the task about 50 ms later on the looper of the calling thread,
                        // which is the main thread in onCreate. The task receives the colour array
                        // read above.
                        new Handler().postDelayed(
                                new DelayedRunnable(this, confettiColors, 8), 50L);

                        ((Button) binding.c).setOnClickListener(new StartPlayingClickListener(this, 0));
                        ((ConstraintLayout) binding.d).setOnClickListener(new StartPlayingClickListener(this, 1));
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup failed. viewId still holds that view's ID, so if
        // tv_description is missing, the message names it rather than btn_start_playing.
        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void completeStartPlaying(){
        if (!playingStarted) {
            String value = "";

            // Five-step flows, in either variant, are checked first and give "step5_startplaying".
            // Otherwise an eight-step flow gives "step8_startplaying". If both flags are true,
            // step5 wins. If none matches, the event is logged with value unchanged from its
            // initial assignment.
            if (!DeviceInfo.hasFiveStepRegistration() && !DeviceInfo.hasAlternateFiveStepRegistration()) {
                if (DeviceInfo.hasEightStepRegistration()) value = "step8_startplaying";
            } else value = "step5_startplaying";

            ((StartPlayingViewModel) viewModel).analytics.logEvent(value);

            Intent intent = new Intent();
            intent.setAction(BroadcastActions.START_PLAYING_ACTION);
            // Restricting the intent to this package limits delivery to receivers inside the app.
            intent.setPackage(getPackageName());
            // Only when a flagged username was passed are the username saved and the registration
            // and auth values overwritten. The username then also travels on the broadcast under
            // the same key createIntent uses.
            if (hasUsername) {
                StartPlayingViewModel model = (StartPlayingViewModel) viewModel;
                ((BasePreferences) model.preferences).saveUsername(username);
                ((BasePreferences) model.preferences).saveRegistrationValue("");
                model.userSession.saveAuthValue("");
                intent.putExtra("kusername", username);
            }
            sendBroadcast(intent);
            // Set only after sending, so a second call returns without logging or broadcasting.
            playingStarted = true;
        }
    }
}
