// Stand-in for the app's shared ad switch, kept with the ad stand-ins: there is no ad server here.
package unnamed;

public final class AdsSettings {

    private static final AdsSettings INSTANCE = new AdsSettings();

    private boolean enabled;

    private AdsSettings() {
    }

    public static AdsSettings getInstance() {
        return INSTANCE;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
