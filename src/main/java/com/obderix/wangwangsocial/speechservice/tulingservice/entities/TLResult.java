package com.obderix.wangwangsocial.speechservice.tulingservice.entities;

import java.util.Map;

/**
 * One entry of the robot's "results": its type ("text", "url", …) and values keyed by that type.
 */
public class TLResult {
    private String resultType;
    /**
     * Values are keyed by the result type, so a "text" entry holds its answer under "text". May be
     * null.
     */
    private Map<String, String> values;

    public String getResultType() {
        return resultType;
    }

    public void setResultType(String resultType) {
        this.resultType = resultType;
    }

    public Map<String, String> getValues() {
        return values;
    }

    public void setValues(Map<String, String> values) {
        this.values = values;
    }
}
