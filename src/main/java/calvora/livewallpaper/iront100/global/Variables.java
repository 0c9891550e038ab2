/*
 * Holds one mutable app-wide flag that starts false in every new process.
 */
package calvora.livewallpaper.iront100.global;

public abstract class Variables {
    public static boolean isEnableAdColony = false;
}
