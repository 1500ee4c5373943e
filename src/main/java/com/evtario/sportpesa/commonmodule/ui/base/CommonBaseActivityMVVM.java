package com.evtario.sportpesa.commonmodule.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;

/**
 * Base of the MVVM activities: creates the screen's view model before the screen sets its layout;
 * the screen then looks up its toolbar, parent layout and progress wheel.
 */
public abstract class CommonBaseActivityMVVM<VM extends BaseViewModel> extends AppCompatActivity {

    public VM viewModel;
    public Toolbar toolbar;
    public ConstraintLayout parentLayout;
    public ProgressWheel progressWheel;

    public abstract BaseViewModel createViewModel();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = (VM) createViewModel();
    }
}
