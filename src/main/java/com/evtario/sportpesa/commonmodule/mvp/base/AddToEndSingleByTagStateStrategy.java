/*
 * Moxy view-state strategy that replaces an earlier saved command with the same tag, so the state
 * keeps only the latest command per tag and it sits at the end of the replay order.
 */
package com.evtario.sportpesa.commonmodule.mvp.base;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.StateStrategy;

import java.util.Iterator;
import java.util.List;

public class AddToEndSingleByTagStateStrategy implements StateStrategy {

    @Override
    public <View extends MvpView> void beforeApply(List<ViewCommand<View>> currentState,
                                                   ViewCommand<View> incomingCommand) {
        Iterator<ViewCommand<View>> entryIterator = currentState.iterator();
        while (entryIterator.hasNext()){
            // Tags are compared with equals on the saved command, so a saved command with a null
            // tag throws NullPointerException.
            if (entryIterator.next().getTag().equals(incomingCommand.getTag())){
                entryIterator.remove();
                // Stops at the first match, so only one earlier command with this tag is removed.
                break;
            }
        }
        // The incoming command is always appended. If A then B are saved and A arrives again, the
        // order becomes B, A.
        currentState.add(incomingCommand);
    }

    /**
     * Nothing is removed after apply, so the command stays in the saved state.
     */
    @Override
    public <View extends MvpView> void afterApply(List<ViewCommand<View>> currentState,
                                                  ViewCommand<View> incomingCommand) {

    }
}
