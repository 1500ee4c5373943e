package listeners;

/**
 * The host of the terms and privacy-policy dialog; told as the host of the terms dialog is.
 */
public interface TCPPListener extends TermsListener {
}
