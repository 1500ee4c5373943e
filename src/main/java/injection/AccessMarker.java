package injection;

/**
 * Marker type passed (as null) to the component and builder constructors.
 */
public abstract class AccessMarker {}
