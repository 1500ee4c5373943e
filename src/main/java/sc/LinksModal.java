package sc;

/**
 * The pages of the terms dialog after a login: both (terms and privacy policy, two pages) or one
 * page, with the latest versions the player accepts.
 */
public final class LinksModal {
    public final boolean both;
    public final String firstLink;
    public final String secondLink;
    public final String tcVersion;
    public final String ppVersion;

    public LinksModal(boolean both, String firstLink, String secondLink, String tcVersion, String ppVersion) {
        this.both = both;
        this.firstLink = firstLink;
        this.secondLink = secondLink;
        this.tcVersion = tcVersion;
        this.ppVersion = ppVersion;
    }
}
