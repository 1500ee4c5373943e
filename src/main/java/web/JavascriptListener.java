package web;

/**
 * What a host of a web page fragment hands to the page as "AndroidListener": the host's own
 * class declares the methods the page's scripts call (@JavascriptInterface).
 */
public interface JavascriptListener {
}
