package betgames;

import com.evtario.sportpesa.data.models.betgames.BetgamesParameters;

/**
 * The Betgames widget to show: its address, its parameters, whether they came from Betgames' own
 * token service, and the language.
 */
public class BetgamesWidgetData {

    public final String widgetUrl;
    public final BetgamesParameters parameters;
    public final boolean tokenService;
    public final String language;

    public BetgamesWidgetData(String widgetUrl, BetgamesParameters parameters, boolean tokenService, String language) {
        this.widgetUrl = widgetUrl;
        this.parameters = parameters;
        this.tokenService = tokenService;
        this.language = language;
    }
}
