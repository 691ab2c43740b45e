/*
 * Maps string names to int identifiers, held as public static final compile-time constants of a
 * final class. Callers read the fields directly and javac inlines the numbers into them, so edits
 * here need those callers recompiled. Values span 2131689612 to 2131689817 and are unique within
 * the class.
 */
package app.res;

public final class StringResources {
  /**
   * The smallest string value. The 27 abc_ fields run without a break from 2131689612 to
   * 2131689638.
   */
  public static final int abc_action_bar_home_description = 2131689612;

  public static final int abc_action_bar_up_description = 2131689613;

  public static final int abc_action_menu_overflow_description = 2131689614;

  public static final int abc_action_mode_done = 2131689615;

  public static final int abc_activity_chooser_view_see_all = 2131689616;

  public static final int abc_activitychooserview_choose_application = 2131689617;

  public static final int abc_capital_off = 2131689618;

  public static final int abc_capital_on = 2131689619;

  public static final int abc_menu_alt_shortcut_label = 2131689620;

  public static final int abc_menu_ctrl_shortcut_label = 2131689621;

  public static final int abc_menu_delete_shortcut_label = 2131689622;

  public static final int abc_menu_enter_shortcut_label = 2131689623;

  public static final int abc_menu_function_shortcut_label = 2131689624;

  public static final int abc_menu_meta_shortcut_label = 2131689625;

  public static final int abc_menu_shift_shortcut_label = 2131689626;

  public static final int abc_menu_space_shortcut_label = 2131689627;

  public static final int abc_menu_sym_shortcut_label = 2131689628;

  public static final int abc_prepend_shortcut_label = 2131689629;

  public static final int abc_search_hint = 2131689630;

  public static final int abc_searchview_description_clear = 2131689631;

  public static final int abc_searchview_description_query = 2131689632;

  public static final int abc_searchview_description_search = 2131689633;

  public static final int abc_searchview_description_submit = 2131689634;

  public static final int abc_searchview_description_voice = 2131689635;

  public static final int abc_shareactionprovider_share_with = 2131689636;

  public static final int abc_shareactionprovider_share_with_application = 2131689637;

  public static final int abc_toolbar_collapse_description = 2131689638;

  /**
   * A gap of 174, from 2131689638 to 2131689812, sets the last two fields apart from the
   * consecutive block above.
   */
  public static final int search_menu_title = 2131689812;

  /**
   * The largest string value, five above search_menu_title. All 29 string values are distinct.
   */
  public static final int status_bar_notification_info_overflow = 2131689817;
}
