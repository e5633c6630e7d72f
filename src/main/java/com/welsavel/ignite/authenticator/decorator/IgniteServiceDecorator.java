/*
 * Stub authenticator decorator: both constructors pass their arguments straight to
 * BaseServiceDecorator, and the overrides keep no state, so calls in any order give the same
 * answers.
 */
package com.welsavel.ignite.authenticator.decorator;

import android.content.ComponentName;
import android.content.Context;
import android.os.IBinder;

import com.welsavel.ignite.authenticator.listeners.api.AuthenticationServiceListener;
import com.welsavel.ignite.cl.aidl.IIgniteServiceAPI;
import com.fyber.inneractive.sdk.ignite.IgniteServiceBridge;

// Decorator that does nothing: every action is ignored and every query answers false or null.
public final class IgniteServiceDecorator extends BaseServiceDecorator {

    /**
     * Hands the context and bridge to the base class; nothing is stored here.
     */
    public IgniteServiceDecorator(DecoratorContext decoratorContext, IgniteServiceBridge igniteServiceBridge) {
        super(decoratorContext, igniteServiceBridge);
    }

    @Override
    public boolean isCredentialsValid() {
        return false;
    }

    @Override
    public Context getContext() {
        // Returns null, so a caller that uses the result needs a null check.
        return null;
    }

    @Override
    public IIgniteServiceAPI getServiceApi() {
        return null;
    }

    @Override
    public boolean isAuthenticating() {
        return false;
    }

    @Override
    public boolean isTokenValid() {
        return false;
    }

    @Override
    public void setUsername(String username) {

    }

    @Override
    public void setPassword(String password) {

    }

    @Override
    public void release() {

    }

    @Override
    public void onAuthTokenReceived(String authToken) {

    }

    @Override
    public void disconnect() {

    }

    @Override
    public boolean isServiceBound() {
        return false;
    }

    @Override
    public void onServiceBound(ComponentName name, IBinder binder) {

    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {

    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }

    @Override
    public void onCredentialsRequestSuccess(String newUserName, String newSecret) {

    }

    @Override
    public void onCredentialsRequestFailed(String reason) {

    }

    /**
     * The listener is only handed to the base class along with the delegate.
     */
    public IgniteServiceDecorator(DecoratorDelegate delegate, AuthenticationServiceListener listener) {
        super(delegate, listener);
    }
}
