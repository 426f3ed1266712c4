/* Stand-in for AndroidAutoSize's AutoSizeConfig (me.jessyan.autosize): holds the screen-adaptation
 * settings. The stand-in adapts nothing: screens keep the device's own density, so whether the
 * system font scale is excluded is only kept. */
package me.jessyan.autosize;

public final class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private boolean excludeFontScale;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setExcludeFontScale(boolean exclude) {
        excludeFontScale = exclude;
        return this;
    }

    public boolean isExcludeFontScale() {
        return excludeFontScale;
    }
}
