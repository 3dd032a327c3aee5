// Compile stand-in for a merged internal Runnable of Play Core's app-update service client
// (com.google.android.play:app-update, obfuscated), as ClickHandler case 15 (the library's completeUpdate
// copied into the app) creates it: kind 1 completes the update (through the real AppUpdateManager's public
// completeUpdate, its result passed to the task source), kind 2 is the connect step that runs the given step.
package updates;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class UpdateTask implements Runnable {
    private final Object target;
    private final TaskCompletionSource source;
    private final Object argument;
    private final int kind;

    public UpdateTask(Object target, TaskCompletionSource source, TaskCompletionSource sameSource, Object argument, int kind) {
        this.target = target;
        this.source = source;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((Runnable) argument).run();
            return;
        }
        ((InstallService) target).manager.completeUpdate().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                source.trySetResult(task.getResult());
            } else if (task.getException() != null) {
                source.trySetException(task.getException());
            }
        });
    }
}
