package com.nornezo.aifox.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.nornezo.aifox.R;
import app.util.StringDecoder;

import account.ActivityHelper;
import app.ui.LocaleHelper;

import launch.LaunchTask;
import launch.LaunchManager;

import event.EventHelper;

public class AwakenActivity extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        Context context = LocaleHelper.wrapContext(newBase);
        super.attachBaseContext(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.prepare(this);
        setContentView(R.layout.activity_splash);
        SeekBar seekBar = findViewById(R.id.mmb);
        seekBar.setVisibility(View.GONE);
        // Swallow all touches so the bar cannot be dragged
        seekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        EventHelper.send(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        LaunchManager.INSTANCE.run(this, new LaunchTask.Callback() {
            @Override
            public void onFinish() {
                finish();
                overridePendingTransition(0, 0);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        overridePendingTransition(0, 0);
    }
}
