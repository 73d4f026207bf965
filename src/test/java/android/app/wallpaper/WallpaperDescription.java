// Robolectric's wallpaper shadow names this class, which SDK 35 lacks.
package android.app.wallpaper;

/**
 * An empty body is enough, since only the class name must resolve.
 */
public class WallpaperDescription {
}
