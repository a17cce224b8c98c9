package com.nornezo.aifox.sync;

import android.accounts.AbstractAccountAuthenticator;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import account.AccountAuthenticator;

public class AuthenticationService extends Service {
    public AccountAuthenticator authenticator;

    @Override
    public IBinder onBind(Intent intent) {
        AbstractAccountAuthenticator abstractAccountAuthenticator = this.authenticator;
        if (abstractAccountAuthenticator != null) {
            return abstractAccountAuthenticator.getIBinder();
        }
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.authenticator = new AccountAuthenticator(this);
    }
}
