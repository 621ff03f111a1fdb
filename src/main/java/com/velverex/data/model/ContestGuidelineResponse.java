/*
 * Holds a guideline heading, body and list of pointers, and can turn the pointers into one
 * numbered text block.
 */
package com.velverex.data.model;

import java.io.Serializable;
import java.util.List;

public class ContestGuidelineResponse extends BaseModel implements Serializable {
    public String heading;
    public List<String> pointers;
    public String body;

    public String getBody() {
        return body;
    }

    public String getHeading() {
        return heading;
    }

    public List<String> getPointers() {
        return pointers;
    }

    /**
     * Returns "" for a null or empty list; otherwise numbers each pointer from 1 and joins them
     * with newlines, with no newline after the last, so ["Be kind", "Cite sources"] becomes "1. Be
     * kind\n2. Cite sources". A null element prints as "null" after its number.
     */
    public String getPointersText() {
        String listAsString;
        if (pointers == null || pointers.size() == 0) {
            listAsString = "";
        } else {
            StringBuilder finalString = new StringBuilder();
            for (int i = 0; i < pointers.size(); i++) {
                finalString.append((i + 1) + ". " + pointers.get(i));
                if (i != pointers.size() - 1) {
                    finalString.append("\n");
                }
            }
            listAsString = finalString.toString();
        }
        return listAsString;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setPointers(List<String> pointers) {
        this.pointers = pointers;
    }
}
