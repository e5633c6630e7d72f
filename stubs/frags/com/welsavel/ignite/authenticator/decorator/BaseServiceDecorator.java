// Stand-in for the Ignite authenticator's service decorator base (not served here): the members its decorators override.
package com.welsavel.ignite.authenticator.decorator;

public abstract class BaseServiceDecorator {
    protected BaseServiceDecorator(DecoratorContext decoratorContext, com.fyber.inneractive.sdk.ignite.IgniteServiceBridge igniteServiceBridge) {}
    protected BaseServiceDecorator(DecoratorDelegate delegate, com.welsavel.ignite.authenticator.listeners.api.AuthenticationServiceListener listener) {}
    public abstract boolean isCredentialsValid();
    public abstract android.content.Context getContext();
    public abstract com.welsavel.ignite.cl.aidl.IIgniteServiceAPI getServiceApi();
    public abstract boolean isAuthenticating();
    public abstract boolean isTokenValid();
    public abstract void setUsername(String username);
    public abstract void setPassword(String password);
    public abstract void release();
    public abstract void onAuthTokenReceived(String authToken);
    public abstract void disconnect();
    public abstract boolean isServiceBound();
    public abstract void onServiceBound(android.content.ComponentName name, android.os.IBinder binder);
    public abstract void onServiceConnected(android.content.ComponentName name, android.os.IBinder service);
    public abstract void onServiceDisconnected(android.content.ComponentName name);
    public abstract void onCredentialsRequestSuccess(String newUserName, String newSecret);
    public abstract void onCredentialsRequestFailed(String reason);
}
