package tg;

/**
 * A game to open in its own screen: its link and the launch message for its page.
 */
public final class GameLaunch {

    public final String link;
    public final String content;

    public GameLaunch(String link, String content) {
        this.link = link;
        this.content = content;
    }
}
