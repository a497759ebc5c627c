/*
 * Stand-in for RongCloud's Group (io.rong.imlib.model), in the form this app's IM build has it: id, name,
 * portrait, plus the related groups (relevance, a JSON text) and the extrude mark the app keeps on it.
 */
package io.rong.imlib.model;

import android.net.Uri;

public class Group {
    private String id;
    private String name;
    private Uri portraitUri;
    private String relevance;
    private int extrude;

    public Group(String id, String name, Uri portraitUri) {
        this.id = id;
        this.name = name;
        this.portraitUri = portraitUri;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Uri getPortraitUri() {
        return portraitUri;
    }

    public String getRelevance() {
        return relevance;
    }

    public void setRelevance(String relevance) {
        this.relevance = relevance;
    }

    public void setExtrude(int extrude) {
        this.extrude = extrude;
    }

    public void setExtrude(boolean extrude) {
        this.extrude = extrude ? 1 : 0;
    }
}
