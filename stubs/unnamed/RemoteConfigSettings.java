// Stand-in for the remote config settings: there is no config server here to apply them to.
package unnamed;

public final class RemoteConfigSettings {

    private RemoteConfigSettings() {
    }

    public static final class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public RemoteConfigSettings build() {
            return new RemoteConfigSettings();
        }
    }
}
