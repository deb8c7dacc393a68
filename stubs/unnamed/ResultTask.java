// Stand-in for the remote config task: there is no config server here. The task is already
// complete; a listener added to it runs on the main thread after the current message, so it never
// runs inside the caller's onCreate.
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class ResultTask<T> {

    public ResultTask<T> addOnCompleteListener(Activity activity, final CompletionCallback<T> listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(ResultTask.this);
            }
        });
        return this;
    }
}
