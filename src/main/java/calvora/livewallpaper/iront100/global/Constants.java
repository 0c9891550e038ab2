/*
 * Keeps the app's fixed values in one place: compile-time feature flags, ad network identifiers,
 * outbound web and store links, and the SharedPreferences keys that PreferenceManager and Utils
 * read and write. Nothing here is computed at run time; every field is a static final constant
 * that other classes read directly.
 */
package calvora.livewallpaper.iront100.global;

public abstract class Constants {

    /**
     * These booleans are compile-time constants, so Java copies their values into every class that
     * reads them; changing one means those classes must be recompiled too.
     */
    public static final boolean VLW = false;
    public static final boolean VR = false;
    public static final boolean showFPS = false;
    /**
     * Ad network account and zone identifiers, kept as plain strings with no format check here.
     */
    public static final String AD_COLONY_APP_ID = "YOUR_ADCOLONY_APP_ID";
    public static final String ZONE_ID = "YOUR_ADCOLONY_ZONE_ID";
    public static final String START_APP_APPID = "YOUR_STARTAPP_APP_ID";
    public static final String START_APP_ACCOUNT_ID = "YOUR_STARTAPP_ACCOUNT_ID";

    public static final String VK = "https://vk.com/example_page";
    public static final String FACEBOOK = "https://plus.google.com/u/1/communities/000000000000000000000";
    public static final String TWITTER = "https://twitter.com/example_developer";
    public static final String YOU_TUBE = "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID";
    public static final String GOOGLE_PLUS = "https://plus.google.com/u/1/+ExampleDeveloper/posts";

    /**
     * Several link fields in this class hold identical targets, for example MORE_LINK and
     * MORE_SETTINGS, so editing one leaves its twins unchanged.
     */
    public static final String MORE_LINK = "https://play.google.com/store/apps/developer?id=Happy+Friday";
    public static final String TOP_NEW_DOLPHIN = "https://play.google.com/store/apps/details?id=calvora.livewallpaper.zombiehand";
    public static final String TOP_NEW_ISLAND = "https://play.google.com/store/apps/details?id=calvora.livewallpaper.dino";
    public static final String TOP_NEW_DOG_SMILE = "https://play.google.com/store/apps/details?id=calvora.livewallpaper.iront100";

    public static final String MORE_SETTINGS = "https://play.google.com/store/apps/developer?id=Happy+Friday";

    public static final String DOLPHIN = "https://play.google.com/store/apps/details?id=calvora.livewallpaper.zombiehand";
    public static final String EDEN = "https://play.google.com/store/apps/details?id=calvora.livewallpaper.dino";
    public static final String TURTLE = "https://play.google.com/store/apps/details?id=calvora.livewallpaper.iront100";
    public static final String SKULL = "https://play.google.com/store/apps/details?id=calvora.livewallpaper.engine";
    public static final String EARTH_CLOUDS = "https://play.google.com/store/apps/details?id=calvora.livewallpaper.puppylicksscreen";
    public static final String INK_IN_WATER = "https://play.google.com/store/apps/details?id=calvora.livewallpaper.dancingmonkey";
    public static final String DOG_UNDERWATER = "https://play.google.com/store/apps/details?id=calvora.livewallpaper.halloween";

    /**
     * Keys in the per-package SharedPreferences file; renaming a value orphans what existing
     * installs already saved, and reads then fall back to their defaults.
     */
    public static final String SETTINGS_KEY_VIDEO_FPS = "settings_key_video_fps";
    public static final String SETTINGS_KEY_SPAN_VIDEO = "settings_key_video_span";
    public static final String SETTINGS_KEY_OPEN_2_TAB = "settings_key_video_open_double_tab";
    /**
     * Key for the last-launch time that Utils.runApp writes and Utils.isAboveTwoDay reads.
     */
    public static final String RUN_APP_KEY = "run_app_key";
    /**
     * PreferenceManager reads a missing entry under this key as true and writes false through
     * saveInstallShortCut.
     */
    public static final String INSTALL_SHORT_CUT = "install_short_cut";

    /**
     * More store links; some repeat targets already held by fields above.
     */
    public static final String POPULAR_DINOTREX = "https://play.google.com/store/apps/details?id=calvora.livewallpaper.speedometer";
    public static final String RECOMMENDED_ROBOT_SKULL = "https://play.google.com/store/apps/details?id=calvora.livewallpaper.engine";
    public static final String POPULAR_ENGINE = "https://play.google.com/store/apps/details?id=calvora.livewallpaper.puppylicksscreen";
    public static final String POPULAR_TRANSFORMER = "https://play.google.com/store/apps/details?id=calvora.livewallpaper.iront100";
    public static final String RECOMMENDED_FISH = "https://play.google.com/store/apps/details?id=calvora.livewallpaper.dancingmonkey";
    public static final String RECOMMENDED_PARADISE_ISLAND = "https://play.google.com/store/apps/details?id=calvora.livewallpaper.amgengines";
}
