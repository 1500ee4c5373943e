package com.evtario.sportpesa.common.ui;

import app.client.core.common.ui.HostActivity;

/**
 * The main screen as the deposit prompt sees it: the same contract as HostActivity, it opens the
 * funds screen on the deposit (0) or the withdraw (1) tab.
 */
public interface DepositHost extends HostActivity {
}
