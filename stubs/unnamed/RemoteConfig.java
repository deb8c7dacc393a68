// Stand-in for the remote config service: there is no config server here. A fetch completes
// having fetched nothing, so every value reads as its default ("" and false).
package unnamed;

public final class RemoteConfig {

    private static RemoteConfig instance;

    private RemoteConfig() {
    }

    public static synchronized RemoteConfig getInstance() {
        if (instance == null) {
            instance = new RemoteConfig();
        }
        return instance;
    }

    public void setConfigSettings(RemoteConfigSettings settings) {
    }

    public ResultTask<Boolean> fetchAndActivate() {
        return new ResultTask<>();
    }

    public String getString(String key) {
        return "";
    }

    public boolean getBoolean(String key) {
        return false;
    }
}
