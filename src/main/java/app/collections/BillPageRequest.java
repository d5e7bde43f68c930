/*
 * Holds one upload result: url is fixed at creation, while cover stays null until a thumbnail URL
 * is written into it later.
 */
package app.collections;

/**
 * One uploaded file: the URL the server gave it, and for a video the URL of its uploaded
 * thumbnail.
 */
public final class BillPageRequest {
    public final String url;
    public String cover;

    public BillPageRequest(String url) {
        this.url = url;
    }
}
