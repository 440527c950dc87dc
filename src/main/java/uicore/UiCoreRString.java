/*
 * Exposes uikit's timer_days_short string id through the UI core's own class.
 */
package uicore;

/**
 * Holder of the string identifiers that the UI core reads, taken from the generated R.
 */
public final class UiCoreRString {
    private UiCoreRString() {}

    public static int timer_days_short = uikit.R.string.timer_days_short;
}
