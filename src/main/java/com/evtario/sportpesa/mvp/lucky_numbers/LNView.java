/*
 * Adds one lucky-numbers call, configureLuckyNumbersWidget, to the calls inherited from
 * BaseMvpView; LNView$$State relays all of them.
 */
package com.evtario.sportpesa.mvp.lucky_numbers;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;
import com.evtario.sportpesa.data.models.lucky_numbers.LuckyNumbersParameters;

public interface LNView extends BaseMvpView {

    void configureLuckyNumbersWidget(String widgetUrl,
                                     LuckyNumbersParameters p,
                                     boolean authenticated,
                                     String language);
}
