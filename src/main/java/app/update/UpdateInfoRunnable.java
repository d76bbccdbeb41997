/*
 * A queued update task whose constructor picks one of two modes. The client constructor builds a
 * mode that sends a requestUpdateInfo call through the client's bound service. The queue
 * constructor builds a mode that wraps an inner task, records its completer in the queue and
 * starts the connection that will run it. Both modes share owner, argument and callback, whose
 * real types depend on kind, so execute casts them separately in each branch.
 */
package app.update;

import ads.client.Logger;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.measurement.U1_2;

import tasks.TaskCompleter;

import updateservice.UpdateRequestQueue;
import updateservice.UpdateServiceBinder;
import updateservice.UpdateTask;

public final class UpdateInfoRunnable extends UpdateTask {
    // 0: request update info from the service, otherwise: queue a task on the service connection
    public final int kind;
    public final Object owner;
    public final Object argument;
    public final TaskCompleter callback;

    /**
     * Sets kind 0. Here argument holds the package string, and callback is the completer that is
     * failed on a remote error.
     */
    public UpdateInfoRunnable(UpdateServiceClient updateServiceClient, TaskCompleter taskCompletionSource, String str, TaskCompleter callback) {
        super(taskCompletionSource);
        this.kind = 0;
        this.owner = updateServiceClient;
        this.argument = str;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        switch (kind) {
            case 0: {
                TaskCompleter taskCompletionSource = this.callback;
                UpdateServiceClient client = (UpdateServiceClient) this.owner;
                String updatePackage = (String) this.argument;
                try {
                    ((UpdateServiceBinder) client.connection.service).requestUpdateInfo(client.packageName, UpdateServiceClient.buildExtras(client, updatePackage), new AppUpdateCallbackStub(client, taskCompletionSource, updatePackage));
                } catch (RemoteException e) {
                    // The RemoteException is logged only when the PlayCore tag is loggable at
                    // level 6, but the completer receives it wrapped in a RuntimeException either
                    // way, so callers waiting on the task are not left pending.
                    Logger logger = UpdateServiceClient.logger;
                    Object[] args = {updatePackage};
                    if (Log.isLoggable("PlayCore", 6)) {
                        String tag = logger.tag;
                        Log.e("PlayCore", Logger.format(tag, "requestUpdateInfo(%s)", args), e);
                    }
                    taskCompletionSource.setException(new RuntimeException(e));
                }
                return;
            }
            default:
                // All queue bookkeeping runs under the queue lock, so updates to the pending list
                // and the connection count do not interleave with other holders of that lock.
                synchronized (((UpdateRequestQueue) this.owner).lock) {
                    UpdateRequestQueue updateRequestQueue = (UpdateRequestQueue) this.owner;
                    updateRequestQueue.pendingCallbacks.add((TaskCompleter) this.callback);
                    ((TaskCompleter) this.callback).task.addListener(new U1_2(updateRequestQueue, (TaskCompleter) this.callback, 27, false));
                    // getAndIncrement returns the old count: the first call sees 0 and logs
                    // nothing, and a second call sees 1 and logs that the service is already
                    // connected. connectAndRun runs in both cases.
                    if (((UpdateRequestQueue) this.owner).connectionCount.getAndIncrement() > 0) {
                        ((UpdateRequestQueue) this.owner).logger.debug("Already connected to the service.");
                    }
                    UpdateRequestQueue.connectAndRun((UpdateRequestQueue) this.owner, (UpdateTask) this.argument);
                }
                return;
        }
    }

    /**
     * Sets kind 1. Here argument is the inner task to run once connected, and
     * taskCompletionSource2 is the completer tracked in pendingCallbacks.
     */
    public UpdateInfoRunnable(UpdateRequestQueue updateRequestQueue, TaskCompleter taskCompletionSource, TaskCompleter taskCompletionSource2, UpdateInfoRunnable updateInfoRunnable) {
        super(taskCompletionSource);
        this.kind = 1;
        this.owner = updateRequestQueue;
        this.callback = taskCompletionSource2;
        this.argument = updateInfoRunnable;
    }
}
