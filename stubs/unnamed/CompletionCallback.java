// Stand-in for the remote config completion listener: there is no config server here.
package unnamed;

public interface CompletionCallback<T> {

    void onComplete(ResultTask<T> task);
}
