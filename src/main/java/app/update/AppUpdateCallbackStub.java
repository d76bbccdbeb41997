/*
 * Callback object handed to the update service's requestUpdateInfo call, carrying the requesting
 * client, a logger tagged "OnRequestInstallCallback" and the TaskCompleter whose task the caller
 * waits on.
 */
package app.update;

import ads.client.Logger;

import com.google.android.gms.internal.play_billing.e_2;

import tasks.TaskCompleter;

public final class AppUpdateCallbackStub extends e_2 {

    public final UpdateServiceClient owner;

    public final UpdateServiceClient client;

    public final Logger logger;

    public final TaskCompleter callback;

    public AppUpdateCallbackStub(UpdateServiceClient updateServiceClient, TaskCompleter taskCompletionSource, String str) {
        super(1);
        this.owner = updateServiceClient;
        Logger logger = new Logger("OnRequestInstallCallback", 2);
        this.client = updateServiceClient;
        // Registers this object under the update-service callback descriptor string before it is
        // passed across the binder call.
        attachInterface(this, "com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
        this.logger = logger;
        this.callback = taskCompletionSource;
    }
}
