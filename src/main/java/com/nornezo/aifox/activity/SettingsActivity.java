/*
 * Settings screen where the user can switch dark mode, share the app, rate it, open a policy page
 * or go back. onCreate inflates the layout, reads the stored dark-mode flag from ThemePreferences
 * into darkModeEnabled, and sets the switch image to match. It then attaches a click handler to
 * each row. The dark-mode handler sets the app-wide night mode through AppCompatDelegate and
 * stores the choice in ThemePreferences; the other handlers build intents and start them.
 */
package com.nornezo.aifox.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.nornezo.aifox.R;

import app.util.StringDecoder;
import v4.ThemePreferences;

public class SettingsActivity extends AppCompatActivity
{
    public ImageView darkModeButton;
    /**
     * Set from the stored theme flag in onCreate; onDarkModeClick chooses its branch from this
     * value.
     */
    public boolean darkModeEnabled = false;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        darkModeButton = findViewById(R.id.dark_mode_btn);
        ImageView backBtn = findViewById(R.id.back_arrow);
        RelativeLayout shareWithFriend = findViewById(R.id.share_with_friends);
        RelativeLayout rateContainer = findViewById(R.id.rate_container);
        final RelativeLayout policyContainer = findViewById(R.id.policy_container);

        // The stored flag sets both this field and the switch drawable, so the switch matches the
        // saved theme each time the screen is created.
        if(ThemePreferences.isDarkMode()) {
            darkModeEnabled = true;
            darkModeButton.setImageResource(R.drawable.switch_on);
        } else {
            darkModeEnabled = false;
            darkModeButton.setImageResource(R.drawable.switch_off);
        }

        darkModeButton.setOnClickListener(this::onDarkModeClick);

        shareWithFriend.setOnClickListener(this::onShareClick);
        rateContainer.setOnClickListener(this::onRateClick);
        policyContainer.setOnClickListener(this::onPolicyClick);
        backBtn.setOnClickListener(this::onBackClick);
    }

    /**
     * When darkModeEnabled is false, it sets the default night mode to YES, saves true and shows
     * switch_on; otherwise it sets NO, saves false and shows switch_off.
     */
    private void onDarkModeClick(View view) {
        if (!darkModeEnabled) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            ThemePreferences.setDarkMode(true);
            darkModeButton.setImageResource(R.drawable.switch_on);
            Log.wtf(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            ThemePreferences.setDarkMode(false);
            darkModeButton.setImageResource(R.drawable.switch_off);
            Log.wtf(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    private void onShareClick(View view) {
        shareApp();
    }

    private void onRateClick(View view) {
        rateApp();
    }

    private void onPolicyClick(View view) {
        openPolicyPage();
    }

    private void onBackClick(View view) {
        this.onBackPressed();
    }

    public void openPolicyPage() {
        // Builds an explicit intent for OpenWebActivity from the application context, then starts
        // it from this activity.
        Intent intent = new Intent(this.getApplicationContext(), OpenWebActivity.class);
        startActivity(intent);
    }

    public void rateApp() {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The data URI is a decoded prefix with this app's package name appended, so it refers to
        // this exact package.
        intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getPackageName()));
        startActivity(intent);
    }

    public void shareApp() {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setType(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The shared text is the share_msg resource, then a decoded string, then the package name.
        String shareBody = getString(R.string.share_msg) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPackageName();
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), shareBody);
        // A chooser titled with APD_SEND_TO lets the user pick which app receives the share
        // intent.
        startActivity(Intent.createChooser(intent, getResources().getText(R.string.APD_SEND_TO)));
    }
}
