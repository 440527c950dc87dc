/*
 * Groups integer identifiers as public static fields that callers read through the class name
 * without an instance; the class has no behaviour and no methods besides a hidden constructor.
 */
package ui.appcompat;

public final class AppCompatStrings {
    /**
     * The private constructor, together with the final modifier, leaves no way to create or
     * subclass the class, so the fields are reached only statically.
     */
    private AppCompatStrings() {}

    /**
     * The 27 identifiers from here through the toolbar collapse entry run consecutively, each one
     * greater than the one before, from 2131951633 to 2131951659.
     */
    public static int abc_action_bar_home_description = 2131951633;
    public static int abc_action_bar_up_description = 2131951634;
    public static int abc_action_menu_overflow_description = 2131951635;
    public static int abc_action_mode_done = 2131951636;
    public static int abc_activity_chooser_view_see_all = 2131951637;
    public static int abc_activitychooserview_choose_application = 2131951638;
    public static int abc_capital_off = 2131951639;
    public static int abc_capital_on = 2131951640;
    public static int abc_menu_alt_shortcut_label = 2131951641;
    public static int abc_menu_ctrl_shortcut_label = 2131951642;
    public static int abc_menu_delete_shortcut_label = 2131951643;
    public static int abc_menu_enter_shortcut_label = 2131951644;
    public static int abc_menu_function_shortcut_label = 2131951645;
    public static int abc_menu_meta_shortcut_label = 2131951646;
    public static int abc_menu_shift_shortcut_label = 2131951647;
    public static int abc_menu_space_shortcut_label = 2131951648;
    public static int abc_menu_sym_shortcut_label = 2131951649;
    public static int abc_prepend_shortcut_label = 2131951650;
    public static int abc_search_hint = 2131951651;
    public static int abc_searchview_description_clear = 2131951652;
    public static int abc_searchview_description_query = 2131951653;
    public static int abc_searchview_description_search = 2131951654;
    public static int abc_searchview_description_submit = 2131951655;
    public static int abc_searchview_description_voice = 2131951656;
    public static int abc_shareactionprovider_share_with = 2131951657;
    public static int abc_shareactionprovider_share_with_application = 2131951658;
    public static int abc_toolbar_collapse_description = 2131951659;
    /**
     * This value stands apart from the consecutive run above and lies well past its last entry of
     * 2131951659.
     */
    public static int search_menu_title = 2131955035;
}
