package app.dravenor.detail;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

import java.util.List;

/**
 * AddToEndSingleStrategy for the bet-history view states, whose commands all share one class: the
 * command that comes in replaces the stored one of the same tag, not the first one of its class.
 */
public class AddToEndSingleTagStrategy extends AddToEndSingleStrategy {

    @Override
    public <View extends MvpView> void beforeApply(List<ViewCommand<View>> currentState, ViewCommand<View> incomingCommand) {
        currentState.removeIf(command -> command.getTag().equals(incomingCommand.getTag()));
        currentState.add(incomingCommand);
    }
}
