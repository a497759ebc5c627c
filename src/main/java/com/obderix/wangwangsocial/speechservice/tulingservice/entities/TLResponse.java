/*
 * Plain data holder for the reply to ApiV2Service's api/v2 call: one TLIntent and a list of
 * TLResult, each null until its setter is called.
 */
package com.obderix.wangwangsocial.speechservice.tulingservice.entities;

import java.util.List;

public class TLResponse {
    private TLIntent intent;
    private List<TLResult> results;

    public TLIntent getIntent() {
        return intent;
    }

    public void setIntent(TLIntent intent) {
        this.intent = intent;
    }

    public List<TLResult> getResults() {
        return results;
    }

    public void setResults(List<TLResult> results) {
        this.results = results;
    }
}
