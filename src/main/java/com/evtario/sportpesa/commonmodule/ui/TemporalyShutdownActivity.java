package com.evtario.sportpesa.commonmodule.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evtario.sportpesa.common.R;

/**
 * Maintenance screen, shown when the backend reports that the service is temporarily shut down
 * (SystemShutdownException). It replaces the whole task, so back leaves the app.
 */
public class TemporalyShutdownActivity extends AppCompatActivity {

    public static Intent getIntentClearTask(Context context) {
        Intent intent = new Intent(context, TemporalyShutdownActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temporaly_shutdown);
    }
}
