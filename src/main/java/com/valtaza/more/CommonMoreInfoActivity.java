package com.valtaza.more;

/**
 * The shared "more" screen; its title bar's back (ListenerAdapter.onLeftClick) is onBackPressed.
 */
public class CommonMoreInfoActivity extends MoreInfoActivity {
}
